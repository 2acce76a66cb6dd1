/*
 * Every kind calls onRefresh on a newly built DispatchingListener, the same entry point that
 * pull-to-refresh uses.
 */
package common

import apartment.ApartmentInfoFragment
import form.DispatchingListener

/**
 * Retry actions of the information screens: kind 19 reloads the apartment information, as
 * pull-to-refresh does.
 */
class BaseAppAction(private val kind: Int, private val fragment: ApartmentInfoFragment) : () -> Unit {
    override fun invoke() {
        // With only an else branch, any kind reloads.
        when (kind) {
            else -> DispatchingListener(5, fragment).onRefresh()
        }
    }
}
