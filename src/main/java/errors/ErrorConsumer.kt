/*
 * Runs three steps in a fixed order: it sends view state 2, reopens pagination, then passes the
 * error to onBaseError.
 */
package errors

import app.docs.DocsListPresenter

/**
 * Error handler of a documents page request (kind 17): shows state 2, lets the page be asked
 * again and hands the error to the presenter's common handling.
 */
class ErrorConsumer(
    private val kind: Int,
    private val presenter: DocsListPresenter,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.notifyView(2)
        presenter.page.isPaginationAvailable = true
        presenter.onBaseError(error)
    }
}
