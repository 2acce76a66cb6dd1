/*
 * The host is read when the callback runs, not when it is created; if the fragment has no host
 * then, nothing opens.
 */
package accounts

/**
 * Run a moment after an account is chosen in AccountsFragment (showEmpty): the screen that hosts
 * the fragment opens the main screen for that account. The kind is the one the fragment passes (11).
 */
class AccountsHostAction(val kind: Int, private val fragment: AccountsFragment) : () -> Unit {

    override fun invoke() {
        fragment.host?.openMainScreen()
    }
}
