/*
 * Shows the user's personal accounts in a bottom sheet, themed from a ThemeArg read lazily from
 * the fragment arguments. onAttach takes the presenters and preference stores from the application
 * component and attaches both presenters, which onDetach detaches again. onViewCreated binds the
 * views and the adapter, applies the theme colours and then asks the presenter for the accounts.
 * The presenter answers through the AccountsView callbacks: showState and showAccounts set the
 * flags for the list, progress and empty views, while showEmpty and goToLoginScreen clear stored
 * data and replace the host activity with another screen. The views bound in onViewCreated must
 * exist before any of those callbacks run.
 */
package accounts

import account.model.PersonalAccountPresentationModel
import alerts.Dialogs
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.fcm.PushPresenter
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.login.LoginActivity
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity
import app.attach.sheets.DialogShowListener
import image.BottomSheetShowListener
import com.google.android.gms.internal.measurement.f1_2
import app.docs.MultiTypeAdapter
import flavor.ErrorRetryListener
import app.flavor.AppUtils as SelratraUtils
import app.prefs.FavoritesStorage
import presentation.receipts.paid.ReceiptCallbackDispatcher
import ru.selratra.sdk.uikit.view.GlobalErrorView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment
import app.prefs.SharedPreferencesManager

/**
 * onClick defaults to a no-op and is called only from showEmpty, with selectedAccount, and only
 * when that field is non-null.
 */
class AccountsBottomSheetDialogFragment(val onClick: (PersonalAccountPresentationModel) -> Unit = {}) :
    BaseBottomSheetDialogFragment(),
    AccountsView {

    lateinit var presenter: AccountsPresenter
    lateinit var pushPresenter: PushPresenter
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    lateinit var marketplaceSharedPreferencesManager: FavoritesStorage
    lateinit var titleTV: TextView
    lateinit var badgeIV: ImageView
    lateinit var listRV: RecyclerView
    lateinit var loadingPB: ProgressBar
    lateinit var emptyTV: TextView
    // Read only by showEmpty, which passes it to onClick when it is set.
    var selectedAccount: PersonalAccountPresentationModel? = null
    // Maps a view id to the view found for it, so showErrorInternetConnection searches the
    // hierarchy once per view lifetime; onDestroyView empties it so that no entry outlives its
    // hierarchy.
    val viewCache = LinkedHashMap<Int, View>()
    // Kind 0 of AccountsDialogFunction reads the Serializable stored under "arg_value", so the
    // arguments must hold a ThemeArg before the theme is first needed.
    val componentLazy = lazy(AccountsDialogFunction(this, 0))

    // The first call runs the lazy initializer, so a missing argument makes its cast to the
    // non-null ThemeArg throw here.
    fun getComponent(): ThemeArg = componentLazy.value as ThemeArg

    val accountsAdapter = MultiTypeAdapter(this, ReceiptCallbackDispatcher(22, this))

    // Reloads the account list
    val reloadAction = AccountsDialogFunction(this, 1)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // All dependencies below come from this one component; the two get() results are cast to
        // concrete storage types, and those casts throw if the component binds other types.
        val component = (requireActivity().application as BaseApp).getImageLoader()
        presenter = component.createLoginInteractor()
        pushPresenter = component.createPushPresenter()
        sharedPreferencesManager = component.tokenStore.get() as SharedPreferencesManager
        marketplaceSharedPreferencesManager = component.resourceLocator.get() as FavoritesStorage
        // Both presenters are attached here and detached in onDetach, so they stay attached for as
        // long as the fragment is attached.
        presenter.attach(this)
        pushPresenter.attach(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(2131492921, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        titleTV = view.findViewById(2131297412)
        badgeIV = view.findViewById(R.id.badgeIV)
        listRV = view.findViewById(R.id.listRV)
        listRV.adapter = accountsAdapter
        listRV.layoutManager = LinearLayoutManager(requireContext())
        loadingPB = view.findViewById(R.id.loadingPB)
        emptyTV = view.findViewById(R.id.emptyTV)
        // Resolving the colours forces the lazy ThemeArg lookup, so a missing argument fails while
        // the view is being set up.
        val titleColor = getComponent().theme.titleColor(requireContext())
        val iconColor = getComponent().theme.iconColor(requireContext())
        activity?.let { activity -> f1_2.e0(activity, getComponent().theme) }
        // This replaces the listener set in onCreateDialog, because onCreateDialog runs before the
        // view is created and a Dialog keeps only one show listener.
        dialog?.let { it.setOnShowListener(DialogShowListener(it, this, 5)) }
        badgeIV.setColorFilter(iconColor)
        titleTV.setTextColor(titleColor)
        // Passes no list, unlike AccountsFragment, which forwards the accounts from its arguments;
        // the presenter replies through showState and showAccounts.
        presenter.showAccounts(null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(this, 1))
        return dialog
    }

    override fun showAccounts(accounts: List<PersonalAccountPresentationModel>) {
        // The list flag is set before the items are swapped, whatever the list's size, so an empty
        // list still sets hasList and not hasEmpty.
        setContentState(this, loading = false, hasList = true)
        // Clearing and then adding replaces the adapter's contents in place rather than merging
        // the old and new items.
        accountsAdapter.items.clear()
        accountsAdapter.items.addAll(accounts)
        // The whole list is announced as changed, so rows added or removed are reflected too.
        accountsAdapter.notifyDataSetChanged()
    }

    override fun showEmpty() {
        // The cleanup runs first: the favorites store and the view cache are cleared, and onClick
        // receives the selected account if there is one.
        marketplaceSharedPreferencesManager.clear()
        clearCache()
        selectedAccount?.let(onClick)
        // Without an activity the cleanup above still takes effect, but no navigation happens.
        val activity = this.activity ?: return
        startActivity(Intent(activity, MainActivity::class.java))
        activity.finish()
    }

    override fun goToLoginScreen() {
        // Returns before any cleanup when detached, unlike showEmpty, which clears its data first.
        val activity = getActivity() ?: return
        // The device removal and the cancelling of notifications come before
        // sharedPreferencesManager is cleared, and the login screen is started only after both.
        pushPresenter.deviceRemovingSilent()
        SelratraUtils.cancelAllNotifications()
        sharedPreferencesManager.clear()
        startActivity(Intent(activity, LoginActivity::class.java))
        activity.finish()
    }

    override fun showErrorInternetConnection() {
        // A view that is found is stored in viewCache, but a null result is not, so a layout
        // without this view is searched again on every call.
        val dialogView = (viewCache[2131296801]
                ?: view?.findViewById<View>(2131296801)?.also { viewCache[2131296801] = it })
                as GlobalErrorView?
        if (dialogView != null) {
            dialogView.applyTheme(getComponent().theme)
            f1_2.j0(dialogView, true, false, 6)
            dialogView.bindError(ErrorRetryListener(29, dialogView, this))
        } else {
            Dialogs.show(this, 2131820840, null, null, null, null, 253)
        }
    }

    override fun showState(state: Int) {
        // States 2 and 3 both set hasEmpty, whereas AccountsFragment shows its empty text only for
        // 3; 1 sets loading, 4 sets hasList, and any other value changes nothing.
        when (state) {
            1 -> setContentState(this, loading = true, hasList = false)
            2, 3 -> setContentState(this, loading = false, hasList = false, hasEmpty = true)
            4 -> setContentState(this, loading = false, hasList = true)
        }
    }

    override fun showMessage(
        title: String?,
        message: String,
        negativeButtonText: String,
        negativeAction: c_2<*, *, *>?,
        positiveButtonText: String?,
        positiveAction: c_2<*, *, *>?,
        isCancelable: Boolean,
        dismissAction: ((DialogInterface) -> Unit)?
    ) {
        val context = context ?: return
        // An empty negativeButtonText becomes null through takeIf; a null positive label falls
        // back to a string resource, and missing actions fall back to the dismiss actions of
        // DialogDismissLambda.
        android.support.v4.media.session.a_2.m(
            context,
            null,
            message,
            getComponent().theme,
            isCancelable,
            {},
            negativeButtonText.takeIf { it.isNotEmpty() },
            negativeAction ?: DialogDismissLambda.DISMISS_ACTION as (DialogInterface, Int) -> Unit,
            null,
            null,
            positiveButtonText ?: getString(2131820677),
            positiveAction ?: DialogDismissLambda.DISMISS_ACTION_ALT as (DialogInterface, Int) -> Unit,
            384
        )
    }

    override fun showMessage(
        title: String?,
        message: Int,
        negativeButtonText: String,
        negativeAction: c_2<*, *, *>?,
        positiveButtonText: String?,
        positiveAction: c_2<*, *, *>?,
        forTheProgress: Boolean,
        onDismiss: ((DialogInterface) -> Unit)?
    ) {
        // Resolves the string resource and delegates with cancelable true and no dismiss action,
        // whatever forTheProgress and onDismiss hold.
        showMessage(
            null,
            getString(message),
            negativeButtonText,
            negativeAction,
            positiveButtonText,
            positiveAction,
            true,
            null
        )
    }

    override fun onDetach() {
        super.onDetach()
        presenter.detach()
        pushPresenter.detach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    // Called by showEmpty, and empties the same cache that onDestroyView clears.
    fun clearCache() = viewCache.clear()

    companion object {
        private fun setContentState(
            fragment: AccountsBottomSheetDialogFragment,
            loading: Boolean = false,
            hasList: Boolean = false,
            hasEmpty: Boolean = false
        ) {
            // Each flag is passed to f1_2.j0 for its own view, so every call sets all three views
            // together; any flag a caller leaves out is false.
            f1_2.j0(fragment.listRV, hasList, false, 4)
            f1_2.j0(fragment.loadingPB, loading, false, 4)
            f1_2.j0(fragment.emptyTV, hasEmpty, false, 4)
        }
    }
}

// The dialog callbacks of showMessage, as MessageView declares them.
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
private typealias c_2<A, B, C> = (DialogInterface, Int) -> Unit
