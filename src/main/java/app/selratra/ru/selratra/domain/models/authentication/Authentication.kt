/*
 * Gson bodies for logging in: each annotation names the JSON key that its field maps to.
 */
package app.selratra.ru.selratra.domain.models.authentication

import app.selratra.ru.selratra.domain.models.personal_accounts.PersonalAccount
import com.google.gson.annotations.SerializedName as b_2

class Authentication {
    data class Request(
        @b_2("login")
        val login: String,
        @b_2("password")
        val password: String
    )

    /**
     * personalAccounts is nullable, so a missing or null "accounts" key gives null rather than an
     * empty list.
     */
    data class Response(
        @b_2("token")
        val token: String,
        @b_2("sessionID")
        val sessionId: String,
        @b_2("accounts")
        val personalAccounts: List<PersonalAccount>?
    )
}
