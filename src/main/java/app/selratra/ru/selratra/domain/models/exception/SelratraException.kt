/*
 * Error carrying a message, a numeric code that defaults to -1, and an optional raw error text set
 * after construction, plus shared message constants; with the four-argument constructor, mask 3
 * and code 500 give code -1, while mask 1 keeps 500.
 */
package app.selratra.ru.selratra.domain.models.exception

class SelratraException(message: String, val code: Int = -1) : Throwable(message) {

    /**
     * Mutable and null until a caller assigns it; it is not folded into the message.
     */
    var errorRaw: String? = null

    /** The form the Java callers use: bit 2 of mask leaves the code at its default (-1). */
    constructor(message: String, code: Int, mask: Int, marker: Any?) : this(message, if (mask and 2 != 0) -1 else code)

    companion object{
        const val AUTHORIZATION_ERROR = "User is not logged in"
        const val ONLINE_PAYMENT_ERROR = "В настоящее время сервис онлайн оплаты квитанций недоступен. Для его подключения обратитесь в свою организацию."
        const val TOKEN_ERROR = "Token not be empty"
        // A list rather than one constant, because several wordings of the session-id message are
        // kept side by side.
        val SESSION_ID_ERROR = listOf("Session-Id not be empty", "Session ID not be found", "Session-Id can not be empty", "Session-Id can't be empty")
        const val CRITICAL_VERSION_ERROR = "version is out of date"
        const val RECOMMENDATION_VERSION_ERROR = "there is a newer version"
        const val UNEXPECTED_ORGANIZATION_ID_OR_ACCOUNT_ID = "rpc error: code = Unknown desc = Unexpected Organization-Id or Account-Id"
        const val FILE_TYPE_IS_NOT_ALLOWED = "file type is not allowed"
    }
}
