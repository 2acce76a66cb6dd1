/*
 * A single-method callback; each host decides how the main screen opens.
 */
package accounts

/**
 * The screen that hosts AccountsFragment (its parent fragment or its activity): once an account is
 * chosen, the main screen opens again for it.
 */
interface ProcessState {

    fun openMainScreen()
}
