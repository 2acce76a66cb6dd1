/*
 * Shows the profile screen: key/value lines built from the profile request, plus password, policy,
 * delete-account and sign-out buttons. onAttach builds the ProfilePresenter and takes the
 * PushPresenter from the app component. onViewCreated wires the top bar, buttons and
 * pull-to-refresh, attaches the presenter, subscribes to the profile request, then attaches the
 * push presenter; onDestroyView detaches both in that order. Views are read through a per-layout
 * cache emptied with the view.
 */
package app.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.profile.ProfileElement
import app.selratra.ru.selratra.fcm.PushPresenter
import app.selratra.ru.selratra.presentation.app.BaseApp
import Y0.BaseMainFragment as BaseFragment
import Y0.AppealView as BaseView
import com.google.android.gms.internal.measurement.f1_2
import app.flavor.LambdaDispatcher as CallbackAction
import java.util.LinkedHashMap
import app.requests.details.DelegatingCallback as RefreshListener
import mappers.HouseMapper as ResponseMapper
import messages.showSnackbarError
import app.ui.LineValue
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.view.KeyValueLineListView
import ru.selratra.sdk.uikit.thememanager.Theme as AppTheme
import util.collections.setShown
import app.profile.ProfileActions as ProfileAction
import services.AuthorizationUseCase

class ProfileFragment :
    BaseFragment(),
    BaseView {
    /**
     * Set in onAttach; reading it before then throws.
     */
    lateinit var presenter: ProfilePresenter

    lateinit var pushPresenter: PushPresenter

    private val viewCache = LinkedHashMap<Int, View>()

    override val titleResId: Int = R.string.menu_profile

    /**
     * One lambda serves as both the base class's no-connection retry and errorListener.
     */
    private val retryAction = ProfileAction(this, 1) as () -> Unit

    /** The retry action under the name LambdaDispatcher 8 reads it by. */
    val errorListener: () -> Unit
        get() = { retryAction.invoke() }

    override val progressBar: ProgressBar? get() {
        return findCachedViewById(R.id.progressBar) as ProgressBar?
    }

    override val globalErrorInternetConnectionView: GlobalErrorView? get() {
        return findCachedViewById(R.id.globalErrorInternetConnection) as GlobalErrorView?
    }

    override val onClickRepeatAfterInternetConnectionError: (() -> Any?)? get() {
        return retryAction
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val application = requireActivity().application as BaseApp
        val component = application.imageLoaderApp
        // The base class's sharedPreferencesManager is filled before either presenter is made.
        sharedPreferencesManager = component.storageProvider.get()
        presenter =
            ProfilePresenter(
                component.profileUseCaseProvider.get(),
                component.authorizationUseCaseProvider.get(),
            )
        pushPresenter = component.pushPresenter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (findCachedViewById(R.id.appTopBarView) as AppTopBarView).bindToolbar(
            titleResId,
            ProfileAction(this, 0),
        )

        (findCachedViewById(R.id.passwordButton) as TextView).setOnClickListener(
            ProfileClickListener(
                this,
                0,
            ),
        )

        (findCachedViewById(R.id.policyButton) as TextView).setOnClickListener(
            ProfileClickListener(
                this,
                1,
            ),
        )

        (findCachedViewById(R.id.deleteAccountButton) as TextView).setOnClickListener(
            ProfileClickListener(
                this,
                3,
            ),
        )

        (findCachedViewById(R.id.signOutButton) as TextView).setOnClickListener(
            ProfileClickListener(
                this,
                2,
            ),
        )

        (findCachedViewById(R.id.swipeRefresh) as SwipeRefreshLayout)
            .setOnRefreshListener(RefreshListener(22, this))

        (findCachedViewById(R.id.debugFcmTV) as TextView).visibility = View.GONE
        presenter.attach(this)

        // Loads the profile information through the presenter.
        presenter.notifyView(1)
        val profileUseCase = presenter.profileUseCase
        // Every view creation issues a new getProfile call. The mapped stream passes through
        // createCachedStream and wrapStream before safeSubscribe receives it with two
        // ProfileResultHandler instances built with codes 0 and 1.
        val profileInformation = profileUseCase.personalAccountSelector.api.getProfile()
        presenter.safeSubscribe(
            profileUseCase.wrapStream(
                profileUseCase.createCachedStream(profileInformation.map(ResponseMapper(14))),
            ),
            ProfileResultHandler(presenter, 0),
            ProfileResultHandler(presenter, 1),
        )

        // The push presenter is attached last, after the profile request has been subscribed.
        pushPresenter.attach(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(
            R.layout.fragment_profile,
            container,
            false,
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

        presenter.detach()
        pushPresenter.detach()
        clearCache()
    }

    override fun onThemeChanged(theme: AppTheme) {
        super.onThemeChanged(theme)

        val activity = activity
        if (activity != null) {
            // Without an activity this step is skipped, while the view updates below still run.
            f1_2.e0(activity, theme)
        }

        (findCachedViewById(
            R.id.containerScreenVG,
        ) as RelativeLayout).setBackgroundColor(theme.getBackgroundColor(requireContext()))

        (findCachedViewById(R.id.appTopBarView) as AppTopBarView).applyTheme(
            theme,
        )

        // Only the password and policy buttons get the theme's text color; the delete-account and
        // sign-out buttons keep theirs.
        val textColor = theme.getTextColor(requireContext())
        (findCachedViewById(R.id.passwordButton) as TextView).setTextColor(
            textColor,
        )
        (findCachedViewById(R.id.policyButton) as TextView).setTextColor(
            textColor,
        )
    }

    /**
     * Flattens the cells of every element, in order, into one line each; an element with null
     * cells adds nothing. Example: elements with 2 and 0 cells give 2 lines.
     */
    fun showProfileElements(profileElements: List<ProfileElement>) {
        val models =
            profileElements.flatMap {
                it.cells.orEmpty()
            }.map {
                // Lines without chevron, id or key width (mask 8 | 32 | 64).
                LineValue(it.text, it.detailText, true, null, null, theme, 104)
            }

        with(findCachedViewById(R.id.contentKeyValueList) as KeyValueLineListView) {
            setItems(ArrayList<Any>(models), null)
        }
    }

    /**
     * If the layout has the error view, it is shown and bound to a retry dispatched with code 8.
     * If not, a snackbar shows the connection message instead.
     */
    override fun showErrorInternetConnection() {
        val errorView = globalErrorInternetConnectionView
        if (errorView != null) {
            errorView.setShown(true)
            errorView.bindError(CallbackAction(8, errorView, this) as () -> Unit)
        } else {
            showSnackbarError(
                R.string.error_internet_connection_message,
            )
        }
    }

    override fun clearCache() {
        viewCache.clear()
    }

    // Looks a view up once and keeps it until clearCache() is called.
    fun findCachedViewById(id: Int): View? {
        val cached = viewCache[id]
        if (cached != null) {
            return cached
        }
        // Without a view, this returns null and caches nothing, so a later call looks again. An id
        // missing from the layout is not cached either.
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    /**
     * The spinner is stopped on every call, and isRefresh then sets whether the whole
     * SwipeRefreshLayout is visible. Each flag defaults to false, so a call with no arguments
     * hides the refresh layout, list and progress bar.
     */
    fun updateVisibility(
        isRefresh: Boolean = false,
        isShowOverviews: Boolean = false,
        isShowList: Boolean = false,
        isShowProgressBar: Boolean = false,
    ) {
        (findCachedViewById(R.id.swipeRefresh) as SwipeRefreshLayout).isRefreshing = false

        with(findCachedViewById(R.id.swipeRefresh) as SwipeRefreshLayout) {
            setShown(isRefresh)
        }

        with(findCachedViewById(R.id.contentKeyValueList) as KeyValueLineListView) {
            setShown(isShowList)
        }

        with(findCachedViewById(R.id.progressBar) as ProgressBar) {
            setShown(isShowProgressBar)
        }
    }
}
