/*
 * Adapts a no-argument action to a tap listener; neither the tapped view nor kind changes what
 * runs.
 */
package app.appeals.main

import android.view.View

/**
 * Runs the add action on a tap: kind 0 on the list's own button, kind 1 on the button the tab
 * container supplies.
 */
class AppealsClickListener(
    val action: () -> Unit,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        action()
    }
}
