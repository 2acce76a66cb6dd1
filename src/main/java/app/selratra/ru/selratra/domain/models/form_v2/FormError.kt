/*
 * Pairs an optional result string with a list of errors, each a name plus message.
 */
package app.selratra.ru.selratra.domain.models.form_v2

import java.io.Serializable

data class FormError(
    val result: String?,
    val errors: List<Error>
) : Serializable {
    data class Error(
        val name: String,
        val message: String,
    ) : Serializable
}
