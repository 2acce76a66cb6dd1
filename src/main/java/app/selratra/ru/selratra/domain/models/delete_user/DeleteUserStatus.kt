/*
 * Result of deleting a user, with the numeric code turned into a Status once, at construction.
 */
package app.selratra.ru.selratra.domain.models.delete_user

import app.selratra.ru.selratra.domain.models.Status

data class DeleteUserStatus(
    val statusCode: Int,
    val message: String? = null,
    val error: String? = null,
    val validationErrors: List<String>? = null,
) {
    val status: Status = Status.parse(statusCode)
}
