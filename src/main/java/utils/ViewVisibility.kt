package utils

import A0.setViewVisible
import android.view.View

/** Visibility of screen parts that a state may leave as they are. */
object ViewVisibility {
    /** Shows or hides the view; null leaves it as it is. */
    fun setVisible(view: View, visible: Boolean?) = view.setViewVisible(visible)
}
