package app.flavor

import kotlin.jvm.functions.Function0 as PendingAction
import android.content.DialogInterface
import android.content.Intent
import android.widget.ImageView
/* Left out with kinds 3, 4, 13, 15, 16, 18, 22 and 23 below (see there).
import annotations.AnnotationArgumentNames
import annotations.AnnotationTargetMapper
import annotations.RetentionAnnotation
import annotations.TargetAnnotation
*/
import app.attach.sheets.ListDialogArgs
import app.attach.sheets.SelectableItem
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.form_v2.Field
import app.selratra.ru.selratra.domain.models.house.HouseInformation
import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptKeyValue
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.login.LoginActivity
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity
import app.requests.details.NoOpConsumer
import app.requests.details.RequestDetailsFragment
import app.requests.details.RequestRatingPresenter
import app.ui.CardItem
import app.ui.UnitCallback
import Y0.BaseThemedFragment
/*
import binary.BinaryClass
import builtins.BuiltinNames
*/
import androidx.core.os.bundleOf
import android.os.Parcelable as ChoiceArgs
import androidx.fragment.app.Fragment as ChoiceSheet
/*
import classdata.ClassDataHolder
*/
import com.google.android.gms.internal.measurement.f1_2
import account.settings.PasswordDialogAction as ConfirmAction
/*
import connection.PooledConnection
import constants.EnumEntryValue
*/
import android.os.Parcelable as DetailsArgs
import androidx.fragment.app.Fragment as DetailsSheet
import dialogs.ClickFactory as DialogLauncher
import kotlin.jvm.functions.Function0 as SubmitAction
import app.form.adapters.FieldViewHolder as FormScreen
import house.LoadCallback as HouseInfoCallback
import house.HouseInfoFragment
/*
import javamodel.ArrayArgument
import javamodel.EnumArgument
*/
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
/*
import lists.ListHelpers
*/
import login.LoginPresenter
import login.LoginView
import mappers.HouseMapper as ResultMapper
/*
import names.ClassIdentifier
import names.SimpleName
*/
import androidx.fragment.app.Fragment as BackNavigableFragment
import app.selratra.flow.BackPressAction
import app.selratra.flow.ChangePasswordFragment
import app.selratra.flow.AuthorizationPresenter as ChangePasswordPresenter
import android.os.Parcelable as ValuePickerArgs
import androidx.fragment.app.Fragment as ValuePickerFragment
import io.reactivex.Single as DeferredValue
import P2.ReceiptsFragment
import P2.ReceiptsPresenter
import rateapp.RateAppView as RefreshableView
import dashboard.RequestsPresenter as RequestActionsPresenter
/*
import resolve.PackageFragment
import resolve.PackageMemberScope
import retention.RetentionKind
*/
import ru.selratra.sdk.uikit.view.AppNotificationView
/*
import scopes.Scope
*/
import presenters.RateAppPresenter as ListScreenPresenter
import android.os.Parcelable as SelectionArgs
/*
import selection.SelectionFragment
*/
import androidx.fragment.app.Fragment as SelectionSheet
import Y0.BasePresenter as SessionPresenter
import Y0.AppealView as SessionView
/*
import status.StatusPresenter
import storageutil.StorageHelpers
*/
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import util.collections.ViewExtensions as ViewHelpers
import app.flavor.DispatchLambda as ListSelectionLambda
import java.security.cert.X509Certificate

/**
 * Function object with zero or two arguments; [label] selects which body runs.
 */
class SwitchFunction : Lambda<Any?>, Function2<Any?, Any?, Any?>, Function0<Any?> {
    val label: Int
    val payload: Any?

    constructor(label: Int, payload: Any?) : super(2) {
        // This constructor declares arity 2, for use through the two-argument invoke.
        this.label = label
        this.payload = payload
    }

    /**
     * The bundle flag is ignored; only its presence selects arity 0 for the no-argument invoke.
     */
    constructor(label: Int, payload: Any?, bundle: Boolean) : super(0) {
        this.label = label
        this.payload = payload
    }

    override fun invoke(): Any? {
        // The light-theme notification color; the dark theme uses another resource.
        val successColor = 2131099678
        return when (label) {
            1 -> {
                ViewHelpers.setShown(payload as AppNotificationView, false, false, 6)
                Unit
            }

            2 -> {
                val presenter = payload as RequestRatingPresenter
                // The rating state is set before any view work, so it changes even when no view is
                // attached.
                presenter.showState(4)
                val view = presenter.view as RequestDetailsFragment?
                if (view != null) {
                    // The details are reloaded after rating so the screen shows the rated request;
                    // errors and results go to no-op consumers.
                    view.presenter.loadDetails(view.requestModel!!.id, NoOpConsumer.ERROR_CONSUMER, NoOpConsumer.RESULT_CONSUMER)
                    val notificationView = view.findViewCached(R.id.actionsNotifiated) as AppNotificationView
                    ViewHelpers.setShown(notificationView, true, false, 6)
                    val message = view.getString(R.string.request_sent_rating)
                    val cardItem = CardItem(
                        2131231253, message, null, null, null,
                        if (view.resolveTheme() is DarkTheme) 2131099679 else successColor, 92
                    )
                    // Arity-0 instance with label 1, so the notification's action hides this same
                    // notification view.
                    val hideAction = SwitchFunction(1, notificationView, false)
                    notificationView.bind(cardItem, UnitCallback.unitCallback0 as () -> Unit, hideAction as () -> Unit)
                }
                Unit
            }

            /* Left out: no caller builds kind 4, and the ClassDataHolder it names is in no file of the tree.
            // The cast to List throws when the holder's value is not a list.
            4 -> (payload as ClassDataHolder).items.value as List<*>
            */

            5 -> {
                val view = (payload as ListScreenPresenter).view as RefreshableView?
                view?.onRatingSaved()
                Unit
            }

            6 -> {
                val view = (payload as RequestActionsPresenter).view as RequestDetailsFragment?
                if (view != null) {
                    val presenter = view.presenter
                    val requestId = view.requestModel!!.id
                    presenter.loadDetails(requestId, NoOpConsumer.ERROR_CONSUMER, NoOpConsumer.RESULT_CONSUMER)
                }
                Unit
            }

            8 -> {
                val presenter = payload as ChangePasswordPresenter
                // The state is set before the view check, so it changes even with no attached
                // view.
                presenter.setButtonState(2)
                val message = BaseApp.instance.getString(R.string.change_password_success)
                val view = presenter.view as ChangePasswordFragment?
                if (view != null) {
                    // Every password input is cleared so entered values do not remain on screen
                    // after success.
                    for (inputView in view.inputViews) {
                        inputView.input.setText("")
                    }
                    val appNotificationView = view.findCachedViewById(R.id.app_notification_view) as AppNotificationView
                    f1_2.j0(appNotificationView, true, false, 6)
                    val notificationView = view.findCachedViewById(R.id.app_notification_view) as AppNotificationView
                    val color = if (view.resolveTheme() is DarkTheme) 2131099679 else successColor
                    val cardItem = CardItem(2131231242, message, null, null, null, color, 92)
                    // The notification's action navigates back, closing the screen once the
                    // success message is acted on.
                    val backAction = BackPressAction(view, 1)
                    notificationView.bind(cardItem, UnitCallback.unitCallback0 as () -> Unit, backAction as () -> Unit)
                }
                Unit
            }

            9 -> {
                (payload as BackNavigableFragment).requireActivity().onBackPressed()
                Unit
            }

            11 -> {
                (payload as ConfirmAction).invoke()
                Unit
            }

            // This is null when the fragment has no arguments or no value under "arg_value".
            12 -> (payload as ValuePickerFragment).arguments?.getParcelable<ValuePickerArgs>("arg_value")

            /* Left out of the build: OkHttp internals copied into the app (a pooled connection's handshake); OkHttp keeps them internal and no app screen builds this kind.

            13 -> {
                val handshake = (payload as PooledConnection).handshake!!
                handshake.peerCertificates().map { it as X509Certificate }
            }
            */

            14 -> {
                val view = (payload as SessionPresenter).view as SessionView?
                if (view != null) {
                    (view as BaseThemedFragment).goToLoginScreen()
                }
                Unit
            }

            /* Left out of the build: kotlin-reflect internals copied into the app (annotation arguments, package member scopes); the served kotlin-reflect keeps them internal and no app screen builds this kind.

            15 -> {
                val argument = (payload as RetentionAnnotation).argument
                val enumArgument = if (argument is EnumArgument) argument else null
                val retention = if (enumArgument != null) {
                    // Only an enum argument whose entry name matches a known retention yields a
                    // value; every other case gives an empty map.
                    AnnotationTargetMapper.retentionByName[SimpleName.identifier(enumArgument.entry.name).asString()] as RetentionKind?
                } else {
                    null
                }
                val value = if (retention != null) {
                    EnumEntryValue(ClassIdentifier.topLevel(BuiltinNames.retentionAnnotation), SimpleName.identifier(retention.name))
                } else {
                    null
                }
                if (value != null) {
                    mapOf(Pair(AnnotationArgumentNames.retentionArgument, value))
                } else {
                    emptyMap<Any?, Any?>()
                }
            }

            16 -> {
                // An array argument maps all its elements, and a single enum argument is wrapped
                // as a one-element list; any other argument kind yields an empty map.
                val targets = when (val argument = (payload as TargetAnnotation).argument) {
                    is ArrayArgument -> AnnotationTargetMapper.mapTargets(argument.elements())
                    is EnumArgument -> AnnotationTargetMapper.mapTargets(ListHelpers.singletonListOf(argument))
                    else -> null
                }
                if (targets != null) {
                    mapOf(Pair(AnnotationArgumentNames.targetArgument, targets))
                } else {
                    emptyMap<Any?, Any?>()
                }
            }
            */

            17 -> {
                val presenter = (payload as HouseInfoFragment).presenter
                presenter.setState(1)
                val houseUseCase = presenter.informationUseCase
                val houseInformation = houseUseCase.personalAccountSelector.api.getHouse()
                val mapper = ResultMapper(18)
                presenter.safeSubscribe(
                    houseUseCase.wrapStream(houseUseCase.createCachedStream(houseInformation.map(mapper))),
                    HouseInfoCallback(presenter, 0),
                    HouseInfoCallback(presenter, 1)
                )
                Unit
            }

            /* Left out of the build: kotlin-reflect internals copied into the app (annotation arguments, package member scopes); the served kotlin-reflect keeps them internal and no app screen builds this kind.

            18 -> {
                val scope = payload as PackageMemberScope
                val packageFragment = scope.packageFragment
                // Reading the binary classes through the delegated property may compute them on
                // first access.
                val binaryClasses = (StorageHelpers.getValue(
                    packageFragment.binaryClasses,
                    PackageFragment.delegatedProperties[0]
                ) as Map<*, *>).values
                val scopes = ArrayList<Scope>()
                for (binaryClass in binaryClasses) {
                    val memberScope = scope.context.components.scopeFactory.createScope(packageFragment, binaryClass as BinaryClass)
                    // Classes for which the factory returns null scopes are skipped.
                    if (memberScope != null) {
                        scopes.add(memberScope)
                    }
                }
                StorageHelpers.compact(scopes).toTypedArray()
            }
            */

            19 -> {
                ((payload as ReceiptsFragment).getPresenter() as ReceiptsPresenter).reload()
                Unit
            }

            21 -> (payload as SelectionSheet).arguments?.getParcelable<SelectionArgs>("arg_value")

            /* Left out: no caller builds kind 22 or 23, and the SelectionFragment or StatusPresenter it names is in no file of the tree.
            22 -> {
                val presenter = (payload as SelectionFragment).presenter
                // The first argument is true, which requests a fresh load.
                presenter.load(true, 1)
                Unit
            }

            23 -> {
                (payload as StatusPresenter).setState(4)
                Unit
            }
            */

            24 -> {
                val presenter = payload as LoginPresenter
                // Loading is hidden before navigating; view is read again for each step, and each
                // read may be null.
                val view = presenter.view as LoginView?
                if (view != null) {
                    (view as LoginActivity).showLoading(false)
                }
                val view1 = presenter.view as LoginView?
                if (view1 != null) {
                    val activity = view1 as LoginActivity
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    // Finishing the login activity keeps back navigation from returning to it from
                    // the main screen.
                    activity.finish()
                }
                Unit
            }

            25 -> {
                (payload as PendingAction<*>).invoke()
                Unit
            }

            26 -> (payload as DetailsSheet).arguments?.getParcelable<DetailsArgs>("arg_value")

            27 -> {
                (payload as SubmitAction<*>).invoke()
                Unit
            }

            else -> (payload as ChoiceSheet).arguments?.getParcelable<ChoiceArgs>("arg_value")
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (label) {
            0 -> {
                p1 as DialogInterface
                (p2 as Number).toInt()
                f1_2.L((payload as BaseThemedFragment).requireContext())
                Unit
            }

            /* Left out of the build: a Kotlin stdlib internal copied into the app (the delimiter search of split); the stdlib keeps it private and no app screen builds this kind.

            3 -> {
                val sequence = p1 as CharSequence
                val startIndex = (p2 as Number).toInt()
                // The search starts at startIndex and is case-sensitive; the result covers a
                // single character, as (index, 1), or is null when no delimiter follows.
                val index = sequence.indexOfAny(payload as CharArray, startIndex, false)
                if (index < 0) null else Pair(index, 1)
            }
            */

            7 -> {
                val first = p1 as ImageView
                val second = p2 as ImageView
                val colorRef = payload as Ref.IntRef
                // Both images take the same tint, read from the shared IntRef at call time.
                ViewHelpers.setTint(first, colorRef.element)
                ViewHelpers.setTint(second, colorRef.element)
                Unit
            }

            10 -> {
                p1 as DialogInterface
                (p2 as Number).toInt()
                (payload as ConfirmAction).invoke()
                Unit
            }

            20 -> {
                val position = (p1 as Number).toInt()
                val list = p2 as List<*>
                // Positions outside the list and empty lists are ignored, so a stale index does
                // nothing.
                if (list.isNotEmpty() && position >= 0 && position <= list.lastIndex) {
                    val value = list[position] as ReceiptKeyValue
                    val view = (payload as ReceiptsPresenter).view as ReceiptsFragment?
                    if (view != null) {
                        val currentYear = value.value
                        // The selection is the first item whose value equals the chosen one;
                        // duplicates of that value are never marked selected.
                        val index = list.indexOfFirst { (it as ReceiptKeyValue).value == currentYear }
                        if (index >= 0 && index <= list.lastIndex) {
                            val selected = list[index] as ReceiptKeyValue
                            val title = view.getString(2131821235)
                            val items = list.map { item ->
                                item as ReceiptKeyValue
                                // A missing title is shown as an empty string.
                                SelectableItem(item.title ?: "", selected == item, null, null, 60)
                            }
                            val theme = view.currentTheme()
                            val args = ListDialogArgs(title, ArrayList(items), false, null, theme, 1020)
                            DialogLauncher.showListDialog(view.parentFragmentManager, args, ListSelectionLambda(16, list, view))
                        }
                        // Return after the dialog branch; without a view it falls through to the
                        // same Unit.
                        return Unit
                    }
                }
                Unit
            }

            else -> {
                // Kind 28: a tap on a file of a form field's label (FieldViewHolder).
                val url = p1 as String
                val file = p2 as String
                val screen = payload as FormScreen
                // The file click is passed on as a hidden-field action with the url and file name
                // in a bundle.
                screen.getFormUseCase().sendFormEvent(
                    Field.Type.HIDDEN, "for action",
                    bundleOf(
                        Pair("type_action_click_value", "type_action_click_file"),
                        Pair("arg_url", url),
                        Pair("arg_filename", file)
                    )
                )
                Unit
            }
        }
    }
}
