/*
 * Casts each error value to Throwable before onBaseError, so a value of any other type throws
 * ClassCastException here.
 */
package app.votes.ui

/** Error callback of a vote-results file download: the presenter's common error handling. */
class DownloadErrorHandler(private val presenter: VoteResultPresenter, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(error: Any?) {
        presenter.onBaseError(error as Throwable)
    }
}
