/*
 * Shows the details of one real estate item named by the fragment argument. onAttach builds a
 * RealEstatePresenter from the application's dependency component. onActivityCreated then sets the
 * toolbar title and back action, wires pull-to-refresh, attaches the presenter and loads page 1
 * for the item's id. onThemeChanged restyles the root, top bar, column view and delete button, and
 * onDestroyView detaches the presenter. A companion extension switches which of the list, empty,
 * progress and refresh views are shown.
 */
package realestate2

import android.annotation.SuppressLint

import app.selratra.ru.selratra.R

import Y0.AppealView
import Y0.BaseMainFragment

import androidx.core.content.ContextCompat as ColorCompat

import util.collections.changeVisibility

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.view.RealEstateColumnView

import com.google.android.gms.internal.measurement.f1_2

import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme

import ru.selratra.sdk.uikit.view.AppTopBarView
import realestate2.RealEstateDetailsArg as Arg

@SuppressLint("CheckResult")
class RealEstateDetailsFragment : BaseMainFragment(), AppealView {


    /**
     * This is set in onAttach, which runs before onActivityCreated and onDestroyView use it.
     * Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: RealEstatePresenter

    /**
     * This is read once, on first access, under the key arg_value. A missing bundle or key fails
     * the cast, because null can't be cast to the non-null Arg type.
     */
    private val arg: Arg by lazy { arguments?.getSerializable("arg_value") as Arg }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Both the token store and the presenter's service come from this component, so the host
        // application must be a BaseApp or the cast throws.
        val diComponent = (requireActivity().application as BaseApp).diComponent
        sharedPreferencesManager = diComponent.tokenStore.get()

        presenter = RealEstatePresenter(
            real_estateService = diComponent.supportStore.get()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_real_estate_details, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the attach in onActivityCreated, so the presenter drops this fragment
        // once its view is gone.
        presenter.detach()
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)

        activity?.let { f1_2.e0(it, theme) }

        requireView().findViewById<RelativeLayout>(R.id.rootView).setBackgroundColor(theme.getBackgroundColor(requireContext()))

        requireView().findViewById<AppTopBarView>(R.id.appTopBarView).applyTheme(theme)

        requireView().findViewById<RealEstateColumnView>(R.id.realEstateColumnView).applyTheme(theme)

        // Dark themes get the dark round background with light gray text. Any other theme gets the
        // standard background with dark gray text.
        requireView().findViewById<AppCompatButton>(R.id.deleteRealEstateButton).let {
            it.setBackgroundResource(if (theme is DarkTheme) R.drawable.bg_support_button_round_dark else R.drawable.bg_support_button_round)
            it.setTextColor(ColorCompat.getColor(it.context, if (theme is DarkTheme) R.color.lightGray else R.color.darkGray))
        }
    }

    override val progressBar: ProgressBar? get() {
        return requireView().findViewById(R.id.progressBar)
    }

    override val titleResId: Int get() = R.string.title_tab_support_history

    @SuppressLint("CheckResult")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireView().findViewById<AppTopBarView>(R.id.appTopBarView).updateToolbar(arg.title, onAction = { requireActivity().onBackPressed() })

        // Pulling to refresh repeats the initial request: page 1 for the same item id.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            presenter.load(1, arg.id)
        }

        requireView().findViewById<AppCompatButton>(R.id.deleteRealEstateButton).setOnClickListener {
        }

        presenter.attach(this)
        presenter.load(1, arg.id)
    }

    companion object {
        /**
         * Every flag defaults to false, so a call hides each view it doesn't name.
         * stopSwipeRefresh is assigned straight to isRefreshing.
         */
        fun RealEstateDetailsFragment.setContentVisibility(
            swipeRefreshLayout: Boolean = false,
            stopSwipeRefresh: Boolean = false,
            realEstateColumnView: Boolean = false,
            textViewEmpty: Boolean = false,
            pbLoadingListView: Boolean = false,
        ) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = stopSwipeRefresh
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).changeVisibility(swipeRefreshLayout, swipeRefreshLayout)
            requireView().findViewById<RealEstateColumnView>(R.id.realEstateColumnView).changeVisibility(realEstateColumnView, realEstateColumnView)
            requireView().findViewById<TextView>(R.id.emptyData).changeVisibility(textViewEmpty, textViewEmpty)
            requireView().findViewById<ProgressBar>(R.id.progressBar).changeVisibility(pbLoadingListView, pbLoadingListView)
        }
    }
}
