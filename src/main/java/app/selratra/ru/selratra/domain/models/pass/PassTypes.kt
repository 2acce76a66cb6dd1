/*
 * Defines the string codes that name the kinds of pass form fields.
 */
package app.selratra.ru.selratra.domain.models.pass

object PassTypes {
    const val date = "date"
    const val select = "select"
    const val text = "text"
}
