/*
 * String key constants for visitor name parts, visitor id and date.
 */
package app.selratra.ru.selratra.domain.models.pass

object PassKeys {
    const val lastname = "lastname"
    const val name = "name"
    const val middlename = "middlename"
    const val visitorId = "visitors_id"
    const val date = "date"
}
