/*
 * Shows the details of one marketplace service and lets the user choose it. onAttach builds a
 * ServiceDetailsPresenter over the app's catalog store. onActivityCreated wires the toolbar back
 * action, swipe refresh and choose button, attaches the presenter and requests action 6 with the
 * service's detailsUrl. The presenter drives the screen through showState, which
 * updateLoadingState turns into view visibilities. The presenter stays attached from
 * onActivityCreated until onDestroyView.
 */
package marketplace.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.flow.ViewClickListener
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import com.google.android.gms.internal.measurement.f1_2
import ru.selratra.sdk.uikit.thememanager.Theme
import app.requests.details.DelegatingCallback
import Y0.AppealView
import Y0.BaseMainFragment
import util.collections.setVisible
import ru.selratra.sdk.uikit.thememanager.ui.ThemedFragment
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.GlobalErrorView

class DetailsCategoryFragment : BaseMainFragment(), AppealView {

    /**
     * Assigned in onAttach; because it is lateinit, any use before that throws.
     */
    lateinit var presenter: ServiceDetailsPresenter
    /**
     * Reads the DetailsArg under "arg_value" on first access only, then reuses it; the value is
     * typed Any, so callers cast it, and missing arguments make the cast throw.
     */
    val argLazy = lazy(DetailsCategoryFunction(this, 0))
    /**
     * Tag 2 reruns action 6 with the current detailsUrl; the error-retry handler below calls it.
     */
    val reloadCallback = DetailsCategoryFunction(this, 2)

    override val progressBar: ProgressBar? get() {
        return view?.findViewById(R.id.progressBar)
    }

    override val globalErrorInternetConnectionView: GlobalErrorView? get() {
        return view?.findViewById(R.id.global_error_view)
    }

    /**
     * Each read returns a fresh lambda, but every one calls the same reloadCallback.
     */
    override val onClickRepeatAfterInternetConnectionError: () -> Unit get() {
        return { reloadCallback() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws unless the application is a BaseApp.
        val imageLoader = (requireActivity().application as BaseApp).imageLoader
        sharedPreferencesManager = imageLoader.tokenStore.get()
        presenter = ServiceDetailsPresenter(imageLoader.catalogStore.get())
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_details_category, parent, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The title is empty; tag 1 makes the navigation action call onBackPressed.
        requireView().findViewById<AppTopBarView>(R.id.appTopBarView).updateToolbar(
            "",
            null,
            null,
            DetailsCategoryFunction(this, 1),
        )

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener(
            DelegatingCallback(29, this),
        )
        requireView().findViewById<AppCompatButton>(R.id.chooseButton).setOnClickListener(
            ViewClickListener(6, this),
        )
        // The presenter is attached only after the listeners are set, so the request below reaches
        // a presenter that already holds this view; a null detailsUrl is sent as an empty string.
        presenter.attach(this)
        presenter.performAction(
            6,
            (argLazy.value as DetailsArg).service.detailsUrl ?: "",
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the attach in onActivityCreated, so a recreated view attaches again.
        presenter.detach()
    }

    /**
     * Maps a presenter state to visibilities: 1 shows the layout with the refresh spinner, and 2
     * and 3 show the bare layout. 4 and 5 add the choose button and content container, and 6 hides
     * the layout and shows only the progress bar. Any other value leaves the screen unchanged.
     */
    fun showState(action: Int) {
        when (action) {
            1 -> updateLoadingState(
                layoutVisible = true,
                refreshing = true,
                chooseVisible = false,
                containerVisible = false,
                progressVisible = false,
            )
            2, 3 -> updateLoadingState(
                layoutVisible = true,
                refreshing = false,
                chooseVisible = false,
                containerVisible = false,
                progressVisible = false,
            )
            4, 5 -> updateLoadingState(
                layoutVisible = true,
                refreshing = false,
                chooseVisible = true,
                containerVisible = true,
                progressVisible = false,
            )
            6 -> updateLoadingState(
                layoutVisible = false,
                refreshing = false,
                chooseVisible = false,
                containerVisible = false,
                progressVisible = true,
            )
        }
    }

    /**
     * Every flag defaults to false, so a part left out is hidden; each call looks the views up
     * again and throws from requireView when there is no view.
     */
    fun updateLoadingState(
        layoutVisible: Boolean = false,
        refreshing: Boolean = false,
        chooseVisible: Boolean = false,
        containerVisible: Boolean = false,
        progressVisible: Boolean = false,
    ) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).apply {
            isRefreshing = refreshing
            setVisible(layoutVisible, layoutVisible)
        }
        requireView().findViewById<AppCompatButton>(R.id.chooseButton).setVisible(chooseVisible, chooseVisible)
        requireView().findViewById<LinearLayout>(R.id.containerRootVG).setVisible(containerVisible, containerVisible)
        requireView().findViewById<ProgressBar>(R.id.progressBar).setVisible(progressVisible, false)
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        // Skipped when the fragment has no activity; the view lookups below still require a view.
        activity?.let { f1_2.e0(it, theme) }

        applyThemeToBackground(requireView().findViewById<RelativeLayout>(R.id.containerScreenVG), currentTheme())
        requireView().findViewById<AppTopBarView>(R.id.appTopBarView).applyTheme(theme)
        ThemedFragment.applyTextColorFromTheme(this, requireView().findViewById<TextView>(R.id.titleTV))
        ThemedFragment.applyTextColorFromTheme(this, requireView().findViewById<TextView>(R.id.costTV))
        f1_2.b0(requireView().findViewById<AppCompatButton>(R.id.chooseButton), theme)
    }

    /** A view of the details screen by id, for the details callbacks; null without a view. */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    /** The theme the service's description page is drawn in. */
    fun getTheme2(): Theme = currentTheme()
}
