/*
 * Every error goes only to the common handling; unlike the page error handler, it changes neither
 * the view state nor paging.
 */
package notifications

/** Error of a push history request made for the list (kind 3: marking read): the common handling. */
class ListPresenterCallback(private val presenter: NotificationsListPresenter, private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.onBaseError(error)
    }
}
