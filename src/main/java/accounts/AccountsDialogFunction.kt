package accounts

import kotlin.jvm.internal.Lambda

// kind 0 reads the dialog argument, any other kind reloads the accounts
class AccountsDialogFunction(val owner: AccountsBottomSheetDialogFragment, val kind: Int) :
    Lambda<Any>(0), () -> Any {
    /**
     * Kind 0 feeds componentLazy, so the argument is read at most once; any other kind starts a
     * fresh account load with no preset list.
     */
    override fun invoke(): Any {
        return when (kind) {
            // A missing "arg_value" argument ends in a cast failure here, not a null.
            0 -> owner.arguments?.getSerializable("arg_value") as ThemeArg
            else -> owner.presenter.showAccounts(null)
        }
    }
}
