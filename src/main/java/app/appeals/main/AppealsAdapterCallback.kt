/*
 * Routes list events to the fragment; any kind but 0 ends in a presenter reload.
 */
package app.appeals.main

import Y0.BaseMainFragment
import appeals.AppealArgs
import appeals2.AppealArg
import appeals2.AppealArgScreen

/**
 * Callbacks of the appeal list: kind 0 opens the tapped appeal; kind 1 (an error code passed on
 * by the tab container) and kind 2 (an appeal created or updated) reload the list.
 */
class AppealsAdapterCallback(
    val fragment: AppealsFragment,
    val kind: Int
) : (Any?) -> Unit, () -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> BaseMainFragment.navigateTo(fragment, AppealArgScreen(AppealArg(value as AppealArgs)))
            else -> fragment.presenter.reload()
        }
    }

    /**
     * The no-argument form passes null, so it suits only the reloading kinds; kind 0 needs an
     * AppealArgs.
     */
    override fun invoke() = invoke(null)
}
