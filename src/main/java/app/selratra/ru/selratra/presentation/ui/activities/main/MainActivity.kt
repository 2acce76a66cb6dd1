/*
 * Runs the app's main screen: a bottom navigation bar built from menu storage, with up to four
 * stored tabs plus a final "other" tab, each backed by its own BaseContainerFragment. onCreate
 * sets the injected presenters, builds the menu and a fragment list whose indices match the menu
 * item ids, picks a flashlight implementation, and subscribes to push, rate-app and badge updates;
 * onDestroy undoes each of these. Badge values arrive through onPairReceived, which maps a payload
 * key to a tab, or else to the "other" tab. onResume restyles the bar for the current theme, and
 * onStart relaunches through the splash screen once four hours have passed since the first start.
 */
package app.selratra.ru.selratra.presentation.ui.activities.main

import A0.LegacyFlashlight
import androidx.core.content.ContextCompat as ColorCompat
import B0.CameraFlashlight
import controls.ToggleController
import C.StateRestoreRunnable
import presenters.MainPresenter
import presenters.RateAppPresenter
import callback.PairCallback
import J2.ThemeHost
import Y0.BaseContainerFragment
import Y0.BaseThemedActivity
import util.collections.setVisible
import mainscreen.ActivityHolder
import mainscreen.BooleanIgnoringCallback
import mainscreen.BottomNavVisibilityListener
import mainscreen.MainActivityAction
import mainscreen.MainActivityCallback
import mainscreen.MainClickListener
import mainscreen.NoOpClickListener
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.fcm.PushHandlingActivity
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.splash.SplashScreenActivity
import com.bumptech.glide.c_2
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import accounts.NotificationHost
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import app.home.menu.MoreTabFragment
import app.selratra.menu.MenuIcons
import app.selratra.menu.MenuStorage
import ru.selratra.sdk.uikit.view.AppNotificationView

class MainActivity : BaseThemedActivity(), NotificationHost, ThemeHost,
    PairCallback, rateapp.RateAppView {

    companion object {
        /**
         * Used both as an index into fragments and as a menu item id; this works only because
         * every menu item is added with an id equal to its position.
         */
        const val INITIAL_TAB = 0

        @JvmField
        val initMarker = 0

        @JvmStatic
        fun hideDeleteButton(main: MainActivity) {
            main.findViewById<ImageView>(R.id.title_action_delete).apply {
                visibility = View.GONE
                setOnClickListener(NoOpClickListener(0))
            }
        }

        @JvmStatic
        fun hideEditButton(main: MainActivity) {
            main.findViewById<ImageView>(R.id.title_action_edit).apply {
                visibility = View.GONE
                setOnClickListener(NoOpClickListener(0))
            }
        }
    }

    /**
     * Badge of the last ("other") tab, whose visibility depends on counters that have no tab of
     * their own.
     */
    private var lastBadgeItem: BadgeDrawable? = null
    /**
     * Stays null until onCreate builds it; selectFragment and onBackPressed dereference it with
     * !!, so they must not run before that.
     */
    private var fragments: List<BaseContainerFragment>? = null
    private var hasFlash = false
    /**
     * Zero means onStart has not run yet; after the first onStart it is never reset.
     */
    private var startTime = 0L
    private var ownFlashlight: ToggleController? = null

    lateinit var rateAppPresenter: RateAppPresenter
    private val subscriber: PushHandlingActivity.Subscriber = PushHandlingActivity.Subscriber()
    val activityAction = MainActivityAction(this, 3)


    override fun onCreate(savedInstanceState: Bundle?) {
        // dependency injection
        val appComponent = (application as BaseApp).appComponent
        // These fields are assigned before super.onCreate, so they are already set when the base
        // class's onCreate runs.
        sharedPreferencesManager = appComponent.sharedPreferencesManagerProvider.get()
        pushPresenter = appComponent.pushPresenter()
        menuStorage = appComponent.menuStorageProvider.get()
        rateAppPresenter = appComponent.rateAppPresenter()
        badgePresenter = appComponent.badgePresenter()

        super.onCreate(savedInstanceState)

        // Set before setContentView so that inflating the layout uses the current app theme.
        setTheme(getAppThemeCurrent())
        setContentView(R.layout.activity_main)

        // Splash relaunch runs only when isUserNeedRelaunchAppForMenuChanges is true; the rest of
        // onCreate still runs after finish() is requested.
        if (menuStorage.isUserNeedRelaunchAppForMenuChanges) restartSplashScreen()

        val menu = findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).menu

        // at most four tabs from the menu storage, followed by the "other" tab
        val menuListSize =
            if (menuStorage.menuItemList.size >= 4) 4 else menuStorage.menuItemList.size

        // Worked example: with 6 stored items, tabs get ids 0 to 3 and "other" gets id 4; with 2
        // items, ids 0 and 1, then "other" gets id 2.
        for (i in 0 until menuListSize) {
            val menuItem = menuStorage.menuItemList[i]

            val icon = MenuIcons.getIcon(menuItem)
            menu.add(0, i, 0, menuItem.title).setIcon(icon)
        }
        menu.add(0, menuListSize, 0, R.string.other).setIcon(R.drawable.ic_other)

        // Class names follow the same order as the menu ids, with MoreTabFragment last, so
        // fragments[id] is the container for the tab with that id.
        val firstFragments = (0 until menuListSize).map { menuStorage.menuItemList[it].className } +
                MoreTabFragment::class.qualifiedName!!

        fragments = firstFragments.map {
            // Each container receives its layout, its child nav host id and the class name of its
            // first screen through arguments.
            return@map BaseContainerFragment().apply {
                arguments = Bundle().apply {
                    putInt("layout_key", R.layout.fragment_base_container)
                    putInt("nav_host_key", R.id.child_nav_host_fragment)
                    putString("first_fragment", it)
                }
            }
        }.toList()


        findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).apply {

            setOnNavigationItemSelectedListener(ActivityHolder(this@MainActivity))
            setOnNavigationItemReselectedListener(ActivityHolder(this@MainActivity))

        }

        findViewById<ConstraintLayout>(R.id.root_container).viewTreeObserver.addOnGlobalLayoutListener(BottomNavVisibilityListener(this))

        // Shows the first tab's container directly; this must come after fragments is built.
        selectFragment(INITIAL_TAB)


        hasFlash = applicationContext.packageManager
            .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)

        // flashlight implementation depends on the API level
        c_2.a =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) CameraFlashlight(0, this) else LegacyFlashlight(1, false)
        ownFlashlight = c_2.a



        pushPresenter.registerInFcm()
        rateAppPresenter.attach(this)

        subscriber.subscribe(MainActivityCallback(this, 1))

        badgePresenter.subscribeToBroadcasts(this)
        // The restore runs as a post on the bottom bar, so it executes after onCreate returns,
        // using the bundle that holds "current_item".
        if (savedInstanceState != null) {
            this.findViewById<BottomNavigationView?>(R.id.main_bottom_navigation_view)?.post(
                StateRestoreRunnable(5, savedInstanceState, this)
            )
        }
        // The result callback is registered before the permission check below, which then runs one
        // of two MainActivityAction variants depending on the outcome.
        pushPresenter.registerForActivityResult(this, BooleanIgnoringCallback.INSTANCE as (Boolean) -> Unit)
        pushPresenter.checkNotificationPermission(
            this,
            blockOnGrantedPermissions = MainActivityAction(this, 0) as () -> Unit,
            blockOnDeniedPermissions = MainActivityAction(this, 1) as () -> Unit
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flashlight is stored in a static field that onCreate replaces for each new activity,
        // so the one this activity created is released, not the one a newer activity holds.
        ownFlashlight?.release()
        // Each presenter and the subscriber attached in onCreate is detached here.
        rateAppPresenter.detach()
        pushPresenter.detach()
        badgePresenter.detach()
        subscriber.unsubscride()
    }

    override fun onResume() {
        super.onResume()

        // Applied again on every resume, so a theme changed elsewhere takes effect when the user
        // returns.
        setTheme(getAppThemeCurrent())
        useAppTheme(appTheme)
        badgePresenter.refresh()

        // If startTheme is not a Theme, the bottom bar keeps its current styling; the badge
        // refresh above has already run.
        val activityTheme = startTheme as? Theme ?: return

        findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).apply {

            setBackgroundColor(activityTheme.getNavigationBackgroundColor(context))

            val isDarkTheme = activityTheme is DarkTheme

            val colorNormal = ColorCompat.getColor(
                context,
                if (isDarkTheme) R.color.txt_header_button_dark else R.color.txt_header_button
            )
            val colorSelected = ColorCompat.getColor(
                context,
                if (isDarkTheme) R.color.orange_primary_dark else R.color.orange_primary
            )

            // ColorStateList uses the first state set that matches, so "selected" must stay ahead
            // of "not selected"; colors is parallel to this array.
            val interactionStates = arrayOf(
                intArrayOf(android.R.attr.state_selected),
                intArrayOf(-android.R.attr.state_selected)
            )

            val colors = intArrayOf(
                colorSelected, colorNormal
            )

            val myList = ColorStateList(interactionStates, colors)
            itemIconTintList = myList
            itemTextColor = myList

            // Only DefaultTheme uses the orange border; every other theme, DarkTheme included,
            // uses the other drawable.
            setItemBackgroundResource(
                if (activityTheme is DefaultTheme) R.drawable.bg_select_orange_border else R.drawable.bg_select_button_border
            )


        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The selected item id equals the tab index, so the saved value can be used as an index
        // directly.
        outState.putInt("current_item", findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId)

    }

    override fun onStart() {
        super.onStart()
        // The threshold is 4 × 60 × 60 × 1000 = 14,400,000 ms, counted from the first onStart; for
        // example, returning 5 hours after the first start relaunches through the splash screen.
        if (startTime == 0L) {
            startTime = System.currentTimeMillis()
        } else {
            val elapseTime = System.currentTimeMillis() - startTime
            if (elapseTime >= 4 * 60 * 60 * 1000L) {
                restartSplashScreen()
            }
        }
    }

    fun makeNavigationButtonArrow() {
        findViewById<ImageView>(R.id.navigation_action_back).apply {
            setVisible(true)
            setImageResource(R.drawable.ic_arrow_back)

            setOnClickListener(MainClickListener(this@MainActivity, 1))
        }
    }

    /**
     * Starts the splash screen and finishes this instance, so the screen is rebuilt from scratch,
     * menu included.
     */
    fun restartSplashScreen() {
        // Restart on already running instance
        val intent = Intent(baseContext, SplashScreenActivity::class.java)
        startActivity(intent)
        finish()
    }

    /** Opens the app anew from the splash screen (after a push chose another account). */
    fun reopenApp() = restartSplashScreen()

    /** The top bar's menu action of the pass details screen: the accounts sheet, as the main top-bar button opens. */
    fun openSideMenu() = MainClickListener(this, 0).onClick(null)

    fun hideDeleteButton() = hideDeleteButton(this)

    fun hideEditButton() = hideEditButton(this)

    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    fun setToolbarTitle(title: String) {
        findViewById<TextView>(R.id.toolbar_title).text = title
    }


    /**
     * Within one transaction, every fragment in the manager is detached, then the chosen container
     * is attached again if the manager knows it or it is detached, and added otherwise. The
     * transaction has not executed when find runs, so reselecting the visible tab finds it there
     * and detaches and reattaches it.
     */
    fun selectFragment(index: Int) {
        val fragment = fragments!![index]
        supportFragmentManager.beginTransaction().apply {

            for (frag in supportFragmentManager.fragments) {
                detach(frag)
            }

            val currentFragment = supportFragmentManager.fragments.find { it == fragment } ?: fragment.takeIf { it.isDetached }

            if (currentFragment == null) {
                add(R.id.main_nav_host_fragment, fragment)
            } else {
                attach(currentFragment)
            }

            // Called on every selection, before commit, including reselection of the current tab.
            fragment.switchToFirstFragment()

        }.commit()
    }


    /**
     * Starts a new MainActivity and finishes this one, so onCreate rebuilds the tabs from menu
     * storage.
     */
    override fun restartActivity() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * The selected tab's container gets the first chance to handle back; if it does not, any other
     * tab returns to the first tab, and only on the first tab does the default behaviour run.
     */
    override fun onBackPressed() {
        val selectedItem = findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId
        val fragment = fragments!![selectedItem]
        if (fragment.willHandlePressBack()) {
            return
        }
        if (selectedItem != INITIAL_TAB) {
            // Setting selectedItemId behaves like a tap, so the selection listener switches the
            // fragment.
            findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view).selectedItemId = INITIAL_TAB
        } else {
            super.onBackPressed()
        }
    }

    fun setTorchVisible(isVisible: Boolean) {
        // On devices without a camera flash the call does nothing and the torch icon keeps its
        // current visibility.
        if (hasFlash) {
            findViewById<ImageView>(R.id.main_toolbar_torch).setVisible(isVisible)
        }
    }

    override fun showNotification() {
        findViewById<AppNotificationView>(R.id.notification_view).updateVisibility(true, false)
    }

    override fun hideNotification() {
        findViewById<AppNotificationView>(R.id.notification_view).updateVisibility(false, true)
    }

    override fun clearNotification() {
        findViewById<AppNotificationView>(R.id.notification_view).dismiss()
    }

    override fun dismissNotification() {
        findViewById<AppNotificationView>(R.id.notification_view).dismiss()
    }

    override fun useAppTheme(theme: Theme) {
        findViewById<AppNotificationView>(R.id.notification_view).setTheme(theme)
        // Non-dark themes make the top strip transparent, while DarkTheme paints it dark grey.
        if (theme !is DarkTheme) findViewById<View>(R.id.top_24_back).setBackgroundColor(
            ColorCompat.getColor(this, android.R.color.transparent)
        )
        else findViewById<View>(R.id.top_24_back).setBackgroundColor(
            ColorCompat.getColor(this, R.color.bg_dark_grey)
        )
    }

    lateinit var menuStorage: MenuStorage

    lateinit var badgePresenter: MainPresenter

    /**
     * A key that maps to a tab index sets or removes that tab's badge; any other key updates the
     * badge on the last ("other") tab.
     */
    override fun onPairReceived(menuItemId: String, value: String?) {
        val menuItemIndex = menuStorage.getMenuIndexFromPayloadKey(menuItemId)
        if (menuItemIndex != null) {
            val menu = findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view)
            val itemId =
                menu.menu.getItem(menuItemIndex).itemId

            // A null or non-numeric value removes the badge; for example, "3" shows 3, "-2" is
            // clamped to 0, and "abc" removes it.
            val badgeCount = value?.toIntOrNull()

            //Badge setter
            if (badgeCount != null) {
                val badgeDrawable = menu.getOrCreateBadge(itemId)
                badgeDrawable.apply {
                    number = maxOf(0, badgeCount)
                    backgroundColor =
                        ColorCompat.getColor(menu.context, R.color.orange)
                    verticalOffset = 8
                }

                //Badge remover
            } else {
                menu.removeBadge(itemId)
            }
            // Badge for last Tab
        } else {
            val menu = findViewById<BottomNavigationView>(R.id.main_bottom_navigation_view)
            // The last menu item is always the "other" tab, because it is added after the stored
            // tabs.
            val itemId: Int = menu.menu.getItem(menu.menu.size() - 1).itemId

            // A null or non-numeric value leaves the last tab's badge unchanged, and a numeric
            // value is used only as a trigger; its number is never set on this badge.
            if (value != null && value.toIntOrNull() != null) {
                lastBadgeItem = menu.getOrCreateBadge(itemId)
                lastBadgeItem?.apply {
                    backgroundColor = ColorCompat.getColor(menu.context, R.color.orange)
                } ?: return

                // counters whose menu item has no tab of its own
                val notCalculatedCounters = badgePresenter.activeCounters.filter { counter ->
                    menuStorage.getMenuIndexFromPayloadKey(counter.key) == null

                }
                // Example: counters without a tab of their own with values "0" and "2" make the
                // badge visible; if all are "0", null or non-numeric, it is hidden.
                val needSetBadge = notCalculatedCounters.isNotEmpty() &&
                        notCalculatedCounters.any { (it.value?.toIntOrNull() ?: 0) > 0 }
                lastBadgeItem?.apply {
                    isVisible = needSetBadge
                }
            }
        }
    }

}
