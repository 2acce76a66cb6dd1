/*
 * The presenter owns the paging state. showItems sets the view state, decides whether another page
 * may be requested and advances the page, then writes the mapped rows directly into the attached
 * fragment's adapter list. View states reach the fragment only when they are non-zero and a view
 * is attached.
 */
package notifications

import app.selratra.ru.selratra.domain.models.Page
import app.selratra.ru.selratra.domain.models.notifications.NotificationItem
import app.ui.NewsItem3
import services.NotificationsPresenter
import Y0.BasePresenter

/**
 * The push history list: pages of GET /2.0/push-history/pushes/{deviceToken}/page/{page}
 * (PageLoadAction kind 2, results in PageLoadLambda kind 5), shown in the screen's adapter.
 */
class NotificationsListPresenter(@JvmField val useCase: NotificationsPresenter) : BasePresenter() {

    @JvmField
    val page = Page()

    /**
     * The total the server reports, for the "choose all" label.
     */
    @JvmField
    var amountOfPushes = 0

    /**
     * State 0 is the initial state and is never sent to the view.
     */
    fun setViewState(state: Int) {
        if (state != 0) {
            (getView() as NotificationsFragment?)?.showViewState(state)
        }
    }

    /**
     * append keeps the items shown and adds the page; otherwise the page replaces them. lastPage,
     * or reaching availablePages, stops paging; otherwise the next page is made current.
     */
    fun showItems(items: List<NotificationItem>, availablePages: Int, append: Boolean, lastPage: Boolean) {
        // State 3 is used only when the first page is empty; an empty later page still gives state
        // 4, so the earlier rows stay visible.
        setViewState(if (items.isEmpty() && page.isFirst()) 3 else 4)
        // For example, with offset 3 and 3 available pages, paging stops; with offset 2, paging
        // continues and the page advances.
        if (lastPage || page.offset >= availablePages) {
            page.isPaginationAvailable = false
        } else {
            page.isPaginationAvailable = true
            page.increment()
        }
        // Paging is updated even when no view is attached; in that case only the rows are skipped.
        val fragment = getView() as NotificationsFragment? ?: return
        val adapter = fragment.adapter
        @Suppress("UNCHECKED_CAST")
        val shown = adapter.items as MutableList<NewsItem3>
        if (!append) {
            shown.clear()
        }
        // Without append, the shown list is cleared first, so the new page replaces it; with
        // append, the rows are added after the existing ones.
        items.mapTo(shown) {
            NewsItem3(it.title, it.preview, it.sentDate, !it.readStatus, false, fragment.selectionMode, it.pushId, it.organizationId, fragment.resolveTheme())
        }
        adapter.notifyDataSetChanged()
    }

}
