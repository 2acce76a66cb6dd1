/*
 * Shows a paged news list with a multi-select mode driven by the fields choosing, allChosen and
 * showCount. The presenter is created in onAttach, attached in onActivityCreated and detached in
 * onDestroyView. A local broadcast on action_news_details, registered in onCreate and unregistered
 * in onDestroy, makes it refresh. Clicking the action button enters choose mode. updateSelection
 * then redraws the list, the choose-all bar, the action button and the swipe layout, and
 * updateChooseAllButton draws the choose-all labels. The choose-all label checks or unchecks every
 * adapter item.
 */
package news2

import A0.setViewVisible
import Y0.BaseMainFragment
import Y0.ThemedMainScreen
import Z6.F_2
import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import com.google.android.gms.internal.measurement.f1_2
import ru.selratra.sdk.uikit.thememanager.Theme
import i6.BusReceiverHolder
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.view.NewsItemListView
import ru.selratra.sdk.uikit.view.SelectingAllView
import app.ui.NewsItem2

class NewsListFragment : BaseMainFragment(), ThemedMainScreen, Y0.AppealView {
    lateinit var newsListPresenter: NewsListPresenter
    /**
     * Set to true by the action button click. No code in this class sets it back to false.
     */
    @JvmField var choosing = false
    @JvmField var allChosen = false
    /**
     * Set on each action button click to the previous choosing value. The first click leaves it
     * false and the second click makes it true, which turns on the counted labels.
     */
    @JvmField var showCount = false
    @JvmField var actionButton: Button? = null
    /**
     * Read once in onActivityCreated, so it must be set before then to replace the layout button.
     */
    var buttonFactory: (() -> Button)? = null
    private val busReceiverHolder = BusReceiverHolder()
    /**
     * Recomputes allChosen and redraws the choose-all label and the action button.
     */
    val selectionListener: () -> Unit = { updateAllChosen() }
    /**
     * The retry button after a connection error asks the presenter for the page, the same call
     * refreshIfOnline makes.
     */
    private val clickListener: () -> Unit = { newsListPresenter.onPageAvailable(true) }
    override val titleResId: Int = 2131820975

    /**
     * A view of the list screen by id, for the list callbacks; null without a view.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    fun updateSelection() {
        // Leaving choose mode also switches off the counted labels.
        if (!choosing) showCount = false
        requireView().findViewById<NewsItemListView>(R.id.contentNewsItemListView).apply {
            refreshChoosingAvailable(this@NewsListFragment.choosing)
        }
        F_2.Q(requireView().findViewById<SelectingAllView>(R.id.selectingAllView).containerActionChooseALLVG, choosing, false, 200L)
        if (choosing) updateChooseAllButton()
        // The action button is passed true only while choosing with at least one entry in the
        // list's choosing collection.
        actionButton?.let { F_2.Q(it, choosing && requireView().findViewById<NewsItemListView>(R.id.contentNewsItemListView).choosing.isNotEmpty(), false, 200L) }
        // Swipe-to-refresh is turned off during selection, and any running spinner is stopped.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).run { isRefreshing = false; isEnabled = !choosing }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is set before registering, so a broadcast never finds the holder without
        // one.
        busReceiverHolder.busReceiver = { newsListPresenter.onRefresh() }
        LocalBroadcastManager.getInstance(f1_2.u()).registerReceiver(busReceiverHolder.receiver, IntentFilter("action_news_details"))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (requireActivity().application as BaseApp).component
        sharedPreferencesManager = component.sharedPreferencesManagerProvider.get()
        newsListPresenter = NewsListPresenter(component.stepUseCaseProvider.get())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131492965, container, false)
        return view
    }

    fun updateAllChosen() {
        // Each item is cast to NewsItem2, so any other item type throws. An empty adapter gives
        // true, because all() holds on an empty list.
        allChosen = requireView().findViewById<NewsItemListView>(R.id.contentNewsItemListView).adapter.items.all { (it as NewsItem2).isChecked }
        updateChooseAllButton()
        val hasChosen = requireView().findViewById<NewsItemListView>(R.id.contentNewsItemListView).choosing.isNotEmpty()
        // The flag comes from the list's choosing collection, not from the isChecked values read
        // above.
        actionButton?.let { F_2.R(it, hasChosen, false, 4) }
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(f1_2.u()).unregisterReceiver(busReceiverHolder.receiver)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        newsListPresenter.detach()
    }

    // The state arrives as a number from 1 to 5.
    override fun onStateChanged(state: Int) {
        when (state) {
            1 -> setLoadingState(progressBar = true)
            2 -> setLoadingState(appBar = true, contentView = null, noContentView = null)
            3 -> setLoadingState(appBar = true, noContentView = true)
            4 -> setLoadingState(appBar = true, contentView = true)
            // Unlike the other states, state 5 also sets the swipe spinner running. Numbers
            // outside 1 to 5 are ignored.
            5 -> setLoadingState(appBar = true, refreshing = true, contentView = null, noContentView = null)
            else -> Unit
        }
    }

    private fun setLoadingState(
        appBar: Boolean = false,
        refreshing: Boolean = false,
        contentView: Boolean? = false,
        noContentView: Boolean? = false,
        progressBar: Boolean = false
    ) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setViewVisible(appBar)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = refreshing
        requireView().findViewById<NewsItemListView>(R.id.contentNewsItemListView).setViewVisible(contentView)
        requireView().findViewById<TextView>(R.id.emptyData).setViewVisible(noContentView)
        requireView().findViewById<ProgressBar>(R.id.progressBar).setViewVisible(progressBar)
    }

    override val messageTextView: TextView? get() = requireView().findViewById(R.id.emptyData)

    override val globalErrorInternetConnectionView: GlobalErrorView? get() = view?.findViewById(R.id.global_error_internet_connection_view)

    override val onClickRepeatAfterInternetConnectionError: () -> Unit get() = clickListener

    override val progressBar: ProgressBar? get() = view?.findViewById(R.id.progressBar)

    override fun refreshIfOnline() {
        super.refreshIfOnline()
        if (hasInternetConnection) {
            newsListPresenter.onPageAvailable(true)
            globalErrorInternetConnectionView?.visibility = View.GONE
        }
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        activity?.let { f1_2.e0(it, theme) }
        applyThemeToBackground(requireView().findViewById<RelativeLayout>(R.id.containerScreenVG), currentTheme)
        requireView().findViewById<SelectingAllView>(R.id.selectingAllView).applyTheme(theme)
        requireView().findViewById<NewsItemListView>(R.id.contentNewsItemListView).applyTheme(theme)
        actionButton?.let { f1_2.b0(it, theme) }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val factory = buttonFactory
        // A factory button is used first. Otherwise button2 from the layout is used, and a null
        // result leaves the action button handlers unset.
        val button: Button? = if (factory != null) factory() else requireView().findViewById<AppCompatButton>(R.id.button2)
        actionButton = button
        button?.setText(getString(2131820972))
        // The choose-all bar starts hidden until the first updateSelection with choosing true.
        requireView().findViewById<SelectingAllView>(R.id.selectingAllView).containerActionChooseALLVG.visibility = View.GONE
        requireView().findViewById<NewsItemListView>(R.id.contentNewsItemListView).apply {
            setOnLoadMoreListener { newsListPresenter.loadMore() }
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { newsListPresenter.onRefresh() }
        // updateChooseAllButton runs here with the old showCount. Then both flags change, and
        // updateSelection draws everything again with the new values.
        actionButton?.setOnClickListener {
            updateChooseAllButton()
            showCount = choosing
            choosing = true
            updateSelection()
        }
        // Attached before refreshIfOnline so the presenter has its view when the first page is
        // requested.
        newsListPresenter.attach(this)

        refreshIfOnline()
    }


    fun updateChooseAllButton() {
        val amountOfNews = newsListPresenter.amountOfNews
        requireView().findViewById<SelectingAllView>(R.id.selectingAllView).actionChooseAllTV.apply {
            // The icon resource depends on allChosen.
            f1_2.a(this, if (allChosen) 2131231245 else 2131231243, 0, 14)
            var chooseAllText = getString(R.string.action_choose_all)
            if (showCount) {
                // With showCount on, the label is formatted with the size of the list's choosing
                // collection and amountOfNews.
                chooseAllText = getString(2131820583, requireView().findViewById<NewsItemListView>(R.id.contentNewsItemListView).choosing.size, amountOfNews)
            }
            text = chooseAllText
            visibility = View.VISIBLE
            // Toggles every item. For example, with 3 items and 2 checked, all() is false, so
            // allChosen becomes true and all 3 are checked. With all 3 checked, all 3 are
            // unchecked. The recursive call redraws the label and sets this listener again.
            setOnClickListener {
                requireView().findViewById<NewsItemListView>(R.id.contentNewsItemListView).adapter.items.also { items ->
                    allChosen = !items.all { (it as NewsItem2).isChecked }
                    items.forEach { (it as NewsItem2).isChecked = allChosen }
                    requireView().findViewById<NewsItemListView>(R.id.contentNewsItemListView).adapter.notifyDataSetChanged()
                    updateChooseAllButton()
                }
                val hasChosen = !requireView().findViewById<NewsItemListView>(R.id.contentNewsItemListView).choosing.isEmpty()
                actionButton?.let { F_2.R(it, hasChosen, false, 4) }
            }
        }
        requireView().findViewById<SelectingAllView>(R.id.selectingAllView).actionChooseAll2TV.apply {
            // Shown only in counted mode when amountOfNews is above the number of loaded items.
            // For example, amountOfNews 50 with 20 loaded shows it, and 20 of 20 hides it.
            visibility = if (!showCount || amountOfNews <= requireView().findViewById<NewsItemListView>(R.id.contentNewsItemListView).getItemCount()) View.GONE else View.VISIBLE
            text = getString(2131820584, amountOfNews)
            // Repeats the action button click. With choosing already true, this turns showCount
            // on.
            setOnClickListener { _ ->
                actionButton?.performClick()
            }
        }

    }

}
