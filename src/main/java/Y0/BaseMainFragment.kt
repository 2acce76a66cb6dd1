/*
 * Provides the base for screens hosted inside a tab container (BaseContainerFragment) on
 * MainActivity, plus static helpers that route screen and dialog requests from any fragment.
 * setupToolbar configures MainActivity's shared toolbar from the screen's title and the depth of
 * its container's stack. The companion helpers go through containerOf, which walks up the parent
 * fragments to the nearest BaseContainerFragment. When one is found, the new screen is opened in
 * it; otherwise the request falls back to BaseActivity. created is true only between
 * onActivityCreated and onDestroyView.
 */
package Y0

import dialog.ArgsHolder
import dialog.createScreen
import app.args.ArgHolderBase
import mainscreen.MainClickListener
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.ui.activities.BaseActivity
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity
import com.google.android.material.appbar.AppBarLayout

abstract class BaseMainFragment : BaseThemedFragment(), MainScreenHost {

    protected var created = false

    /**
     * Zero means no title, and setupToolbar then leaves the toolbar text as it was.
     */
    open val titleResId: Int
        get() = 0

    override fun onDestroyView() {
        super.onDestroyView()

        created = false
    }

    override fun setupToolbar() {
        // Only MainActivity owns these toolbar views; under any other host the method returns
        // without changing anything.
        val mainActivity = activity as? MainActivity ?: return
        val title = mainActivity.findViewById<TextView>(R.id.tv_toolbar_title1)
        if (titleResId != 0) {
            title.text = mainActivity.getString(titleResId)
        }
        mainActivity.setTorchVisible(false)
        mainActivity.hideDeleteButton()
        mainActivity.hideEditButton()
        // walk up to the nearest enclosing container fragment
        var parent = parentFragment
        while (parent != null && parent !is BaseContainerFragment) {
            parent = parent.parentFragment
        }
        // Precondition: some ancestor of this fragment must be a BaseContainerFragment.
        val fragment = parent as BaseContainerFragment
        // Exactly one entry in the container's fragments list marks this as the tab's root screen.
        // The root gets the fixed icon, whose click goes to MainClickListener with 0; a deeper
        // screen gets a back arrow instead.
        if (fragment.fragments.size == 1) {
            val imageButton = mainActivity.findViewById<ImageView>(R.id.ib_main_navigation_button)
            imageButton.setImageResource(2131231071)
            imageButton.setOnClickListener(MainClickListener(mainActivity, 0))
        } else {
            mainActivity.makeNavigationButtonArrow()
        }
        val appBarLayout = mainActivity.findViewById<AppBarLayout>(R.id.appBarLayout)
        // The app bar is always hidden here, whereas BaseMainScreenFragment lets a subclass
        // choose.
        appBarLayout.visibility = View.GONE
    }

    /** Screens that change the toolbar on resume override this and call super first. */
    open fun updateToolbar() = setupToolbar()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        created = true
    }

    /**
     * Resolves to the companion's ArgsHolder overload of navigate.
     */
    fun showScreen(args: ArgsHolder) = navigate(this, args)

    companion object {

        // A detached fragment has no activity, so the call does nothing.
        fun showArgsHolder(fragment: BaseMainFragment, args: ArgsHolder) {
            val activity = fragment.activity ?: return
            BaseActivity.showDialog(activity, args)
        }

        fun showArgHolder(fragment: BaseMainFragment, args: ArgHolderBase) {
            val activity = fragment.activity ?: return
            BaseActivity.showDialog(activity, args)
        }

        /**
         * Opens the screen in the tab's container that holds fragment; outside a tab the screen is
         * opened by BaseActivity.
         */
        @JvmStatic
        fun navigateTo(fragment: Fragment, args: ArgHolderBase) {
            val container = containerOf(fragment)
            if (container == null) {
                val activity = fragment.activity ?: return
                BaseActivity.start(activity, args)
                return
            }
            // The fragment is built through the container's childFragmentManager factory and then
            // pushed onto that container.
            val screen = args.createScreen().factory.createFragment(container.childFragmentManager.fragmentFactory)
            container.openFragment(screen as Fragment)
        }

        /** Opens the screen fragment in the tab's container that holds fragment. */
        @JvmStatic
        fun navigateTo(fragment: Fragment, screen: Fragment) {
            // Without a container the screen is dropped, unlike the ArgHolderBase overload, which
            // falls back to BaseActivity.
            containerOf(fragment)?.openFragment(screen)
        }

        // Starts from the parent rather than from fragment itself, so a container is never its own
        // result. Returns null when no ancestor is a container.
        private fun containerOf(fragment: Fragment): BaseContainerFragment? {
            var parent = fragment.parentFragment
            while (parent != null && parent !is BaseContainerFragment) {
                parent = parent.parentFragment
            }
            return parent as BaseContainerFragment?
        }

        // navigate and openScreen only delegate, so all three ArgHolderBase entry points behave
        // the same.
        @JvmStatic
        fun navigate(fragment: Fragment, args: ArgHolderBase) = navigateTo(fragment, args)

        @JvmStatic
        fun openScreen(fragment: Fragment, args: ArgHolderBase) = navigateTo(fragment, args)

        @JvmStatic
        fun showScreen(fragment: Fragment, screen: Fragment) = navigateTo(fragment, screen)

        /** Shows the dialog or sheet that args describe over fragment's activity. */
        @JvmStatic
        fun showDialog(fragment: Fragment, args: ArgsHolder) {
            val activity = fragment.activity ?: return
            BaseActivity.showDialog(activity, args)
        }

        // sendEvent, show and navigateWithArgs are plain aliases for showDialog.
        @JvmStatic
        fun sendEvent(fragment: Fragment, args: ArgsHolder) = showDialog(fragment, args)

        @JvmStatic
        fun show(fragment: Fragment, args: ArgsHolder) = showDialog(fragment, args)

        @JvmStatic
        fun navigateWithArgs(fragment: Fragment, args: ArgsHolder) = showDialog(fragment, args)

        /** Opens the screen of args in the tab's container that holds fragment, else in BaseActivity. */
        @JvmStatic
        fun navigate(fragment: Fragment, args: ArgsHolder) {
            // With no container, args are shown through BaseActivity.showDialog instead of opening
            // a screen. Returning that Unit call also ends the method.
            val container = containerOf(fragment) ?: return showDialog(fragment, args)
            val screen = args.createScreen().factory.createFragment(container.childFragmentManager.fragmentFactory)
            container.openFragment(screen as Fragment)
        }
    }
}
