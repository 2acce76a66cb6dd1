/*
 * Shows main categories in a two-column grid, loaded through a MainCategoriesPresenter that
 * onAttach builds from the application's image loader and a new MainCategoriesInteractor.
 * onActivityCreated sets up the grid adapter and swipe-to-refresh, attaches the presenter and
 * starts the first load; onDestroyView detaches it and clears the view cache. The firstLoad flag
 * is shared by the retry action, the refresh listener and the initial load, so only the first of
 * these calls passes true and page 1, and later calls pass false and null.
 */
package marketplace

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import presentation.receipts.ReceiptViewHolderDelegate as MainCategoriesAdapter
import app.selratra.ru.selratra.domain.models.marketplace.services.IconTextModel as MainCategoryPresentationModel
import Y0.BaseMainFragment
import base.BaseView
import util.collections.toVisibleOrGone
import interactors.MainCategoriesInteractor
import messages.showToast
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.thememanager.Theme as ThemeFlag

class MainCategoriesFragment : BaseMainFragment(), BaseView {

    /**
     * Maps a resource id to the view found for it; clearCache empties it when the view is
     * destroyed so views from an old layout are not reused.
     */
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    /**
     * Assigned in onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: MainCategoriesPresenter

    // string resource id
    override val titleResId: Int = 2131821179

    /**
     * True until the first load request; afterwards load receives false and null instead of true
     * and 1.
     */
    var firstLoad: Boolean = true

    /**
     * Example: the first call loads (true, 1) and clears the flag, so a second call loads (false,
     * null).
     */
    private val errorAction: () -> Unit = {
        presenter.load(firstLoad, if (firstLoad) 1 else null)
        firstLoad = false
    }

    /**
     * Each getter goes through findCachedView, so it yields null before the view exists or after
     * it is destroyed.
     */
    override val messageTextView: TextView?
        get() = findCachedView(R.id.emptyTextView) as TextView?

    override val globalErrorInternetConnectionView: GlobalErrorView?
        get() = findCachedView(R.id.globalErrorInternetConnectionView) as GlobalErrorView?

    override val onClickRepeatAfterInternetConnectionError: () -> Unit = errorAction

    override val progressBar: ProgressBar?
        get() = findCachedView(R.id.progressBar) as ProgressBar?

    override fun showErrorInternetConnection() {
        // Hides the list, empty text and progress, leaving only the swipe container visible behind
        // the error view.
        visible(
            swipeVisible = true,
            recyclerVisible = false,
            emptyVisible = false,
            progressVisible = false
        )

        // Without an error view in the layout, a toast reports the lost connection instead.
        globalErrorInternetConnectionView?.apply {
            toVisibleOrGone()
            // Retry hides the error view first, then runs errorAction, which reloads with the
            // firstLoad arguments.
            setOnRetryListener {
                visibility = View.GONE
                onClickRepeatAfterInternetConnectionError()
            }
        } ?: showToast(R.string.error_disconnect_internet)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Dependencies come from the application object, so the host activity's application must
        // be a BaseApp or the cast throws ClassCastException.
        val imageLoader =
            (requireActivity().application as BaseApp).getImageLoader()

        sharedPreferencesManager = imageLoader.sharedPreferencesManager.get()
        // A new presenter is built on every attach.
        presenter = MainCategoriesPresenter(
            imageLoader.walletStore.get(),
            MainCategoriesInteractor()
        )
    }

    /**
     * Needs the adapter set in onActivityCreated; the current theme is passed to the adapter
     * before the items so rows bind with it.
     */
    fun showMainCategories(mainCategories: List<MainCategoryPresentationModel>) {
        ((findCachedView(R.id.mainCategoriesRecyclerView) as RecyclerView).adapter as MainCategoriesAdapter).apply {
            itemComparator = theme
            setItems(mainCategories)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.marketplace_main_categories_fragment_html, container, false)

    override fun onDestroyView() {
        super<BaseMainFragment>.onDestroyView()

        // Detached after the superclass teardown; the view cache is then emptied so no destroyed
        // view is returned.
        presenter.detach()
        clearCache()
    }

    override fun onResume() {
        super.onResume()
        updateView()
    }

    /**
     * Runs on every resume: when isRecovered is set and the interactor holds no categories yet,
     * page 1 is requested as a first load and the error view is hidden.
     */
    override fun updateView() {
        super.updateView()

        if (isRecovered) {
            if (presenter.interactor.mainCategories.value == null) {
                presenter.load(true, 1)
            }

            globalErrorInternetConnectionView?.visibility = View.GONE
        }
    }

    /**
     * Reapplies the theme to the background and the adapter; notifyDataSetChanged rebinds every
     * row with the new theme.
     */
    override fun onThemeChanged(theme: ThemeFlag) {
        super<BaseMainFragment>.onThemeChanged(theme)

        applyThemeToBackground(
            findCachedView(R.id.containerScreenVG) as ConstraintLayout,
            theme
        )

        ((findCachedView(R.id.mainCategoriesRecyclerView) as RecyclerView).adapter as MainCategoriesAdapter).apply {
            itemComparator = theme
            notifyDataSetChanged()
        }
    }

    override fun clearCache() {
        viewCache.clear()
    }

    /**
     * Returns a cached view, otherwise looks it up in the current view and caches it; misses are
     * not cached, so a later lookup tries again.
     */
    fun findCachedView(resId: Int): View? = viewCache[resId] ?:
        view?.findViewById<View>(resId)?.also { viewCache[resId] = it }

    /**
     * Every flag defaults to false, so any view not named is hidden; the refresh spinner is always
     * stopped, and the non-null casts need the view to exist.
     */
    fun visible(
        swipeVisible: Boolean = false,
        recyclerVisible: Boolean = false,
        emptyVisible: Boolean = false,
        progressVisible: Boolean = false
    ) {
        (findCachedView(R.id.marketplaceMainCategoriesFragmentTCN_SwipeRefreshLayout) as SwipeRefreshLayout).apply {

            toVisibleOrGone(swipeVisible)
            isRefreshing = false
        }

        (findCachedView(R.id.mainCategoriesRecyclerView) as RecyclerView).toVisibleOrGone(recyclerVisible)

        (findCachedView(R.id.emptyTextView) as TextView).toVisibleOrGone(emptyVisible)

        (findCachedView(R.id.progressBar) as ProgressBar).toVisibleOrGone(progressVisible)
    }

    private fun openDetailsService(model: MainCategoryPresentationModel) {
        presenter.openDetailsService(model)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (findCachedView(R.id.mainCategoriesRecyclerView) as RecyclerView).apply {
            // Two columns per row.
            layoutManager = GridLayoutManager(
                context,
                2,
            )
            // Item clicks reach openDetailsService, which forwards the model to the presenter.
            adapter = MainCategoriesAdapter(::openDetailsService)
        }

        (findCachedView(R.id.marketplaceMainCategoriesFragmentTCN_SwipeRefreshLayout) as SwipeRefreshLayout).apply {
            setOnRefreshListener {
                presenter.load(firstLoad, if (firstLoad) 1 else null)
                firstLoad = false
            }
        }

        // The presenter is attached before the first load is requested.
        presenter.attach(this)
        presenter.load(firstLoad, if (firstLoad) 1 else null)
        if (firstLoad) {
            firstLoad = false
        }
    }
}
