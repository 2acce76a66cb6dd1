package app.selratra.ru.selratra.domain.models

/**
 * Outcome of a request that answers with an HTTP-like status code in its body (delete_user):
 * 200 is success, anything else an error.
 */
enum class Status {
    SUCCESS,
    ERROR;

    companion object {
        @JvmStatic
        fun parse(statusCode: Int): Status = if (statusCode == 200) SUCCESS else ERROR
    }
}
