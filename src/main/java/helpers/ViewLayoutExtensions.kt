/*
 * Either way the action is posted, so it runs later on the view's message queue and never inside
 * the caller.
 */
package helpers

import android.view.View

/**
 * Runs the action once the view has been laid out: at once when it already has been, otherwise
 * after its next layout pass.
 */
fun View.postOnLayout(action: () -> Unit) {
    if (isLaidOut && !isLayoutRequested) {
        post { action() }
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                // The listener is removed first, so the action runs once even if the view is laid
                // out again.
                v.removeOnLayoutChangeListener(this)
                v.post { action() }
            }
        })
    }
}
