package settings

import Y0.AppealView
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * The notification settings screen as its presenter and SettingsLoadLambda see it.
 */
interface SettingsView : AppealView {
    fun showState(state: Int)

    fun getContext(): Context?

    fun requireActivity(): FragmentActivity

    val theme: Theme

    fun findViewCached(id: Int): View?
}
