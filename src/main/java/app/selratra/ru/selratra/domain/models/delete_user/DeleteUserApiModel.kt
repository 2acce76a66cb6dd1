/*
 * Gson bodies for deleting a user: the password goes out, and a status with message texts comes
 * back.
 */
package app.selratra.ru.selratra.domain.models.delete_user

import com.google.gson.annotations.SerializedName as b_2

object DeleteUserApiModel {
    data class Request(
        @b_2("password")
        val password: String
    )

    /**
     * validationErrors has no annotation, so Gson reads it from the key of the same name.
     */
    data class Response(
        @b_2("status")
        val status: Int?,
        @b_2("result")
        val result: String,
        @b_2("message")
        val message: String,
        @b_2("error")
        val error: String,
        val validationErrors: List<String>?,
    )
}
