/*
 * Routes calls from several single-method callback interfaces (RxJava function, bi-function,
 * consumer and action, a swipe-refresh listener, a runnable and a fragment factory) to one target
 * object, with the integer type fixed at construction selecting what each call does. Each method
 * casts target to the class its type branch expects, so a dispatcher works only through the
 * interface that matches its type, and a mismatched pair throws ClassCastException when it is
 * called. The refresh branches drive the notification, organization and pass-list presenters. The
 * mapping branches forward a value to a mapper and cast the result to a domain model.
 * createFragment builds screens with argument bundles.
 */
package appeals2

import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.domain.models.SupportingInformation
import app.selratra.ru.selratra.domain.models.apartment.ApartmentInformation
import app.selratra.ru.selratra.domain.models.appeals.ScreenAppeals
import app.selratra.ru.selratra.domain.models.appeals.create_edit.AppealForm
import app.selratra.ru.selratra.domain.models.appeals.view.DetailsAppeal
import app.selratra.ru.selratra.domain.models.marketplace.services.Form
import app.selratra.ru.selratra.domain.models.meters.history.History
import app.selratra.ru.selratra.domain.models.organization.OrganizationInformation
import app.selratra.ru.selratra.domain.models.request.create_edit.RequestForm
import app.selratra.ru.selratra.domain.models.request.view.DetailsRequest
import garvirel.DetailsAppealPresentationModel
import androidx.core.os.bundleOf
import dialog.ArgsHolder
import io.reactivex.functions.BiFunction as PairMapper
import io.reactivex.functions.Action as RunAction
import io.reactivex.functions.Consumer as ValueConsumer
import io.reactivex.functions.Function as ValueMapper
import repository.AccountSelectionHandler
import repository.AppealsResponseMapper
import repository.DetailsRequestMapper
import repository.HistoryResponseMapper
import repository.MarketplaceResponseMapper
import repository.PasswordChangeHandler
import repository.PersonalAccountSelector
import repository.SaveAccountSelection
import repository.SessionRenewer
import mappers.HouseMapper
import app.requests.details.MappingLambda
import app.ui.navigation.ScreenFactory as FragmentCreator
import notifications.NotificationsFragment
import organization.OrganizationCallback
import organization.OrganizationInfoFragment
import app.docs.PageLoadAction
import pass.screens.PassListFragment
import pass.screens.PassScreen
import pass.screens.PassTabsFragment
import app.pass.form.PassPersonVisitFragment
import app.pass.form.PassSheetArgs
import zalranex.SerializableMarker
import java.lang.Runnable as RefreshAction
import app.selratra.state.ResultCallback

/**
 * Dispatches a callback to [target]; [type] selects which action is performed.
 */
class CallbackDispatcher(
    val type: Int,
    val target: Any,
) : ValueMapper<Any?, Any?>,
    SwipeRefreshLayout.OnRefreshListener,
    FragmentCreator,
    RefreshAction,
    ValueConsumer<Any?>,
    RunAction,
    PairMapper<Any?, Any?, Any?> {

    /**
     * Type 1 refreshes the notifications list, type 3 the organization screen, and every other
     * type the pass list.
     */
    override fun onRefresh() {
        when (type) {
            1 -> {
                val fragment = target as NotificationsFragment
                fragment.apply {
                    // The paging state is reset before the load is requested, so this order must
                    // stay as it is.
                    presenter.page.reset()
                    presenter.page.onAvailable(PageLoadAction(presenter, 5))
                    // Hides the connection error view, so an earlier failure does not stay drawn
                    // over the reloaded content.
                    globalErrorInternetConnectionView?.visibility = View.GONE
                }
            }

            3 -> {
                val fragment = target as OrganizationInfoFragment
                fragment.apply {
                    val organizationPresenter = presenter
                    val state = organizationPresenter.state
                    // From state 4 the view goes to 5, and from state 2 to 3; any other state is
                    // left unchanged before the fetch.
                    if (state == 4) {
                        organizationPresenter.setViewState(5)
                    } else if (state == 2) {
                        organizationPresenter.setViewState(3)
                    }
                    // The request goes out with the presenter's own success and error callbacks.
                    organizationPresenter.fetchOrganization()
                    globalErrorInternetConnectionView?.visibility = View.GONE
                }
            }

            else -> {
                val fragment = target as PassListFragment
                val presenterBase = fragment.presenter
                // Passes true only when listMode is 1; every other mode reloads with false.
                presenterBase.reloadPage(fragment.listMode == 1)
            }
        }
    }

    /**
     * Types 25 and 26 share a handler class. Any type not listed falls through to
     * AccountSelectionHandler.
     */
    override fun accept(param1: Any?) {
        // Each branch hands the value unchanged to the handler's invoke; types not listed, such as
        // 14, reach the else branch.
        when (type) {
            12 -> {
                val handler = target as ResultCallback
                handler.invoke(param1)
            }

            13 -> {
                val handler = target as PasswordChangeHandler
                handler.invoke(param1)
            }

            15 -> {
                val handler = target as SaveAccountSelection
                handler.invoke(param1)
            }

            18 -> {
                val handler = target as MarketplaceResponseMapper
                handler.invoke(param1)
            }

            25 -> {
                val handler = target as SaveAccountSelection
                handler.invoke(param1)
            }

            26 -> {
                val handler = target as SaveAccountSelection
                handler.invoke(param1)
            }

            else -> {
                val handler = target as AccountSelectionHandler
                handler.invoke(param1)
            }
        }
    }

    /**
     * Combines organization and apartment data into SupportingInformation; type is not consulted,
     * so target must be a PersonalAccountSelector whatever the type.
     */
    override fun apply(param1: Any?, param2: Any?): Any? {
        val mapper = target as PersonalAccountSelector
        val organization = param1 as OrganizationInformation
        val apartment = param2 as ApartmentInformation

        // The first cell whose label matches is used; when no cell matches, the name becomes an
        // empty string.
        val orgNameCell = organization.cells.find {
            it.text == "Краткое название организации"
        }
        val orgName = orgNameCell?.detailText ?: ""
        val orgEmailCell = organization.cells.find { it.type == "email" }
        // The first cell typed "email" supplies the address; without one, a fixed default address
        // is used.
        val orgEmail = orgEmailCell?.detailText ?: "sales@vendor.example"
        val personalAccountCell = apartment.apartment.find {
            it.text == "Лицевой счет"
        }
        val personalAccount = personalAccountCell?.detailText ?: ""
        val osVersion = Build.VERSION.SDK_INT
        val deviceModel = Build.MODEL
        // A missing login becomes an empty string, and the value is trimmed, so "  user " becomes
        // "user".
        val login = (mapper.preferences.storage.getPreferences().getString("login", null) ?: "").trim()

        // The arguments are positional, and the app version is a fixed literal rather than one
        // read from the package.
        return SupportingInformation(
            osVersion,
            deviceModel,
            "2.5.1",
            personalAccount,
            login,
            orgName,
            orgEmail
        )
    }

    /**
     * Type 2 builds the notifications screen, type 4 the pass tabs, and any other type the
     * person-visit pass form.
     */
    override fun createFragment(factory: Any?): Fragment {
        when (type) {
            2 -> {
                val holder = target as ArgsHolder
                val marker = holder.payload as SerializableMarker
                val fragment: Fragment = NotificationsFragment()
                // The key is upper-case here but lower-case in the pass branches, so each fragment
                // must read back its own spelling.
                fragment.arguments = bundleOf("ARG_VALUE" to marker)
                return fragment
            }

            4 -> {
                val screen = target as PassScreen
                val selector = screen.arg
                val fragment: Fragment = PassTabsFragment()
                fragment.arguments = bundleOf("arg_value" to selector)
                return fragment
            }

            else -> {
                val screen = target as PassSheetArgs
                val selector = screen.args
                val fragment: Fragment = PassPersonVisitFragment()
                fragment.arguments = bundleOf("arg_value" to selector)
                return fragment
            }
        }
    }

    /**
     * Clears the stored session whatever the type.
     */
    override fun run() {
        val renewer = target as SessionRenewer
        renewer.session.storage.clear()
    }

    /**
     * The mapper's result is cast to the model its type expects, and a result of another class
     * throws ClassCastException. Unlisted types, such as 14, go to AccountSelectionHandler and
     * must yield a List.
     */
    override fun apply(param: Any?): Any? {
        return when (type) {
            0 -> (target as MappingLambda).invoke(param) as DetailsAppealPresentationModel
            8 -> (target as AppealsResponseMapper).invoke(param) as ScreenAppeals
            9 -> (target as AppealsResponseMapper).invoke(param) as AppealForm
            10 -> (target as AppealsResponseMapper).invoke(param) as DetailsAppeal
            11 -> (target as AppealsResponseMapper).invoke(param) as AppealForm
            16 -> (target as MarketplaceResponseMapper).invoke(param) as List<*>
            17 -> (target as MarketplaceResponseMapper).invoke(param) as Form
            19 -> (target as HistoryResponseMapper).invoke(param) as History
            20 -> (target as HistoryResponseMapper).invoke(param) as History
            21 -> (target as HistoryResponseMapper).invoke(param) as History
            22 -> (target as DetailsRequestMapper).invoke(param) as DetailsRequest
            23 -> (target as DetailsRequestMapper).invoke(param) as RequestForm
            24 -> (target as DetailsRequestMapper).invoke(param) as RequestForm
            else -> (target as AccountSelectionHandler).invoke(param) as List<*>
        }
    }
}
