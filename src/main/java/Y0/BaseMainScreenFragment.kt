/*
 * Serves as the themed base for tab screens on MainActivity. It re-applies the resolved theme on
 * every resume and sets up the toolbar much like BaseMainFragment. Unlike that class, it looks
 * only at the direct parent and lets subclasses decide whether the app bar shows. isCurrentScreen
 * reports whether this screen is the visible top of its tab.
 */
package Y0

import mainscreen.MainClickListener
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity
import com.google.android.material.appbar.AppBarLayout
import ru.selratra.sdk.uikit.thememanager.ui.ThemedFragment

abstract class BaseMainScreenFragment : ThemedFragment(), MainScreenHost {

    protected var created = false

    abstract val titleResId: Int

    /**
     * Fixed to true; subclasses change app bar visibility by overriding isAppBarVisible instead.
     */
    protected val appBarVisible: Boolean = true

    override fun onDestroyView() {
        super.onDestroyView()

        created = false
    }

    override fun onResume() {
        super.onResume()
        setTheme(resolveTheme())
        onThemeChanged(theme)
    }

    override fun setupToolbar() {
        val activity = activity as? MainActivity ?: return
        val textView = activity.findViewById<TextView>(R.id.tv_toolbar_title1)
        if (titleResId != 0) {
            textView.text = activity.getString(titleResId)
        }
        activity.setTorchVisible(false)
        activity.hideDeleteButton()
        activity.hideEditButton()
        // Precondition: the direct parent must be a BaseContainerFragment.
        val parent = parentFragment as BaseContainerFragment
        if (parent.fragments.size == 1) {
            val imageView = activity.findViewById<ImageView>(R.id.ib_main_navigation_button)
            imageView.setImageResource(2131231071)
            imageView.setOnClickListener(MainClickListener(activity, 0))
        } else {
            activity.makeNavigationButtonArrow()
        }
        val value = if (isAppBarVisible()) 0 else 8
        val appBarLayout = activity.findViewById<AppBarLayout>(R.id.appBarLayout)
        appBarLayout.visibility = value
    }

    /** True while this screen is the top one of its tab and that tab is shown. */
    val isCurrentScreen: Boolean
        get() {
            val parent = parentFragment as? BaseContainerFragment ?: return isResumed
            // Compares the top entry of the container's fragments list with this class's name, so
            // any instance of the same class on top counts, and an empty list gives false. Outside
            // a container it falls back to isResumed.
            return !parent.isHidden && parent.fragments.lastOrNull() == javaClass.name
        }

    protected open fun isAppBarVisible(): Boolean {
        return appBarVisible
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        created = true
    }
}
