/*
 * Makes one View.OnClickListener class the click handler for many unrelated screens. The kind
 * given at construction picks a branch of onClick, and target is cast to the type that branch
 * expects. Most branches call a presenter or use case reached through the target, or simply invoke
 * a callback object; a few check input first. Because the casts happen at click time, a kind
 * paired with the wrong target throws ClassCastException only when the view is tapped. The two
 * private extensions at the end give the order-contacts branch its view lookup and field-error
 * calls.
 */
package app.selratra.flow

import account.settings.DeleteAccountFragment
import account.settings.PasswordDialogAction

import accounts.AccountsFragment
import accounts.ActionTask

import appeals2.AppealDialogActions
import Y0.ConsumerAdapter

import createrequest.ActionDispatcher

import android.content.Intent
import android.net.Uri
import android.support.v4.media.session.a_2
import android.view.View

import androidx.core.os.bundleOf

import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.change_password.ChangePassword
import app.selratra.ru.selratra.domain.models.marketplace.save.SaveOrder
import app.selratra.ru.selratra.presentation.ui.activities.BaseActivity
import app.selratra.ru.selratra.presentation.ui.activities.auth.OAuthActivity
import app.selratra.ru.selratra.presentation.ui.fragments.ContainerTabsFragment
import app.selratra.ru.selratra.presentation.ui.view.KeyInputColumnDateView

import Y0.BaseContainerFragment
import Y0.BaseMainFragment

import app.selratra.biometric.FingerprintFragment
import app.selratra.biometric.FingerprintModeParcel
import app.selratra.biometric.FingerprintModeWrapper

import callbacks.ErrorAction

import com.bumptech.glide.c_2

import presentation.consumption.ConsumptionFragment

// import dispatch.DispatchHolder
import dispatch.FileAction

import presentation.receipts.paid.ReceiptCallbackDispatcher

// import errors.ErrorSingle

import extensions.BaseAppAction
import util.collections.hideKeyboard

import app.biometric.BiometricPromptLauncher
import app.biometric.FingerprintDialogFragment

import flash.ui.MetersFragmentLambda as FlashAction

import app.flavor.DispatchLambda
import app.flavor.SwitchFunction
import app.flavor.SwitchLambda

import form.ActionHandler

import marketplace.fragments.DetailsCategoryFragment
import marketplace.fragments.MainCategoriesFragment
import marketplace.fragments.DetailsArg

// import messages.ErrorFactory
import messages.showSnackbarError

import meters2.MetersCallback
import meters2.MetersFragment

import dialog.ArgsHolder

import app.ui.AppNotificationClickAction


import P1.ResponseHandler as OrderContactsCallback
import P1.OrderContactsFragment

import P2.ReceiptsFragment
import P2.ReceiptsPresenter as ReceiptsScreenPresenter

import realestate.RealEstateListFragment

import receipts2.ReceiptsPresenter
import receipts2.ReceiptsView

import repository.PasswordChangeHandler

import ru.selratra.sdk.uikit.view.KeyInputColumnView
import ru.selratra.sdk.uikit.view.SearchInputView

// import sheets.BaseFragment

// import singles.SingleWrapper

import app.form.ui.VoteDetailsDateHolder

import yearpicker.YearPickerFragment

/**
 * Holds no state beyond kind and target, both fixed at construction, so the same pair always runs
 * the same branch.
 */
class ViewClickListener(
    val kind: Int,
    val target: Any?,
) : View.OnClickListener {

    /**
     * The clicked view itself is used only by kind 16, for its context and the keyboard.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // This is the submit on ChangePasswordFragment. Only the new and repeated values
                // are compared; when they differ, for example "1234" against "1243", a snackbar
                // error is shown through the presenter's view and no request is made.
                val f = target as ChangePasswordFragment
                c_2.k(f, false)
                val presenter = f.presenter
                val v1 = (f.findCachedViewById(R.id.currentPasswordInputView) as KeyInputColumnView).value
                val v2 = (f.findCachedViewById(R.id.newPasswordInputView) as KeyInputColumnView).value
                val v3 = (f.findCachedViewById(R.id.repeatingNewPasswordInputView) as KeyInputColumnView).value
                if (v2 != v3) {
                    (presenter.view as ChangePasswordFragment?)?.let {
                        it.showSnackbarError(R.string.auth_different_password)
                    }
                } else {
                    // setButtonState(1) runs before the request is built, so it has already taken
                    // effect even if building or sending the request throws.
                    presenter.setButtonState(1)
                    val uc = presenter.authorizationUseCase
                    val store = uc.sessionRenewer
                    // The login comes from stored preferences and is trimmed, so " user " becomes
                    // "user"; a missing entry is sent as an empty string.
                    val login = store.tokenStore.preferencesManager.getPreferences()
                        .getString("login", null)
                    val changeRequest = ChangePassword.Request((login ?: "").trim(), v1, v2)
                    val request = store.api.changePassword(changeRequest)
                    // PasswordChangeHandler runs on the successful response before ignoreElement
                    // reduces the result to plain completion, so it runs before the SwitchFunction
                    // success callback; failures go to the ErrorAction callback instead.
                    val handled = request.doOnSuccess(ConsumerAdapter(PasswordChangeHandler(store, 0), 15))
                    presenter.safeSubscribe(
                        uc.wrapFlow(uc.createCachedFlow(handled.ignoreElement())),
                        SwitchFunction(8, presenter, false),
                        ErrorAction(11, presenter),
                    )
                }
            }

            1 -> {
                val f = target as FingerprintFragment
                val args = FingerprintModeParcel(3, null)
                // Opens a new screen through BaseActivity.start with the fragment's context, not
                // through a fragment transaction.
                BaseActivity.start(f.requireContext(), FingerprintModeWrapper(args))
            }

            2 -> {
                val f = target as DeleteAccountFragment
                val onConfirm = PasswordDialogAction(f, 1)
                val context = f.context
                // The dialog is shown only while the fragment is attached to a context; confirming
                // it runs PasswordDialogAction through SwitchFunction.
                if (context != null) {
                    a_2.l(
                        context,
                        null,
                        R.string.account_password_title,
                        f.currentTheme(),
                        R.string.warning_button_resume,
                        SwitchFunction(10, onConfirm),
                        376,
                    )
                }
            }

            3 -> {
                val fragment = target as FingerprintDialogFragment
                // Skips the dialog when the fragment has no activity or that activity is
                // finishing. The dialog that is shown is kept in alertDialog, and its button runs
                // BiometricPromptLauncher.
                if (fragment.activity != null && !fragment.requireActivity().isFinishing) {
                    fragment.alertDialog = a_2.l(
                        fragment.requireContext(),
                        R.string.dialog_authentication_title,
                        R.string.dialog_authentication_text,
                        fragment.appTheme,
                        R.string.dialog_authentication_cancel_button,
                        BiometricPromptLauncher(fragment, 1),
                        120,
                    )
                }
            }

            4 -> {
                BaseMainFragment.navigateWithArgs(
                    target as RealEstateListFragment,
                    ArgsHolder(1),
                )
            }

            5 -> {
                (target as MainCategoriesFragment).showFilteredItems("only_contacts")
            }

            6 -> {
                val f = target as DetailsCategoryFragment
                val presenter = f.presenter
                val args = f.argLazy.value as DetailsArg
                val parentId = args.mainCategoryKey
                val service = args.service
                // The selection is written before onBackPressed, so it is recorded even though
                // this fragment is then leaving.
                presenter.useCase.setServiceSelected(service.id, parentId, true)
                f.requireActivity().onBackPressed()
            }

            // The presenter is cast to receipts2.ReceiptsPresenter, so a ReceiptsView holding
            // another presenter type fails here.
            7 -> {
                ((target as ReceiptsView).presenter as ReceiptsPresenter).payForPayment()
            }

            8 -> {
                val f = target as OrderContactsFragment
                c_2.k(f, false)
                // There are three cases. With a main category, the order goes through
                // presenter.submitOrder. Without one but with a description and a form, a
                // SaveOrder request is built here. With neither, the click does nothing.
                if (f.mainCategory != null) {
                    // Only the "contacts_with_description" type demands a non-empty description
                    // field; an empty one shows an error under the field and nothing is sent.
                    // Other types submit at once with false as the second argument. In both
                    // submits a missing subCategoryKey becomes an empty string.
                    if (f.type == "contacts_with_description") {
                        if ((f.findCachedViewById(R.id.descriptionKeyInputView) as KeyInputColumnView).value.length > 0) {
                            f.isPendingSubmit = true
                            f.presenter.submitOrder(f.mainCategory?.subCategoryKey ?: "", true)
                        } else {
                            (f.findCachedViewById(R.id.descriptionKeyInputView) as KeyInputColumnView)
                                .showError(f.getString(R.string.marketplace_details_error_empty_description))
                        }
                    } else {
                        f.isPendingSubmit = true
                        f.presenter.submitOrder(f.mainCategory?.subCategoryKey ?: "", false)
                    }
                } else if (f.description != null) {
                    // A null form makes this path do nothing, even when a description exists.
                    val form = f.form
                    if (form != null) {
                        if ((f.findCachedViewById(R.id.descriptionKeyInputView) as KeyInputColumnView).value.length > 0) {
                            f.isPendingSubmit = true
                            val presenter = f.presenter
                            val useCase = presenter.marketplaceUseCase
                            // The description field must not be empty, yet the request carries
                            // form.descriptionValue, an empty list and the form's four phone
                            // values. Success goes to OrderContactsCallback 4 and errors go to
                            // OrderContactsCallback 5.
                            val request = SaveOrder.Request(
                                form.descriptionValue,
                                emptyList(),
                                form.cellPhone.value,
                                form.mobilePhone.value,
                                form.homePhone.value,
                                form.workPhone.value,
                            )
                            presenter.safeSubscribe(
                                useCase.wrapStream(
                                    useCase.createCachedStream(useCase.store.api.saveMarketplaceOrder(request)),
                                ),
                                OrderContactsCallback(presenter, 4),
                                OrderContactsCallback(presenter, 5),
                            )
                        } else {
                            (f.findCachedViewById(R.id.descriptionKeyInputView) as KeyInputColumnView)
                                .showError(f.getString(R.string.marketplace_details_error_empty_description))
                        }
                    }
                }
            }

            9 -> {
                val presenter = (target as ReceiptsFragment).getPresenter() as ReceiptsScreenPresenter
                // Year selection is handed to the presenter together with a SwitchFunction bound
                // back to that same presenter.
                presenter.withSelectedYear(SwitchFunction(20, presenter))
            }

            10 -> {
                val f = target as OAuthActivity
                // Hands the authorization address to whichever installed app handles a VIEW
                // intent. The query asks for a token response and names the address the provider
                // should redirect to afterwards.
                val intent = Intent(
                    "android.intent.action.VIEW",
                    Uri.parse(
                        "https://auth.provider.example/oauth2/auth?client_id=CLIENT_ID"
                            + "&redirect_uri=exampleapp://android&scope=offline_access offline openid"
                            + "&response_type=token&state=STATE&nonce=NONCE",
                    ),
                )
                f.startActivity(intent)
            }

            11 -> {
                (target as FlashAction).invoke()
            }

            12 -> {
                val presenter = (target as ConsumptionFragment).presenter
                // Nothing happens until the presenter has both a model and an attached view;
                // selectedYear is then read with a non-null assertion.
                if (presenter.model != null) {
                    val consumptionView = presenter.view as ConsumptionFragment?
                    if (consumptionView != null) {
                        val currentYear = presenter.selectedYear!!
                        val years = presenter.model!!.years
                        // Nearest enclosing container fragment that can show the picker.
                        var parent = consumptionView.parentFragment
                        while (parent != null && parent !is BaseContainerFragment) {
                            parent = parent.parentFragment
                        }
                        // For example, a ConsumptionFragment inside a tab fragment inside a
                        // BaseContainerFragment skips the tab fragment and reaches the container.
                        // With no such ancestor the picker is not shown.
                        val container = parent as BaseContainerFragment?
                        if (container != null) {
                            val picker = YearPickerFragment()
                            // The picker gets the selected year and the model's years as an array,
                            // and its yearCallback is bound to the consumption view through
                            // ReceiptCallbackDispatcher.
                            picker.arguments = bundleOf(
                                "current_year" to currentYear,
                                "years" to years.toTypedArray(),
                            )
                            picker.yearCallback = ReceiptCallbackDispatcher(3, consumptionView)
                            container.showFragment(picker)
                        }
                    }
                }
            }

            /* Left out of the build: nothing builds kinds 13-15, and their targets are not in the tree under these
               names (dispatch.DispatchHolder, sheets.BaseFragment.onResult, a date holder with field/sendArgs).
            13 -> {
                val action = (target as DispatchHolder).action
                (action as DispatchLambda).invoke(view)
            }

            14 -> {
                val f = target as BaseFragment
                f.onResult.invoke(f)
            }

            15 -> {
                val holder = target as VoteDetailsDateHolder
                val value = holder.field.value
                val label = holder.field.label
                holder.sendArgs(
                    bundleOf(
                        "arg_date" to value,
                        "arg_title" to label,
                        "arg_require_updating" to false,
                    ),
                )
            }
            */

            16 -> {
                val f = target as MetersFragment
                val ctx = view.context
                // The keyboard is hidden through the clicked view before the presenter sends the
                // readings.
                ctx.hideKeyboard(view)
                f.presenter.sendMeters()
                /* MetersPresenter.sendMeters (meters area) sends these readings with the same request, callbacks
                   and error handling; the first-commit body stays here, under its old names, for reference.
                val presenter = f.presenter
                presenter.setState(8)
                val mapper = presenter.mapper
                val usecase = presenter.metersInteractor
                // A NumberFormatException raised while building either request becomes an error
                // single, so the failure reaches the error callback instead of crashing the click.
                val result = try {
                    // Authorized users get the reduced meters call; others get the full call,
                    // whose result passes through an extra handler.
                    if (presenter.menuStorage.isAuthorized()) {
                        val request = mapper.toReducedMetersRequest(
                            (presenter.details!!).messages,
                        )
                        usecase.applySchedulers(
                            usecase.handleAuthErrors(usecase.metersStore.api.getReducedMeters(request)),
                        )
                    } else {
                        val request = mapper.toMetersRequest(
                            (presenter.details!!).messages,
                        )
                        val answer = usecase.metersStore.api.getMeters(request)
                        usecase.applySchedulers(
                            usecase.handleAuthErrors(
                                answer.doOnSuccess(ActionDispatcher(16, ActionHandler(28, usecase))),
                            ),
                        )
                    }
                } catch (e: NumberFormatException) {
                    ErrorSingle(1, ErrorFactory(14))
                }
                presenter.safeSubscribe(
                    result,
                    MetersCallback(presenter, 6),
                    MetersCallback(presenter, 7),
                )
                */
            }

            // The safe call makes this a no-op when the fragment has no activity.
            17 -> {
                (target as ContainerTabsFragment).activity?.onBackPressed()
            }

            18 -> {
                val dialog = target as AccountsFragment
                dialog.dismiss()
            }

            // Kinds 19, 20 and 26 have identical branches that invoke an ActionTask target. Kinds
            // 27 and 28 likewise both invoke an AppNotificationClickAction.
            19 -> {
                val listener = target as ActionTask
                listener.invoke()
            }

            20 -> {
                val listener = target as ActionTask
                listener.invoke()
            }

            21 -> {
                val view2 = target as KeyInputColumnDateView
                view2.onClickCalendar.invoke()
            }

            22 -> {
                val holder = target as BaseAppAction
                holder.invoke()
            }

            23 -> {
                val holder = target as AppealDialogActions
                holder.invoke()
            }

            24 -> {
                val holder = target as FileAction
                holder.invoke()
            }

            25 -> {
                val holder = target as SwitchLambda
                holder.invoke()
            }

            26 -> {
                val holder = target as ActionTask
                holder.invoke()
            }

            27 -> {
                val holder = target as AppNotificationClickAction
                holder.invoke()
            }

            28 -> {
                val holder = target as AppNotificationClickAction
                holder.invoke()
            }

            else -> {
                // Every kind without its own branch, for example 13 or 29, lands here and expects
                // a SearchInputView. The text is emptied first and onClear runs afterwards, so
                // that callback already sees an empty field.
                val view3 = target as SearchInputView
                view3.inputText.setText("")
                view3.onClear.invoke()
            }
        }
    }
}

// OrderContactsFragment finds its views with findViewCached; a KeyInputColumnView shows its error line
// through its companion.
private fun OrderContactsFragment.findCachedViewById(id: Int) = findViewCached(id)
private fun KeyInputColumnView.showError(text: String) = KeyInputColumnView.showError(this, text)
