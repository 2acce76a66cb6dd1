/*
 * Collects the ids from the adapter and subscribes the presenter to the status update.
 * CaseDispatchLambda kind 4 receives the result and ListPresenterCallback kind 3 receives errors.
 */
package notifications

import app.ui.NewsItem3
import news2.CaseDispatchLambda

/**
 * A bulk action on the push history: marks the checked items (all loaded items with checkedAll)
 * read with POST /2.0/push-history/push/status. The push history has no route for deleting or
 * marking unread, so those actions send nothing.
 */
class ReadStateUpdate(
    private val fragment: NotificationsFragment,
    private val isReadAction: Boolean?,
    private val checkedAll: Boolean?,
    private val actionRead: Boolean?,
    private val actionNew: Boolean?,
    private val delete: Boolean?,
) : () -> Unit {
    override fun invoke() {
        // It goes on only for a read action that is neither a delete nor a new action. For
        // example, isReadAction true, actionRead false and checkedAll true sends every loaded id.
        if (isReadAction != true || delete == true || actionNew == true) return
        if (actionRead != true && checkedAll != true) return
        val adapter = fragment.adapter
        @Suppress("UNCHECKED_CAST")
        val items = if (checkedAll == true) adapter.items as List<NewsItem3> else adapter.getCheckedItems() as List<NewsItem3>
        // Ids that are not numbers are dropped, and if none remain, no request is made.
        val ids = items.mapNotNull { it.itemId.toLongOrNull() }
        if (ids.isEmpty()) return
        val presenter = fragment.presenter
        presenter.safeSubscribe(
            presenter.useCase.updatePushStatus(ids, null),
            CaseDispatchLambda(4, presenter, ids),
            ListPresenterCallback(presenter, 3)
        )
    }
}
