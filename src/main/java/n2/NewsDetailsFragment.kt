/*
 * Shows one news item taken from the fragment arguments and reloads it through
 * NewsDetailsPresenter. The presenter is built in onAttach, attached to this view in
 * onActivityCreated and detached in onDestroyView, so every view created gets its own attach. The
 * header fields and HTML body are bound from the argument first. Optional start and end dates are
 * then copied into the presenter, and only after that does the first load start. The presenter
 * reports states 1 to 5 through onStateChanged, which sets which views are shown.
 */
package n2

import A0.loadHtmlWithTheme
import app.flavor.loadImageOrHide
import A0.setViewVisible
import webpage.CommonWebViewClient
import Y0.BaseMainFragment
import Y0.ThemedMainScreen
import Z6.F_2
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.news.NewsItem
import app.selratra.ru.selratra.presentation.app.BaseApp
import com.google.android.gms.internal.measurement.f1_2
import ru.selratra.sdk.uikit.thememanager.Theme
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.GlobalErrorView

class NewsDetailsFragment : BaseMainFragment(), ThemedMainScreen, Y0.AppealView {
    lateinit var newsDetailsPresenter: NewsDetailsPresenter
    /**
     * Read once, on first access. The cast throws if the arguments are missing or hold no Arg
     * under this key.
     */
    val arg: Arg by lazy { arguments?.getSerializable("ARG_VALUE") as Arg }
    override val titleResId: Int = 2131820973

    override val globalErrorInternetConnectionView: GlobalErrorView? get() = view?.findViewById(R.id.global_error_internet_connection_view)

    /**
     * The retry button after a connection error reloads the same adsId as swipe-to-refresh and
     * refreshIfOnline.
     */
    override val onClickRepeatAfterInternetConnectionError: () -> Unit get() = adsCallback
    private val adsCallback: () -> Unit = {
        newsDetailsPresenter.loadNews(arg.newsItem.adsId)
    }

    override val progressBar: ProgressBar? get() = view?.findViewById(R.id.progressBar)
    /**
     * Uses requireView, so reading this without a view throws, unlike the view?-based getters
     * around it.
     */
    override val messageTextView: TextView? get() = requireView().findViewById(R.id.emptyData)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (requireActivity().application as BaseApp).component
        sharedPreferencesManager = component.sharedPreferencesManagerProvider.get()
        // Built here so that the presenter exists before onActivityCreated and the callbacks use
        // it.
        newsDetailsPresenter = NewsDetailsPresenter(component.stepUseCaseProvider.get(), component.sharedPreferencesManagerProvider.get())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyScreenStyle(screenStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(2131492964, container, false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        newsDetailsPresenter.detach()
    }

    // The state arrives as a number from 1 to 5.
    override fun onStateChanged(state: Int) {
        // State 1 shows only the progress bar. States 2 and 5 show the swipe layout and pass null
        // for content and empty text. Any other number matches no branch and changes nothing.
        when (state) {
            1 -> setLoadingState(progressBar = true)
            2 -> setLoadingState(appBar = true, contentView = null, noContentView = null)
            3 -> setLoadingState(appBar = true, noContentView = true)
            4 -> setLoadingState(appBar = true, contentView = true)
            5 -> setLoadingState(appBar = true, contentView = null, noContentView = null)
        }
    }

    /**
     * Every call sets all five views, and omitted arguments fall back to false. For example, state
     * 3 gives swipe layout shown, refreshing off, content false, empty text true and progress
     * false.
     */
    private fun setLoadingState(
        appBar: Boolean = false,
        refreshing: Boolean = false,
        contentView: Boolean? = false,
        noContentView: Boolean? = false,
        progressBar: Boolean = false
    ) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setViewVisible(appBar)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = refreshing
        requireView().findViewById<NestedScrollView>(R.id.contentScrollView).setViewVisible(contentView)
        requireView().findViewById<TextView>(R.id.emptyData).setViewVisible(noContentView)
        requireView().findViewById<ProgressBar>(R.id.progressBar).setViewVisible(progressBar)
    }

    override fun refreshIfOnline() {
        super.refreshIfOnline()
        // Nothing is loaded while offline. Loading starts, and the connection-error view is
        // hidden, only when a connection is reported.
        if (hasInternetConnection) {
            newsDetailsPresenter.loadNews(arg.newsItem.adsId)
            globalErrorInternetConnectionView?.visibility = View.GONE
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<AppTopBarView>(R.id.appTopBarView).updateToolbar("") { requireActivity().onBackPressed() }
        // The header comes straight from the argument, so it is filled in before any network load.
        bindNewsItem(arg.newsItem)
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { newsDetailsPresenter.loadNews(arg.newsItem.adsId) }
        newsDetailsPresenter.attachView(this)

        // The same date is written to the presenter and to its step use case model. This has to
        // happen before refreshIfOnline below, which starts the load.
        if (arg.startDate != null) {
            newsDetailsPresenter.startDate = arg.startDate!!.toLong()
            newsDetailsPresenter.stepUseCase.model.startDate = arg.startDate!!.toLong()
        }
        if (arg.endDate != null) {
            newsDetailsPresenter.endDate = arg.endDate!!.toLong()
            newsDetailsPresenter.stepUseCase.model.endDate = arg.endDate!!.toLong()
        }

        refreshIfOnline()
    }

    fun bindNewsItem(item: NewsItem) {
        F_2.G(requireView().findViewById<TextView>(R.id.dateTV), item.date)
        F_2.G(requireView().findViewById<TextView>(R.id.descriptionTV), item.organizationName)
        F_2.G(requireView().findViewById<TextView>(R.id.titleTV), item.title)
        requireView().findViewById<ImageView>(R.id.imageIV).loadImageOrHide(item.file)
        // A click opens the image full screen, but the listener is only set when the item has a
        // file.
        item.file?.let { image -> requireView().findViewById<ImageView>(R.id.imageIV).setOnClickListener {
            openImageFullScreen(image)
        } }
        // A null body becomes an empty string, so both flags passed to F_2.R below are false for
        // it.
        val content = item.content ?: ""
        requireView().findViewById<WebView>(R.id.webView).apply {
            F_2.R(this, content.length > 0, content.length > 0, 4)
            loadHtmlWithTheme(content, currentTheme)
            webViewClient = CommonWebViewClient(4, this@NewsDetailsFragment)
        }
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        // Guarded because activity can be null while the theme changes.
        activity?.let { f1_2.e0(it, theme) }
        applyThemeToBackground(requireView().findViewById<RelativeLayout>(R.id.containerScreenVG), currentTheme)
        requireView().findViewById<AppTopBarView>(R.id.appTopBarView).applyTheme(theme)
        requireView().findViewById<TextView>(R.id.descriptionTV).applyTextColorFromTheme()
        applyStateTextTheme(requireView().findViewById<TextView>(R.id.dateTV))
        requireView().findViewById<TextView>(R.id.titleTV).applyTextColorFromTheme()
    }
}
