/*
 * Shows a paged list of notifications with pull-to-refresh, multi-select actions and a details
 * flow. onAttach creates a list presenter and a details presenter from the application component.
 * onActivityCreated attaches them once the views are wired, and onDestroyView detaches the list
 * presenter. Views are looked up through findViewCached, which keeps findViewById results until
 * the view is destroyed. openNotification stores the item and asks the details presenter to load
 * it, and handleNotification then opens a push-handling activity or a details screen and marks a
 * new item as read. A local broadcast receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package notifications

import app.ui.NewsAdapter
import notifications.NotificationAction as FragmentCallback
import app.ui.NewsItem3
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.notifications.Notification
import app.selratra.ru.selratra.domain.models.notifications.NotificationItem
import app.selratra.ru.selratra.fcm.PushHandlingActivity
import app.selratra.ru.selratra.presentation.app.BaseApp
import appeals2.CallbackDispatcher
import Y0.BaseMainFragment
import base.DetailsView
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcasts
import com.google.android.gms.internal.measurement.f1_2
import dialog.ArgsHolder
import notificationdetails.NotificationDetailsArgs
import notifications.details.NotificationDetailsPresenter
import notificationdetails.NotificationsView
import app.docs.PageLoadAction
import receivers.ReceiverHolder as NotificationReceiver
import news2.CaseDispatchLambda as ResultCallback
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.view.SelectingAllView
import app.selratra.biometric.ClickListener
import app.base.TaskRunnable
import ru.selratra.sdk.uikit.thememanager.Theme
import utils.addOnScrolledToEndListener
import util.collections.animateVisibilityWithDuration as animateVisibility

class NotificationsFragment : BaseMainFragment(), NotificationsView, DetailsView, Y0.AppealView {

    override val titleResId: Int = R.string.notifications
    lateinit var presenter: NotificationsListPresenter
    lateinit var detailsPresenter: NotificationDetailsPresenter

    override val onClickRepeatAfterInternetConnectionError: () -> Unit =
        FragmentAction(this, 2)
    /**
     * Resolved through the view cache, so it is null before the view exists and after it is
     * destroyed.
     */
    public override val globalErrorInternetConnectionView: GlobalErrorView?
        get() = findViewCached(R.id.global_error_cv) as GlobalErrorView?

    var allChosen = false
    /**
     * Set to true by onItemCheckedChanged when every loaded item is checked; it picks the filled
     * or empty check icon.
     */
    var allRead: Boolean = false
    /**
     * Read by updateSelection to toggle the item checkboxes and to switch pull-to-refresh off.
     */
    var selectionMode = false

    /**
     * Set by openNotification and always cleared at the end of handleNotification.
     */
    var selectedNotification: NewsItem3? = null

    /**
     * Its callback is attached in onCreate before registration, so any broadcast it receives has a
     * callback to call.
     */
    val receiver = NotificationReceiver(14)

    /**
     * The three adapter callbacks use tags 0 to 2 back into this fragment; tag 3 is used for the
     * receiver.
     */
    val adapter = NewsAdapter(this,
        FragmentCallback(this, 0),
        FragmentCallback(this, 1),
        FragmentCallback(this, 2))

    /**
     * Keyed by view id and cleared when the view is destroyed, so views of an old hierarchy are
     * never returned.
     */
    val viewCache = LinkedHashMap<Int, View>()

    override val messageTextView: TextView? get() {
        return findViewCached(R.id.message_notifications_tv) as TextView?
    }

    override val progressBar: ProgressBar? get() {
        return findViewCached(R.id.progress_notifications_pb) as ProgressBar?
    }

    /**
     * Both presenters call get on the same repository provider, one call each.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = requireActivity().application as BaseApp
        val component = app.appComponent
        this.sharedPreferencesManager = component.preferencesManagerProvider.get()
        this.presenter = NotificationsListPresenter(component.notificationsRepositoryProvider.get())
        this.detailsPresenter = NotificationDetailsPresenter(component.notificationsRepositoryProvider.get())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receiver.callback = FragmentCallback(this, 3)
        LocalBroadcasts.getInstance(f1_2.u())
            .registerReceiver(receiver.broadcastReceiver, IntentFilter("action_notifications_details"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_notifications, container, false)
    }

    /**
     * Wires the toolbar, list and buttons first, then attaches both presenters before the first
     * load, so load results have a view to update.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        with(findViewCached(R.id.appTopBarView) as AppTopBarView) {
            val title = getString(titleResId)
            updateToolbar(title, onAction = FragmentAction(this@NotificationsFragment, 0))
        }

        with(findViewCached(R.id.container_selecting_all) as SelectingAllView) {
            containerActionChooseALLVG.visibility = View.GONE
        }

        with(findViewCached(R.id.contentView) as RecyclerView) {
            this.adapter = this@NotificationsFragment.adapter
        }

        with(findViewCached(R.id.contentView) as RecyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
        }

        // Reaching the end of the list calls the tag 1 action, which drives paging.
        addOnScrolledToEndListener(
            findViewCached(R.id.contentView) as RecyclerView,
            FragmentAction(this, 1)
        )

        with(findViewCached(R.id.swipeRefreshLayout) as SwipeRefreshLayout) {
            // Dispatcher type 1 resets the paging state and reloads from the list presenter.
            setOnRefreshListener(CallbackDispatcher(1, this@NotificationsFragment))
        }

        (findViewCached(R.id.actionSetReadAllTV) as AppCompatButton).setOnClickListener(
            ButtonClickAction(this, 0)
        )

        presenter.attach(this)
        detailsPresenter.attach(this)
        refreshIfNeeded()
    }

    override fun refreshIfNeeded() {
        super.refreshIfNeeded()

        // Nothing is loaded until the base fragment's created flag is set.
        if (!created) return

        val listPresenter = this.presenter
        // Requests a page with tag 1 and no reset; swipe refresh resets first and uses tag 5.
        listPresenter.page.onAvailable(PageLoadAction(listPresenter, 1))
        globalErrorInternetConnectionView?.visibility = View.GONE
    }

    /**
     * The list presenter's states: 1 progress, 2 error (message), 3 empty (message), 4 the list,
     * 5 the list under the refresh spinner.
     */
    fun showViewState(state: Int) {
        (findViewCached(R.id.swipeRefreshLayout) as SwipeRefreshLayout).isRefreshing = state == 5
        (findViewCached(R.id.contentView) as RecyclerView).visibility = if (state == 4 || state == 5) View.VISIBLE else View.GONE
        // Worked example: state 3 shows the message and hides the list and progress, while state 5
        // shows the list with the spinner running.
        messageTextView?.visibility = if (state == 2 || state == 3) View.VISIBLE else View.GONE
        progressBar?.visibility = if (state == 1) View.VISIBLE else View.GONE
    }

    /**
     * Action numbers outside 1 to 5 are ignored; 1 deletes, and 5 marks all as checked with the
     * read and new flags passed as null.
     */
    override fun onSelectionAction(numberAction: Int) {
        when (numberAction) {
            1 -> updateReadState(this, delete = true)
            2 -> updateReadState(this, isReadAction = true, actionRead = null, actionNew = true)
            3 -> updateReadState(this, isReadAction = true, actionNew = true)
            4 -> updateReadState(this, isReadAction = true, actionRead = true)
            5 -> updateReadState(this, isReadAction = true, checkedAll = true, actionRead = null, actionNew = null)
        }
    }

    override fun onEmptyAction() {
    }

    /**
     * Leaving selection mode clears allChosen; every loaded item's checkbox availability follows
     * the mode.
     */
    fun updateSelection() {
        val isSelectionMode = selectionMode
        val items = adapter.items

        if (!isSelectionMode) {
            allChosen = false
        }

        items.forEach { (it as NewsItem3).isCheckedAvailable = isSelectionMode }

        // Rebinds every loaded row with a null payload, so each row redraws in full.
        adapter.notifyItemRangeChanged(0, items.size, null)

        (findViewCached(R.id.container_selecting_all) as SelectingAllView).containerActionChooseALLVG
            .animateVisibility(selectionMode, false, 200L)

        if (selectionMode) {
            updateChooseAllButtons()
        }

        // The bulk-action button shows only in selection mode and only while at least one item is
        // checked.
        val showSelectedButton: Boolean = selectionMode && adapter.getCheckedItems().isNotEmpty()

        (findViewCached(R.id.actionSetReadAllTV) as AppCompatButton).animateVisibility(
            showSelectedButton,
            false,
            200L
        )

        // Stops any running spinner and switches pull-to-refresh off while selecting.
        with(findViewCached(R.id.swipeRefreshLayout) as SwipeRefreshLayout) {
            isRefreshing = false
            isEnabled = !selectionMode
        }
    }

    fun onItemCheckedChanged() {
        // all returns true on an empty list, so with no items loaded allRead becomes true.
        allRead = adapter.items.all { (it as NewsItem3).isChecked }
        updateChooseAllButtons()
        val hasChecked = adapter.getCheckedItems().isNotEmpty()
        (findViewCached(R.id.actionSetReadAllTV) as AppCompatButton).animateVisibility(hasChecked, false)
    }

    fun updateChooseAllButtons() {
        // The total from the presenter can exceed the number of loaded items.
        val notificationsCount = presenter.amountOfPushes

        val icAllRead = if (allRead) {
            R.drawable.ic_check_blue_filled_24
        } else {
            R.drawable.ic_check_blue_empty_24
        }

        f1_2.a((findViewCached(R.id.container_selecting_all) as SelectingAllView).actionChooseAllTV, icAllRead, 0, 14)

        var chooseAllText = getString(R.string.action_choose_all)
        if (allChosen) {
            // With allChosen set, 3 items checked and a total of 40, the text is formatted with 3
            // and 40.
            chooseAllText = getString(R.string.action_selected_card, adapter.getCheckedItems().size, notificationsCount)
        }

        with(findViewCached(R.id.container_selecting_all) as SelectingAllView) {
            actionChooseAllTV.apply {
                text = chooseAllText
                visibility = View.VISIBLE
                setOnClickListener(ButtonClickAction(this@NotificationsFragment, 1))
            }

            actionChooseAll2TV.apply {
                // Shown only when everything loaded is chosen and more exist, for example a total
                // of 40 with 20 loaded; the click listener receives that total.
                visibility = if (allChosen && notificationsCount > adapter.items.size) View.VISIBLE else View.GONE
                text = getString(R.string.choose_all_apartment_card, notificationsCount)
                setOnClickListener(ClickListener(this@NotificationsFragment, notificationsCount, 2))
            }
        }
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        activity?.let { f1_2.e0(it, theme) }
        applyScreenTheme(findViewCached(R.id.containerScreenVG) as RelativeLayout, currentTheme())

        with(findViewCached(R.id.appTopBarView) as AppTopBarView) {
            applyTheme(theme)
        }

        with(findViewCached(R.id.container_selecting_all) as SelectingAllView) {
            applyTheme(theme)
        }

        f1_2.b0(findViewCached(R.id.actionSetReadAllTV) as AppCompatButton, theme)
    }

    /**
     * Acts only when a tapped notification is pending; otherwise it just clears the selection.
     */
    override fun handleNotification(content: Notification) {
        val selected = selectedNotification
        if (selected != null) {
            val id: String = selected.itemId
            // A non-numeric itemId yields null for the push id.
            if (content.forRequest || content.forReceipt || content.forNews || content.forMeters) {
                PushHandlingActivity.start(requireContext(), content.getPush(id.toIntOrNull()))
            } else {
                // The read flag is the inverse of isNew, and orgId must not be null here.
                val item = NotificationDetailsArgs(
                    NotificationItem(
                        selected.itemId,
                        selected.title,
                        selected.description,
                        selected.date,
                        !selected.isNew,
                        selected.orgId!!
                    ),
                    content
                )
                showScreen(ArgsHolder(9, item))
            }

            // Only new items are marked read, and only when the id parses as a Long; one id is
            // sent, with null as the second argument.
            if (selected.isNew) {
                val notificationId = id.toLongOrNull()
                if (notificationId != null) {
                    val listPresenter = presenter
                    val readPushItemIds = listOf(notificationId)
                    listPresenter.safeSubscribe(
                        listPresenter.useCase.updatePushStatus(readPushItemIds, null),
                        ResultCallback(4, listPresenter, readPushItemIds),
                        ListPresenterCallback(listPresenter, 3)
                    )
                }
            }

            // The follow-up task runs 500 ms later, and it is not posted when the view is already
            // gone.
            view?.postDelayed(TaskRunnable(29, this), 500L)
        }

        // Clearing here stops a later details result from reopening the same item without a new
        // tap.
        selectedNotification = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the registration in onCreate.
        LocalBroadcasts.getInstance(f1_2.u()).unregisterReceiver(receiver.broadcastReceiver)
    }

    override fun clearCache() {
        viewCache.clear()
    }

    /**
     * Drops cached views because the hierarchy they belong to is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
        clearCache()
    }

    /**
     * A cached view is returned at once; otherwise the root is searched. Misses are not cached, so
     * an absent id is searched again on every call, and a null root returns null.
     */
    fun findViewCached(id: Int): View? {
        val cache = viewCache
        val cached = cache[id]
        if (cached == null) {
            val root = view
            if (root != null) {
                val found = root.findViewById<View>(id)
                if (found != null) {
                    cache[id] = found
                    return found
                }
            }
            return null
        }
        return cached
    }

    companion object {
        fun updateReadState(
            f: NotificationsFragment,
            isReadAction: Boolean? = false,
            checkedAll: Boolean? = false,
            actionRead: Boolean? = false,
            actionNew: Boolean? = false,
            delete: Boolean? = false
        ) {
            // All flags default to false, while some callers pass null explicitly.
            try {
                ReadStateUpdate(f, isReadAction, checkedAll, actionRead, actionNew, delete).invoke()
            } catch (e: Exception) {
                // Failures while updating the read state are ignored.
            }
        }
    }

    /** Opens a notification of the list: it is loaded first, then handleNotification opens it. */
    fun openNotification(item: NewsItem3) {
        // The item is stored before loading starts, so handleNotification finds it when the result
        // arrives.
        selectedNotification = item
        detailsPresenter.loadNotification(item.itemId)
    }

    /** While a tapped notification loads, the refresh indicator runs. */
    override fun setState(state: Int) {
        (findViewCached(R.id.swipeRefreshLayout) as SwipeRefreshLayout?)?.isRefreshing = state == 1 || state == 5
    }

    /** Opens the notification last tapped again. */
    override fun openDetails() {
        // Does nothing when no notification is pending.
        selectedNotification?.let { openNotification(it) }
    }

    private fun applyScreenTheme(view: View, theme: Theme) = applyThemeToBackground(view, theme)
}
