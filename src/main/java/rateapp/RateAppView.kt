/*
 * Every member has an empty default body, so a screen implements only the callbacks it reacts to.
 * The presenter can call any of them without checks. The members cover the rating request's
 * progress and outcome, showing and hiding the notice, the cancel and close taps, and appeal
 * results.
 */
package rateapp

import Y0.AppealView

/**
 * A screen that hosts the rate-app prompt (RateAppPresenter). The screens that only send a
 * rating comment after their own form (CreateRequestFragment) keep the defaults: they show no
 * rating sheet of their own, so there is nothing to close or update.
 */
interface RateAppView : AppealView {
    fun showProgress() {}

    fun onRatingSaved() {}

    fun onRatingFailed() {}

    fun close() {}

    /** Screens with their own loading notice and cancel/close actions (CreateRequestFragment) override these. */
    fun showNotification() {}

    fun hideNotification() {}

    fun onCancelClicked() {}

    fun onCloseClicked() {}

    /** The appeal form (AppealCreateFragment) leaves the screen after a sent or saved appeal. */
    fun onAppealCreated() {}

    fun onAppealSaved() {}
}
