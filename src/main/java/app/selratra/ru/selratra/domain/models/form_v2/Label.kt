/*
 * Ties display text to a Field and a Group, holding both.
 */
package app.selratra.ru.selratra.domain.models.form_v2

import java.io.Serializable

data class Label(
    val text: String,
    val field: Field,
    val group: Group,
) : Serializable {

}
