/*
 * Hosts a set of titled child fragments behind a TabLayout and keeps exactly one page visible
 * inside R.id.fragmentContainer by hiding and showing pages rather than replacing them. Subclasses
 * supply the layout, the title and the list of (title, fragment) pairs. onViewCreated builds that
 * list, wires the tab listener to onTabSelected, fills the tab strip, configures the collapsing
 * app bar and then selects the first tab after layout. Views are read through an id cache that is
 * emptied in onDestroyView. The accounts and push presenters are attached in onAttach and detached
 * in onDestroy, and the fragment also shows dialogs, redirects to login and forwards an integer to
 * whichever page is visible.
 */
package app.selratra.ru.selratra.presentation.ui.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.showAlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.meters.ui.ContainerTabsLambda

import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.withWhiteLabels
import app.selratra.ru.selratra.fcm.PushPresenter
import app.selratra.ru.selratra.presentation.ui.activities.login.LoginActivity
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity
import app.selratra.ru.selratra.presentation.ui.view.MetersAppBarView

import app.appeals.main.AppealsFragment
import Y0.BaseMainScreenFragment
import presentation.videocamera.VideoCameraListFragment
import marketplace.MainCategoriesFragment
import dialogs.showMessageDialog
import app.docs.DocsListFragment
import util.collections.setMargins
import meters3.MetersHistoryFragment
import app.selratra.menu.MenuStorage
import meters2.MetersFragment
import app.ui.TitleValue
import news2.NewsListFragment
import accounts.AccountsTabsView
import accounts.SessionAccountsPresenter
import presentation.receipts.paid.PaidReceiptsFragment
import pass.screens.PassListFragment
import payments.PaymentsView
import app.prefs.SharedPreferencesManager
import realestate.RealEstateListFragment
import P2.ReceiptsFragment
import requests.RequestsListFragment
import app.flavor.AppUtils
import tabs.ColoredTabsFragment
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import vote.ui.VoteListFragment
import vote.ui.VoteEventHandler
import meters2.MetersLoadingHandler
import meters3.HistoryYearSelectionFunction
import presentation.receipts.paid.ReceiptCallbackDispatcher
import app.dispatch.LambdaDispatcher
import requests.ScreenStateHandler
import news2.ActionHandler as NewsOffsetHandler
import app.resources.ScrollToPosition
import realestate.FragmentCallback
import pass.screens.PassListCallback

import com.google.android.gms.internal.measurement.applyStatusBarTheme
import util.collections.setVisible
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout

import javax.inject.Inject
import android.content.DialogInterface

import ru.selratra.sdk.uikit.thememanager.ui.applyTextTheme
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.view.OrganizationFilterView

/**
 * The layout from getLayoutId must contain every id looked up here, such as tabs, appBarLayout,
 * ivAction, topBar and fragmentContainer, because each lookup is cast with as and no null check,
 * so a missing view throws.
 */
abstract class ContainerTabsFragment :
    BaseMainScreenFragment(),
    AccountsTabsView {

    /**
     * Attached in onAttach only when isOrganizationEnabled() returns true, and it is then asked to
     * load or initialize its data. It is detached in onDestroy. It is used right after
     * initViews(), so it must be injected by then or the lateinit access throws.
     */
    @Inject
    lateinit var organizationPresenter: SessionAccountsPresenter

    /**
     * Read for the stored ORGANIZATION_ADDRESS in onViewCreated and cleared completely in
     * goToLoginScreen.
     */
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * The JVM getter is renamed because the property's default getter would have the same JVM
     * signature as the explicit getMenuStorage() below.
     */
    @Inject
    @get:JvmName("menuStorageValue")
    lateinit var menuStorage: MenuStorage

    // The containers read the menu storage under these names as well.
    fun getMenuStorage(): MenuStorage = menuStorage

    /**
     * Returns the same injected instance as getMenuStorage().
     */
    fun menuConfig(): MenuStorage = menuStorage

    /**
     * Attached in onAttach whatever isOrganizationEnabled() returns, detached in onDestroy, and
     * asked to remove the device silently in goToLoginScreen.
     */
    @Inject
    lateinit var pushPresenter: PushPresenter

    /**
     * The tab listener indexes this list by TabLayout position, so the tab strip must be rebuilt
     * by initTabs whenever the list is reassigned, or positions will point at the wrong pair.
     */
    lateinit var tabs: List<Pair<String, Fragment>>

    /**
     * Default answer of isOrganizationEnabled(); subclasses change the behaviour by overriding
     * that method, not this field.
     */
    private val expandable = true

    var needsRefresh = true

    /**
     * Maps a view id to the view found for it. Only non-null results are stored. The map is
     * cleared with the view so that views from a destroyed hierarchy are not handed out for the
     * next one.
     */
    private val viewCache = mutableMapOf<Int, View>()

    abstract fun getLayoutId(): Int

    /**
     * By default returns onNavigateAction, a lambda that does nothing.
     */
    open fun getNavigationCallback(): () -> Unit {
        return onNavigateAction
    }

    /**
     * Final and false, so no subclass can show the shared app bar; this fragment's own layout
     * carries the top bar and the collapsing app bar.
     */
    final override fun isAppBarVisible(): Boolean {
        return false
    }

    /**
     * Inflated with attachToRoot false because the fragment framework attaches the returned view
     * to parent itself.
     */
    final override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), parent, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the cache never outlives the view it was filled from.
        clearCache()
    }

    /**
     * Final, so subclasses cannot skip detaching the two presenters.
     */
    @CallSuper
    final override fun onDestroy() {
        super.onDestroy()
        organizationPresenter.detach()
        pushPresenter.detach()
    }

    /**
     * Drives setupAppBar and onAttach. With true, the app bar is expanded, shows the expander icon
     * and scrolls, and the accounts presenter is attached. With false, the bar is collapsed, shows
     * a back arrow that triggers back navigation, refuses nested scrolling, and the presenter is
     * not attached.
     */
    open fun isOrganizationEnabled(): Boolean {
        return expandable
    }

    override fun clearCache() {
        viewCache.clear()
    }

    /**
     * Called from onViewCreated only when the fragment is added. Each call installs a new
     * DisableAppBarLayoutBehavior on the app bar, replacing whatever behavior was there.
     */
    fun setupAppBar() {
        (findViewCached(R.id.appBarLayout) as AppBarLayout).setExpanded(isOrganizationEnabled())

        val listIconRes = if (isOrganizationEnabled()) {
            R.drawable.ic_expander_down
        } else {
            R.drawable.ic_back_arrow_with_offset
        }
        val buttonView = findViewCached(R.id.ivAction) as ImageView
        buttonView.setImageResource(listIconRes)
        buttonView.setMargins(if (isOrganizationEnabled()) 0 else -12)

        if (isOrganizationEnabled().not()) {
            // Posted so the layout request runs on a later main-thread pass, after the margin
            // change has been set on the button.
            buttonView.post {
                buttonView.requestLayout()
            }
            buttonView.setOnClickListener {
                // Goes through the activity's OnBackPressedDispatcher, so registered back
                // callbacks get the press before the default back handling.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

        withWhiteLabels { applyThemeColors(theme) }

        val layoutParams = (findViewCached(R.id.appBarLayout) as AppBarLayout).layoutParams as CoordinatorLayout.LayoutParams
        // The drag callback refusing every drag stops the user from dragging the app bar directly.
        // scrollingEnabled separately decides whether content scrolling can move it.
        val behaviour = DisableAppBarLayoutBehavior()
        behaviour.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
        })
        behaviour.scrollingEnabled = isOrganizationEnabled()
        layoutParams.behavior = behaviour
    }

    open fun onFragmentSelected(fragment: Fragment) {
        // do nothing, override when needed
    }

    /**
     * Rebuilds the strip from the titles in tabs order. The strip is hidden when there are zero or
     * one tabs; for example, a single tab leaves the page shown with no strip.
     */
    fun initTabs() {
        (findViewCached(R.id.tabs) as TabLayout).removeAllTabs()
        (findViewCached(R.id.tabs) as TabLayout).visibility = if (tabs.size > 1) View.VISIBLE else View.GONE
        tabs.map { it.first }.forEach {
            val tab = (findViewCached(R.id.tabs) as TabLayout).newTab()
            tab.text = it
            (findViewCached(R.id.tabs) as TabLayout).addTab(tab)
        }
    }

    abstract fun initViews()

    /** Builds the tabs again (after the menu has filled them) and shows the first one. */
    fun setupTabs() {
        // Reassigning tabs before initTabs keeps list indexes and strip positions in step.
        tabs = createTabs()
        initTabs()
        // If a fragment is already registered under the first title, that instance is shown and
        // the new one in the pair is not used.
        tabs.firstOrNull()?.let { onTabSelected(it) }
    }

    /**
     * Each pair's first value is both the tab text and the fragment tag. With two pairs titled the
     * same, the second tab finds the first tab's fragment by tag and shows it instead of its own.
     */
    abstract fun createTabs(): ArrayList<Pair<String, Fragment>>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the listener is added and before initTabs, because both read tabs.
        tabs = createTabs()

        (findViewCached(R.id.tabs) as TabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // tab.position is used as an index into tabs.
                this@ContainerTabsFragment.onTabSelected(tabs[tab.position])
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        initTabs()
        // A missing stored address becomes an empty title through orEmpty().
        showOrganizationAddress(
            TitleValue(
                sharedPreferencesManager.getPreferences().getString("ORGANIZATION_ADDRESS", null).orEmpty(),
            ),
        )

        // setupAppBar and the theme code call requireContext(), which throws once the fragment is
        // no longer added.
        if (isAdded.not()) return

        // Any exception from setupAppBar or from the view casts is caught and ignored, and in that
        // case the first tab is not selected from here.
        try {
            setupAppBar()

            (findViewCached(R.id.topBar) as MetersAppBarView).post {
                // Posted to the top bar so the first page is committed after the current layout
                // pass. tabs is read when the runnable runs, not when it is posted.
                tabs.firstOrNull()?.let { onTabSelected(it) }
            }
        } catch (e: Exception) {
        }
    }

    @JvmField var selectedTabIndex = -1

    /** Whether the container toolbar is shown (the app bar collapsed), kept by AppBarOffsetListener. */
    @JvmField var showTabs = false

    /**
     * Returned by getNavigationCallback unless a subclass overrides it.
     */
    protected val onNavigateAction: () -> Unit = {}

    /**
     * Colors the tab strip. Selected text uses the theme's secondary text color. Unselected text
     * uses the theme text color, except in a ColoredTabsFragment, which uses the unselected
     * indicator color instead; that is R.color.tab_unselected_indicator_color, replaced by the
     * text color inside withWhiteLabels. Overrides must call super.
     */
    @CallSuper
    open fun applyThemeColors(currentTheme: Theme) {
        currentTheme.getAccentColor(requireContext())
        currentTheme.getPrimaryColor(requireContext())
        currentTheme.getBackgroundColor(requireContext())
        val unselectedTextColor = currentTheme.getTextColor(requireContext())
        val selectedTextColor = currentTheme.getSecondaryTextColor(requireContext())
        currentTheme.getIconColor(requireContext())

        // The tab background is painted from the fragment's theme property, not from the
        // currentTheme argument.
        val currentThemeValue = theme

        // Обязательно меняем также фон таб лэйаута
        val tabLayout = findViewCached(R.id.tabs) as TabLayout
        applyThemeToBackground(tabLayout, currentThemeValue)

        var unselectedIndicator = ContextCompat.getColor(requireContext(), R.color.tab_unselected_indicator_color)
        withWhiteLabels {
            unselectedIndicator = unselectedTextColor
        }
        (findViewCached(R.id.tabs) as TabLayout).setTabTextColors(
            selectedTextColor,
            if (this is ColoredTabsFragment) unselectedIndicator else unselectedTextColor,
        )
        // Picks the dark-theme indicator color only when currentTheme is a DarkTheme.
        val selectedIndicator = ContextCompat.getColor(
            requireContext(),
            if (currentTheme is DarkTheme) R.color.tab_indicator_selected_color_dark_theme else R.color.tab_indicator_selected_color,
        )
        (findViewCached(R.id.tabs) as TabLayout).setSelectedTabIndicatorColor(selectedIndicator)
    }

    /**
     * Repaints the whole container for a new theme. It updates the status bar, the backgrounds of
     * six containers, the collapsing scrim, the top bar, the organization filter and the title. It
     * then calls applyThemeColors, so the tab-specific colors are set after the generic tab
     * background. The divider is painted last.
     */
    @CallSuper
    override fun onThemeChanged(currentTheme: Theme) {
        activity?.applyStatusBarTheme(currentTheme)

        currentTheme.getAccentColor(requireContext())
        currentTheme.getPrimaryColor(requireContext())
        val backgroundColor = currentTheme.getBackgroundColor(requireContext())
        val unselectedTextColor = currentTheme.getTextColor(requireContext())
        val selectedTextColor = currentTheme.getSecondaryTextColor(requireContext())
        currentTheme.getIconColor(requireContext())

        listOf(
            findViewCached(R.id.rootView) as RelativeLayout,
            findViewCached(R.id.coordinatorLayout) as CoordinatorLayout,
            findViewCached(R.id.collapsingToolbarLayout) as CollapsingToolbarLayout,
            findViewCached(R.id.containerToolbar) as RelativeLayout,
            findViewCached(R.id.appBarLayout) as AppBarLayout,
            findViewCached(R.id.tabs) as TabLayout,
        ).forEach { applyThemeToBackground(it, currentTheme) }

        (findViewCached(R.id.collapsingToolbarLayout) as CollapsingToolbarLayout).setContentScrimColor(backgroundColor)

        (findViewCached(R.id.topBar) as MetersAppBarView).applyThemeColors(currentTheme)

        (findViewCached(R.id.organizationFilterView) as OrganizationFilterView).applyThemeColors(currentTheme)

        applyTextTheme(findViewCached(R.id.tvTitle) as TextView)

        // Runs after the background loop so the tab text and indicator colors from
        // applyThemeColors are applied after the tabs background is repainted.
        applyThemeColors(currentTheme)

        // После всех смен цветов обновляем цвет разделительной полосы
        val delimiterView = findViewCached(R.id.div) as View
        delimiterView.setBackgroundColor(currentTheme.getDividerColor(requireContext()))
    }

    /**
     * onAttach runs before onCreateView, so view is still null here and findViewCached returns
     * null. initViews() therefore cannot rely on the layout, and it runs before any presenter is
     * touched.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)

        initViews()

        if (isOrganizationEnabled()) {
            organizationPresenter.attach(this)
            organizationPresenter.loadOrInitData()
        }
        pushPresenter.attach(this)
    }

    /**
     * Always 0, so the title comes from getTitle() instead of a string resource.
     */
    final override val titleResId: Int
        get() = 0

    /**
     * On a cache miss, the view is searched in the current hierarchy. A null result, for example
     * when view is not created yet, is returned but not cached, so a later call searches again.
     */
    open fun findViewCached(id: Int): View? {
        val selectedViewFromCache = viewCache[id]
        if (selectedViewFromCache == null) {
            val childViewFromCache = view?.findViewById<View>(id)
            if (childViewFromCache != null) {
                viewCache[id] = childViewFromCache
            }
            return childViewFromCache
        } else {
            return selectedViewFromCache
        }
    }

    /**
     * Example with tabs A and B, where A is visible. Selecting B for the first time adds B under
     * tag "B", hides A and commits, then reports B. Selecting A again finds A by tag, hides B and
     * shows A.
     */
    fun onTabSelected(tab: Pair<String, Fragment>) {
        val title = tab.first

        val currentFragment = tab.second

        // Получаем дочерний FragmentManager
        val fragmentManager = childFragmentManager
        // A page that an earlier selection committed is added before the pages and tags are read.
        fragmentManager.executePendingTransactions()
        // Holds every child of this fragment's child manager. Only children in fragmentContainer
        // are treated as pages.
        val fragments = fragmentManager.fragments
        // The visible page is the one not hidden (hidden pages stay resumed; pages made again with
        // the view, on back to this screen, are not resumed yet).
        var visibleFragment: Fragment? = fragments.find { it.id == R.id.fragmentContainer && !it.isHidden }

        // Ищем фрагмент текущей вкладки
        val addedTabFragment = fragmentManager.findFragmentByTag(title)
        // A tab is treated as already on screen only when the visible child is the very instance
        // registered under this tab's title; then no transaction is committed and
        // onFragmentSelected is not called again.
        if (visibleFragment != null && addedTabFragment != null && visibleFragment === addedTabFragment) {
            // Фрагмент уже отображается
            return
        }

        // Выполняем транзакцию
        with(fragmentManager.beginTransaction()) {
            // A page is added only once, under its title tag; after that it is only shown or
            // hidden.
            if (addedTabFragment == null) {
                add(R.id.fragmentContainer, currentFragment, title)
            }
            // Скрываем текущий фрагмент
            if (visibleFragment != null) {
                hide(visibleFragment)
            }
            // Показываем новый фрагмент
            if (addedTabFragment != null) {
                show(addedTabFragment)
            }
            // commit() is asynchronous. The transaction is executed by the main loop or by the
            // executePendingTransactions call on the next selection.
            commit()
        }

        // Reports the instance that is actually in the manager, which can differ from the pair's
        // fragment when one was already registered under the title.
        onFragmentSelected(addedTabFragment ?: currentFragment)
    }

    /**
     * With an error view, the view is themed and shown, and Retry hides it and rebuilds the tab
     * strip. Without one, a check-your-connection dialog is shown instead.
     */
    override fun showErrorInternetConnection() {
        getGlobalErrorView()?.let { view ->
            with(view) {
                applyTheme(getCurrentTheme())
                view.setVisible(true)
                setOnRetryListener { _ ->
                    view.setVisible(false)
                    initTabs()
                }
            }
        } ?: run {
            showMessageDialog(messageResId = R.string.message_check_your_internet_connection)
        }
    }

    /**
     * Returning null, as here, sends connection errors to the dialog path.
     */
    open fun getGlobalErrorView(): GlobalErrorView? {
        return null
    }

    /**
     * The title is set on the MainActivity toolbar, when hosted there, and on this fragment's top
     * bar and title view.
     */
    override fun onResume() {
        super.onResume()

        (activity as? MainActivity)?.let { mainActivity ->
            getTitle()?.let {
                mainActivity.setToolbarTitle(it)
            }
        }

        getTitle()?.let {
            with(findViewCached(R.id.topBar) as MetersAppBarView) {
                setTitle(it)
            }

            (findViewCached(R.id.tvTitle) as TextView).text = it
        }

        // Only the current screen notifies its visible page, so a container that is resumed but
        // not current does not call onFragmentSelected.
        if (isCurrentScreen.not()) {
            return
        }

        // Picks the unhidden page in fragmentContainer, the same rule that onTabSelected uses.
        val currentFragment = childFragmentManager.fragments.firstOrNull { it.id == R.id.fragmentContainer && !it.isHidden }
        currentFragment?.let { onFragmentSelected(it) }
    }

    abstract fun getTitle(): String?

    fun showOrganizationAddress(title: TitleValue) {
        // Exceptions from the lookup or bind, such as a missing filter view, are caught and
        // ignored. Clicks are handed to ContainerTabsLambda with this fragment and 2.
        try {
            with(findViewCached(R.id.organizationFilterView) as OrganizationFilterView) {
                bind(title) {
                    ContainerTabsLambda(this@ContainerTabsFragment, 2).invoke(it)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Besides toggling the toolbar, the flag is forwarded to the visible page only when that page
     * is a MetersFragment.
     */
    fun setContainerToolbarVisible(visible: Boolean) {
        (findViewCached(R.id.containerToolbar) as RelativeLayout).setVisible(visible)

        val currentFragment =
            childFragmentManager.fragments.find { it.id == R.id.fragmentContainer && !it.isHidden } as? MetersFragment
        currentFragment?.let { MetersLoadingHandler(it, 0).invoke(visible) }
    }

    /**
     * Steps run in this order: silent device removal, cancelling every notification, wiping stored
     * preferences, opening LoginActivity and finishing the current activity.
     */
    final override fun goToLoginScreen() {
        pushPresenter.deviceRemovingSilent()
        AppUtils.cancelAllNotifications()
        sharedPreferencesManager.clear()
        startActivity(Intent(requireContext(), LoginActivity::class.java))
        requireActivity().finish()
    }

    final override fun showMessage(
        title: String?,
        message: String,
        negativeButtonText: String,
        negativeBtnCallback: ButtonAction<*, *, *>?,
        positiveButtonText: String?,
        positiveBtnCallback: ButtonAction<*, *, *>?,
        isCancelable: Boolean,
        dialogStateCallback: ValueCallback<*, *>?,
    ) {
        // Nothing is shown when the fragment has no activity or the activity is finishing.
        activity?.let {
            if (it.isFinishing) {
                return
            }
            // Defaults: an empty negative text gives no negative button, a null positive text uses
            // R.string.clear_ok, and null callbacks become lambdas that do nothing.
            it.showAlertDialog(
                title = title,
                message = message,
                theme = theme,
                isCancelable = isCancelable,
                dialogStateCallback = dialogStateCallback ?: {},
                negativeButtonText = if (negativeButtonText.isEmpty()) null else negativeButtonText,
                negativeBtnCallback = negativeBtnCallback ?: { _, _ -> },
                positiveButtonText = positiveButtonText ?: getString(R.string.clear_ok),
                positiveBtnCallback = positiveBtnCallback ?: { _, _ -> },
            )
        }
    }

    /**
     * Resolves the message resource and delegates to the String overload. It always passes a null
     * title, isCancelable true and no dialog state callback, whatever was given.
     */
    final override fun showMessage(
        title: String?,
        message: Int,
        negativeButtonText: String,
        negativeBtnCallback: ButtonAction<*, *, *>?,
        positiveButtonText: String?,
        positiveBtnCallback: ButtonAction<*, *, *>?,
        isCancelable: Boolean,
        dialogStateCallback: ValueCallback<*, *>?,
    ) {
        val messageText = getString(message)
        showMessage(
            title = null,
            message = messageText,
            negativeButtonText = negativeButtonText,
            negativeBtnCallback = negativeBtnCallback,
            positiveButtonText = positiveButtonText,
            positiveBtnCallback = positiveBtnCallback,
            isCancelable = true,
            dialogStateCallback = null,
        )
    }

    /**
     * Lets the app bar follow nested scrolling only while scrollingEnabled is true; setupAppBar
     * sets the flag from isOrganizationEnabled().
     */
    class DisableAppBarLayoutBehavior : AppBarLayout.Behavior() {

        var scrollingEnabled = true

        override fun onStartNestedScroll(
            parent: CoordinatorLayout,
            child: AppBarLayout,
            directTargetChild: View,
            target: View,
            nestedScrollAxes: Int,
            type: Int,
        ): Boolean {
            // Returning false refuses the nested scroll, so the app bar is left out of it.
            return scrollingEnabled && super.onStartNestedScroll(
                parent,
                child,
                directTargetChild,
                target,
                nestedScrollAxes,
                type,
            )
        }

        override fun onNestedPreScroll(
            coordinatorLayout: CoordinatorLayout,
            child: AppBarLayout,
            target: View,
            dx: Int,
            dy: Int,
            consumed: IntArray,
            type: Int,
        ) {
            // Leaves consumed untouched when disabled, so the scrolling child keeps the whole
            // scroll distance.
            if (!scrollingEnabled) {
                return
            }
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        }

        override fun onStopNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            abl: AppBarLayout,
            target: View,
            type: Int,
        ) {
            // Intentionally does not call super
        }

    }

    fun sendToActiveChild(errorCode: Int) {
        // The app bar's visible height goes only to the visible child, which moves its empty and
        // loading views by half of it, and only when its type is listed; other children ignore it.
        val activeChild = childFragmentManager.fragments.find { it.id == R.id.fragmentContainer && !it.isHidden }

        // Only the first matching branch runs. With no visible page (null), or a page of an
        // unlisted type, nothing is sent.
        when (activeChild) {
            is MetersFragment -> MetersLoadingHandler(activeChild, 1).invoke(errorCode)
            is MetersHistoryFragment -> HistoryYearSelectionFunction(activeChild, 1).invoke(errorCode)
            is ReceiptsFragment -> activeChild.clickHandler.invoke(errorCode)
            is PaidReceiptsFragment -> ReceiptCallbackDispatcher(0, activeChild).invoke(errorCode)
            is PaymentsView -> LambdaDispatcher(5, activeChild).invoke(errorCode)
            is AppealsFragment -> activeChild.adapterCallback.invoke(errorCode)
            is RequestsListFragment -> ScreenStateHandler(activeChild, 1).invoke(errorCode)
            is MainCategoriesFragment -> LambdaDispatcher(28, activeChild).invoke(errorCode)
            is VoteListFragment -> VoteEventHandler(activeChild, 1).invoke(errorCode)
            is NewsListFragment -> NewsOffsetHandler(activeChild, 0).invoke(errorCode)
            is DocsListFragment -> ScrollToPosition(errorCode, 1, activeChild).run()
            is RealEstateListFragment -> FragmentCallback(activeChild, 0).invoke(errorCode)
            is VideoCameraListFragment -> ReceiptCallbackDispatcher(4, activeChild).invoke(errorCode)
            is PassListFragment -> PassListCallback(activeChild, 2).invoke(errorCode)
            else -> return
        }
    }

}

// The dialog callbacks of showMessage, as MessageView declares them.
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
private typealias ButtonAction<A, B, C> = (DialogInterface, Int) -> Unit

/**
 * As with ButtonAction, the type parameters are ignored: any ValueCallback is a function of the
 * DialogInterface alone, and showMessage replaces a null one with an empty lambda.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
private typealias ValueCallback<A, B> = (DialogInterface) -> Unit
