/*
 * Drives the wizard's forward and back buttons. Mode 0 moves forward and any other mode moves
 * back, and both act on the presenter state reached through the fragment. Moving forward either
 * resets a completed step counter, or registers the fields the current step requires and then
 * increments the counter. Both directions then refresh the message text and step description for
 * the new step, and finish by rebinding the whole state onto the fragment.
 */
package zalranex

import android.view.View
import java.util.Arrays as CollectionUtils
import java.util.Collections as FieldBinder
import zalranex.RealEstateFields as ZalraNexFields

/**
 * The fragment attaches mode 0 to the next button and mode 1 to the back button; any value other
 * than 0 behaves as back.
 */
class StepNavigationClickListener(
    val fragment: ZalraNexFragment,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                com.bumptech.glide.c_2.k(fragment, false)
                val presenter = fragment.presenter
                with(presenter.state.step) {
                    // When the counter is complete it is reset instead of advanced, and no fields
                    // are added on that path.
                    if (isComplete()) {
                        reset()
                    } else {
                        when (current) {
                            1 -> {
                                // Leaving step 1 registers these five fields. The containsField
                                // check adds each one only once, so moving back and then forward
                                // again never duplicates entries in state.fields.
                                val fields = CollectionUtils.asList(*
                                    arrayOf(
                                        ZalraNexFields.firstName,
                                        ZalraNexFields.secondName,
                                        ZalraNexFields.lastName,
                                        ZalraNexFields.birthday,
                                        ZalraNexFields.addressRegistration
                                    )
                                )
                                for (field in fields) {
                                    if (!presenter.containsField(field)) {
                                        presenter.state.fields.add(field)
                                    }
                                }
                            }

                            // Leaving step 2 registers only the document type; any other step adds
                            // nothing before the increment.
                            2 -> {
                                for (field in FieldBinder.singletonList(
                                    ZalraNexFields.documentType
                                )) {
                                    if (!presenter.containsField(field)) {
                                        presenter.state.fields.add(field)
                                    }
                                }
                            }
                        }
                        increment()
                    }
                }
                // The safe-call copy keeps a null message null, so the text is refreshed only when
                // a message already exists.
                presenter.state.message =
                    presenter.state.message?.copy(
                        text = CreatingMessages.stepMessage(
                            presenter.state.step.current
                        )
                    )
                // For example, current step 2 selects description2, and any step outside 1 to 3
                // gets an empty description.
                presenter.state.step.description =
                    when (presenter.state.step.current) {
                        1 -> CreatingDescriptions.description1
                        2 -> CreatingDescriptions.description2
                        3 -> CreatingDescriptions.description3
                        else -> ""
                    }
                (presenter.view as ZalraNexFragment?)?.bindState(presenter.state)
            }

            else -> {
                com.bumptech.glide.c_2.k(fragment, false)
                val presenter = fragment.presenter
                with(presenter.state.step) {
                    // Going back adds and removes no fields, so fields registered on earlier
                    // forward moves stay in state.fields.
                    decrement()
                }
                presenter.state.message =
                    presenter.state.message?.copy(
                        text = CreatingMessages.stepMessage(
                            presenter.state.step.current
                        )
                    )
                presenter.state.step.description =
                    when (presenter.state.step.current) {
                        1 -> CreatingDescriptions.description1
                        2 -> CreatingDescriptions.description2
                        3 -> CreatingDescriptions.description3
                        else -> ""
                    }
                (presenter.view as ZalraNexFragment?)?.bindState(presenter.state)
            }
        }
    }
}
