/*
 * Handles the results of a presenter load, with the branch given at construction choosing how the
 * value is read. Branches 0 and 2 both unpack an ItemList and set the state to 4 when it is empty
 * or 6 otherwise. They push non-empty items into the fragment's adapter, store the pair and pass
 * it to bindState. Branch 1 and all other branches read the value as a Throwable, change the state
 * in different ways and pass the error to onBaseError.
 */
package app.appeals.main

import app.list.AppealHost as AppealsAdapter
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import appeals.ItemList

/**
 * The branch is fixed for the object's lifetime; a value of the wrong type makes the cast in that
 * branch throw.
 */
class AppealsPresenterCallback(
    val presenter: AppealsPresenter,
    val branch: Int
) : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        when (branch) {
            0 -> {
                val (items, pair) = value as ItemList
                // An empty result does not call setItems, so the adapter keeps whatever rows it
                // had before.
                if (items.isEmpty()) {
                    presenter.state = 4
                } else {
                    presenter.state = 6

                    // Update the view only if it is attached
                    (presenter.view as AppealsFragment?)?.let { view ->
                        (view.requireView().findViewById<RecyclerView>(R.id.appealsRecyclerView).adapter as AppealsAdapter)
                            .setItems(items)
                    }
                }

                // The pair is stored whether or not the list is empty, so the add button follows
                // every result.
                presenter.pair = pair

                // Update the view state only if it is attached
                (presenter.view as AppealsFragment?)?.bindState(pair)
            }
            1 -> {
                val error = value as Throwable
                presenter.state = 2
                presenter.onBaseError(error)
            }
            2 -> {
                val (items, pair) = value as ItemList
                if (items.isEmpty()) {
                    presenter.state = 4
                } else {
                    presenter.state = 6

                    // Update the view only if it is attached
                    (presenter.view as AppealsFragment?)?.let { view ->
                        (view.requireView().findViewById<RecyclerView>(R.id.appealsRecyclerView).adapter as AppealsAdapter)
                            .setItems(items)
                    }
                }

                presenter.pair = pair

                // Update the view state only if it is attached
                (presenter.view as AppealsFragment?)?.bindState(pair)
            }
            else -> {
                val error = value as Throwable
                val currentState = presenter.state
                // Only states 3, 5 and 7 drop by one; for example, 5 becomes 4 and 7 becomes 6,
                // while any other state, such as 1, becomes 0.
                presenter.state = when (currentState) {
                    3 -> 2
                    5 -> 4
                    7 -> 6
                    else -> 0
                }
                presenter.onBaseError(error)
            }
        }
        // Unit is returned in every branch to satisfy the (Any?) -> Any type.
        return Unit
    }
}
