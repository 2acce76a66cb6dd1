/*
 * Shows a list of personal accounts in a dialog fragment, taking an optional account array from
 * its "ACCOUNTS" argument. onAttach takes the presenter and the preferences from the application
 * component and records a ProcessState host, preferring the parent fragment to the activity.
 * onActivityCreated sets up the close button and the list, attaches the presenter and passes it
 * the supplied accounts. The presenter replies through showState, which sets the visibility of the
 * list, progress bar and empty text, and through showAccounts, which gives the items to the
 * adapter; onDestroyView detaches the presenter.
 */
package accounts

import account.model.PersonalAccountPresentationModel
import adapter.AccountsAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import Y0.BaseDialogFragment
import app.selratra.flow.ViewClickListener
import presentation.receipts.paid.ReceiptCallbackDispatcher
import app.prefs.SharedPreferencesManager
import app.base.TaskRunnable
import accounts.AccountsHostAction as l_2

class AccountsFragment : BaseDialogFragment(),
    AccountsView {

    /**
     * Null when neither the parent fragment nor the context implements ProcessState.
     */
    var host: ProcessState? = null

    lateinit var presenter: AccountsPresenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = (requireActivity().application as BaseApp).getImageLoader()
        sharedPreferencesManager = component.tokenStore.get() as SharedPreferencesManager
        presenter = component.createLoginInteractor()
        // The parent fragment takes precedence: when it is a ProcessState, the context is never
        // checked.
        val parent = parentFragment
        if (parent is ProcessState) {
            host = parent
            return
        }
        if (context is ProcessState) {
            host = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(2131492920, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showsDialog = false
        dialog?.setCancelable(false)
        // requireDialog throws when no dialog exists, so this line depends on the dialog being
        // created before onActivityCreated.
        requireDialog().window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view!!.findViewById<ImageView>(R.id.iv_home_close).setOnClickListener(ViewClickListener(18, this))

        with(view!!.findViewById<RecyclerView>(R.id.rv_accounts)) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = AccountsAdapter(ReceiptCallbackDispatcher(23, this@AccountsFragment))
        }

        // Attached only after the list and its adapter exist, so the callbacks that follow find
        // the RecyclerView ready.
        presenter.attach(this)
        // When the argument is absent the array is null and null reaches the presenter; the cast
        // leaves every element unchecked as a PersonalAccountPresentationModel.
        val array = arguments?.getParcelableArray("ACCOUNTS")
        presenter.showAccounts(
            array?.toList() as List<PersonalAccountPresentationModel>?
        )
    }

    /**
     * Looks up the list on each call and replaces the adapter's items through setItems.
     */
    override fun showAccounts(accounts: List<PersonalAccountPresentationModel>) {
        (view!!.findViewById<RecyclerView>(R.id.rv_accounts).adapter as AccountsAdapter)
            .setItems(accounts)
    }

    override fun showState(state: Int) {
        // 1 shows only the progress bar, 2 hides all three views, 3 shows only the empty text and
        // 4 shows only the list; any other value changes nothing.
        when (state) {
            1 -> {
                view!!.findViewById<RecyclerView>(R.id.rv_accounts).visibility = View.GONE
                view!!.findViewById<ProgressBar>(R.id.pb_accounts).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_accounts_empty).visibility = View.GONE
            }

            2 -> {
                view!!.findViewById<RecyclerView>(R.id.rv_accounts).visibility = View.GONE
                view!!.findViewById<ProgressBar>(R.id.pb_accounts).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tv_accounts_empty).visibility = View.GONE
            }

            3 -> {
                view!!.findViewById<RecyclerView>(R.id.rv_accounts).visibility = View.GONE
                view!!.findViewById<ProgressBar>(R.id.pb_accounts).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tv_accounts_empty).visibility = View.VISIBLE
            }

            4 -> {
                view!!.findViewById<RecyclerView>(R.id.rv_accounts).visibility = View.VISIBLE
                view!!.findViewById<ProgressBar>(R.id.pb_accounts).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.tv_accounts_empty).visibility = View.GONE
            }
        }
    }

    override fun showEmpty() {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one; the AccountsHostAction for this fragment runs 100 ms later.
        Handler().postDelayed(
            TaskRunnable(
                19,
                l_2(
                    11,
                    this
                )
            ), 100
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching in onDestroyView rather than onDetach stops presenter callbacks once the views
        // they use are gone.
        presenter.detach()
    }
}
