/*
 * Holds the app-wide current theme in a LiveData and starts a theme change centred on a given
 * view. changeThemeFromView finds the view's centre in root-container coordinates, skips the
 * change when the theme id is unchanged or an animation is running, and otherwise asks the
 * activity to switch and then publishes the new theme. activity must be assigned before that call.
 */
package app.ui.theme

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import ru.selratra.sdk.uikit.thememanager.Theme
import app.ui.theme.Coordinate as RevealCenter

object ThemeChangeHelper {

    val viewModel = MutableLiveData<ThemeState>()
    lateinit var activity: ThemeActivity

    // Offsets are summed up to the theme activity's root container
    @JvmStatic
    fun computeAbsoluteLeft(view: View): Int =
            if ((view.parent as View).id == ThemeActivity.ROOT_ID) {
                view.left
            } else {
                view.left + computeAbsoluteLeft(view.parent as View)
            }

    @JvmStatic
    fun computeAbsoluteTop(view: View): Int =
            if ((view.parent as View).id == ThemeActivity.ROOT_ID) {
                view.top
            } else {
                view.top + computeAbsoluteTop(view.parent as View)
            }

    fun changeThemeFromView(newTheme: Theme, layout: LinearLayout) {
        val point = RevealCenter().apply {
            // Example: a layout at absolute left 40 with width 200 gives x = 40 + 100 = 140.
            x = computeAbsoluteLeft(layout) + layout.width / 2
            y = computeAbsoluteTop(layout) + layout.height / 2
        }
        if (viewModel.value?.themeId() == newTheme.themeId()) return
        // A request made while an animation is running is dropped rather than queued, and
        // viewModel keeps its old value.
        if (!activity.isRunningChangeThemeAnimation()) {
            activity.changeTheme(newTheme, point, 0L, false)
            viewModel.value = newTheme
        }
    }

}
