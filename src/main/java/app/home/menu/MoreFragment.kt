/*
 * Builds a screen of four fixed setting rows (notifications, profile, settings, tech support) plus
 * a RecyclerView for any menu items past the first four, all coloured from the current theme.
 * onAttach creates the presenters from the application's imageLoader. onViewCreated wires the
 * rows, then attaches the presenters to this fragment, and onDestroyView detaches all four
 * presenters. Badge updates arrive through onPairReceived and go either to the notifications row
 * or into the matching extra menu item before the list is redrawn. onThemeChanged re-applies the
 * theme to the background, the version text, the rows and every adapter item.
 */
package app.home.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity
import app.selratra.ru.selratra.presentation.ui.view.SettingItemView
import accounts.ProcessState
import callback.PairCallback
import Y0.BaseMainFragment
import Y0.AppealView
import presenters.MainPresenter
import support.TechSupportPresenter
import form.ActionClickListener
import app.appeals.form.ClickDispatcher
import app.selratra.ru.selratra.domain.models.menu.MenuItemModel
import app.home.menu.MenuAdapter as OtherTabsAdapter
import ru.selratra.sdk.uikit.thememanager.Theme
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.ui.ThemeActivity
import ru.selratra.sdk.uikit.thememanager.ui.ThemedFragment
import util.collections.setVisible
import util.collections.setTextValue
import util.collections.setTint
import presentation.videocamera.VideoCameraPresenter

class MoreFragment : BaseMainFragment(), PairCallback, ProcessState, AppealView {
    override val titleResId: Int = R.string.more_title

    /**
     * Created in onAttach, like the other lateinit presenters, so reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var morePresenter: MenuPresenter

    /**
     * Feeds badge updates: subscribeToBroadcasts registers this fragment as the callback, and
     * onResume calls refresh.
     */
    lateinit var badgePresenter: MainPresenter

    lateinit var techSupportPresenter: TechSupportPresenter

    lateinit var videoCameraListPresenter: VideoCameraPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Every dependency comes from the application object, so the activity's application must
        // be a BaseApp or this cast throws ClassCastException.
        val appComponent = (requireActivity().application as BaseApp).imageLoader

        sharedPreferencesManager = appComponent.tokenStore.get()
        morePresenter = MenuPresenter(appComponent.clock.get())

        badgePresenter = appComponent.createPaymentInteractor()

        techSupportPresenter = TechSupportPresenter(appComponent.balanceStore.get())
        videoCameraListPresenter = VideoCameraPresenter(appComponent.bannerStore.get())
    }

    /**
     * Stamps the fragment's current theme onto each item before passing the list to the adapter,
     * so the extra rows match the fixed ones. It works only while the view exists, and the cast
     * assumes onViewCreated already installed a MenuAdapter.
     */
    fun setOtherTabs(otherTabs: List<MenuItemModel>) {
        otherTabs.forEach { it.theme = theme }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.itemsContainerRV)
        val adapter = recyclerView.adapter as OtherTabsAdapter
        adapter.setItems(otherTabs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        val initialTheme = (activity as? ThemeActivity)?.startTheme
        // Falls back to DefaultTheme when the host is not a ThemeActivity or its startTheme is not
        // a Theme, so a theme is always set before onViewCreated reads it.
        setTheme(initialTheme as? Theme ?: DefaultTheme())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_more, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching when the view is destroyed stops presenters from calling back into views that
        // no longer exist; onViewCreated attaches them again when the view is recreated.
        techSupportPresenter.detach()
        morePresenter.detach()
        badgePresenter.detach()
        videoCameraListPresenter.detach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One adapter is created per view, with a click handler bound to this fragment;
        // setOtherTabs and onThemeChanged later cast it back to MenuAdapter.
        requireView().findViewById<RecyclerView>(R.id.itemsContainerRV).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this.context)
            adapter =
                OtherTabsAdapter(
                    HomeMenuClickHandler(this@MoreFragment, 0),
                )
        }

        // All four fixed rows are built the same way: title, icon tinted colorPrimary under
        // DarkTheme and colorAccent otherwise, badge cleared, and a click listener whose
        // HomeMenuAction carries the row's number (notifications 0, profile 1, settings 2, tech
        // support 3).
        requireView().findViewById<SettingItemView>(R.id.techSupport).apply {
            val titleText = getString(R.string.more_tech_support)
            val theme = theme
            val actionUIConfig = HomeMenuAction(this@MoreFragment, 3)

            this.titleText.setTextValue(titleText)
            this.icon.apply {
                setImageResource(R.drawable.ic_feedback)
                setTint(if (theme is DarkTheme) R.color.colorPrimary else R.color.colorAccent)
            }
            setBadge(null)
            this.container.setOnClickListener(ActionClickListener(0, actionUIConfig))
            applyTheme(theme)
        }

        requireView().findViewById<SettingItemView>(R.id.profile).apply {
            val titleText = getString(R.string.more_profiles)
            val theme = theme
            val actionUIConfig = HomeMenuAction(this@MoreFragment, 1)

            this.titleText.setTextValue(titleText)
            this.icon.apply {
                setImageResource(R.drawable.ic_user)
                setTint(if (theme is DarkTheme) R.color.colorPrimary else R.color.colorAccent)
            }
            setBadge(null)
            this.container.setOnClickListener(ActionClickListener(0, actionUIConfig))
            applyTheme(theme)
        }

        requireView().findViewById<SettingItemView>(R.id.settings).apply {
            val titleText = getString(R.string.title_settings)
            val theme = theme
            val actionUIConfig = HomeMenuAction(this@MoreFragment, 2)

            this.titleText.setTextValue(titleText)
            this.icon.apply {
                setImageResource(R.drawable.ic_settings)
                setTint(if (theme is DarkTheme) R.color.colorPrimary else R.color.colorAccent)
            }
            setBadge(null)
            this.container.setOnClickListener(ActionClickListener(0, actionUIConfig))
            applyTheme(theme)
        }

        requireView().findViewById<SettingItemView>(R.id.notifications).apply {
            val titleText = getString(R.string.title_notifications)
            val theme = theme
            val actionUIConfig = HomeMenuAction(this@MoreFragment, 0)

            this.titleText.setTextValue(titleText)
            this.icon.apply {
                setImageResource(R.drawable.ic_push_notification)
                setTint(if (theme is DarkTheme) R.color.colorPrimary else R.color.colorAccent)
            }
            // Starts empty; onPairReceived fills it when an update arrives for the "notifications"
            // id.
            setBadge(null)
            this.container.setOnClickListener(ActionClickListener(0, actionUIConfig))
            applyTheme(theme)
        }

        requireView().findViewById<TextView>(R.id.versionTV).apply {
            setText(getString(R.string.version_app, "2.5.1"))

            // only on the staging API host
            if ("https://api.service.example".equals("https://staging.api.service.example", false)) {
                setOnClickListener(ClickDispatcher(1, this@MoreFragment))
            }
        }

        // Attaching here, after the adapter is installed, matters because the code below reaches
        // this fragment through morePresenter.view and calls setOtherTabs, which needs that
        // adapter.
        techSupportPresenter.attach(this)
        morePresenter.attach(this)

        val items = morePresenter.menuStorage.menuItems
        // items after the first four
        val otherTabs = items.subList(if (items.size < 4) items.size else 4, items.size)
        // Example: with 6 items the sublist holds indices 4 and 5, so two extra rows are shown.
        // With 3 items the start is clamped to 3, the list is empty and the RecyclerView is
        // hidden. If morePresenter.view is null, the safe calls skip all of this.
        if (otherTabs.isEmpty()) {
            (morePresenter.view as MoreFragment?)?.requireView()?.findViewById<RecyclerView>(R.id.itemsContainerRV)?.visibility = View.GONE
        } else {
            (morePresenter.view as MoreFragment?)?.requireView()?.findViewById<RecyclerView>(R.id.itemsContainerRV)?.visibility = View.VISIBLE
            (morePresenter.view as MoreFragment?)?.setOtherTabs(otherTabs)
        }
        badgePresenter.subscribeToBroadcasts(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the screen returns to the foreground, so badges are refreshed more often
        // than on first creation alone.
        badgePresenter.refresh()
    }

    /**
     * Finishing the current activity after starting MainActivity keeps Back from returning to it.
     */
    override fun openMainScreen() {
        startActivity(Intent(context, MainActivity::class.java))
        requireActivity().finish()
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)

        // Root container background
        val containerScreenVG: NestedScrollView = requireView().findViewById(R.id.containerScreenVG)
        applyThemeToBackground(containerScreenVG, this.theme)

        // App version text color
        val appVersion: TextView = requireView().findViewById(R.id.versionTV)

        ThemedFragment.applyTextColorFromState(this, appVersion)

        // Apply theme to setting items (main list)
        requireView().findViewById<SettingItemView>(R.id.settings).applyTheme(theme)
        requireView().findViewById<SettingItemView>(R.id.profile).applyTheme(theme)
        requireView().findViewById<SettingItemView>(R.id.notifications).applyTheme(theme)
        requireView().findViewById<SettingItemView>(R.id.techSupport).applyTheme(theme)

        // Apply theme to recycler items (additional tabs)
        val recycler = requireView().findViewById<RecyclerView>(R.id.itemsContainerRV)
        val adapter = (recycler.adapter as OtherTabsAdapter)
        // The cast assumes every adapter item is a MenuItemModel. The models are changed in place,
        // so notifyDataSetChanged is what makes the rows redraw with the new theme.
        adapter.items.forEach { (it as MenuItemModel).theme = theme }
        adapter.notifyDataSetChanged()
    }

    /**
     * Updates for "notifications" go to the fixed row. Any other id is matched against the tag of
     * items from index 4 onward, so an id that belongs to one of the first four items changes
     * nothing. Example: for id "x" with 6 items, only items 4 and 5 are checked, and each one
     * tagged "x" gets the badge.
     */
    override fun onPairReceived(
        menuItemId: String,
        badge: String?,
    ) {
        if (menuItemId == "notifications") {
            requireView().findViewById<SettingItemView>(R.id.notifications).setBadge(badge)
        } else {
            val items = morePresenter.menuStorage.menuItems
            items.subList(if (items.size < 4) items.size else 4, items.size).forEach {
                if (it.tag == menuItemId) it.badge = badge
            }
            val recycler = requireView().findViewById<RecyclerView>(R.id.itemsContainerRV)
            // Redraws every row whether or not any tag matched.
            recycler.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Sets the progress bar and the scroll container independently; calling it with no arguments
     * hides both.
     */
    fun updateLoadingState(
        inProgress: Boolean = false,
        iconsVisible: Boolean = false,
    ) {
        val progressBar: ProgressBar = requireView().findViewById(R.id.progressBar)
        progressBar.setVisible(inProgress)
        val containerScreenVG: NestedScrollView = requireView().findViewById(R.id.containerScreenVG)
        containerScreenVG.setVisible(iconsVisible)
    }
}
