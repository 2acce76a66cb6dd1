/*
 * Two screen actions in one function object, chosen by kind; any kind but 0 reloads.
 */
package app.appeals.main

import Y0.BaseMainFragment
import app.appeals.form.KeyHolder
import app.appeals.form.KeyValue

/**
 * Actions of the appeal list: kind 0 opens the new appeal form with the action the server gave
 * the add button; kind 1 loads the list again after a connection error.
 */
class AppealsErrorRetryHandler(
    val fragment: AppealsFragment,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // The form gets the action of the loaded ItemPair, or null when none has been loaded
            // yet.
            0 -> BaseMainFragment.navigateTo(fragment, KeyHolder(KeyValue(null, null, fragment.presenter.pair?.action)))
            else -> fragment.presenter.reload()
        }
    }
}
