/*
 * Each instance performs one fixed screen action chosen by kind.
 */
package notifications

import app.docs.PageLoadAction

/** Actions of the push history screen: 0 back, 1 next page (end of the list reached), 2 retry. */
class FragmentAction(private val fragment: NotificationsFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val presenter = fragment.presenter
        when (kind) {
            0 -> fragment.requireActivity().onBackPressed()
            1 -> presenter.page.onAvailable(PageLoadAction(presenter, 0, true, 2))
            else -> {
                // Retry resets the paging state before asking for a page, whereas kind 1 continues
                // from the current page.
                presenter.page.reset()
                presenter.page.onAvailable(PageLoadAction(presenter, 1))
            }
        }
    }
}
