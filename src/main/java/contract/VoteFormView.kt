/*
 * Adapts the rating presenter's generic callbacks to the vote form's own hooks. A save hides the
 * progress and then reports success, a failure only hides the progress, and close maps to
 * dismissal.
 */
package contract

import rateapp.RateAppView

/**
 * The vote form screen as the app-rating presenter's view: its rating calls reach the screen's
 * own progress and close handling.
 */
interface VoteFormView : RateAppView {
    fun onRateSuccess()
    fun showRateProgress()
    fun hideRateProgress()
    fun onRateDismissed()

    override fun showProgress() = showRateProgress()

    override fun onRatingSaved() {
        hideRateProgress()
        onRateSuccess()
    }

    override fun onRatingFailed() = hideRateProgress()

    override fun close() = onRateDismissed()
}
