/*
 * Holds the visitor key strings that match the literals convertToPerson looks up, ignoring case.
 */
package app.selratra.ru.selratra.domain.models.pass

object VisitorKeys {
    const val id = "ID"
    const val name = "firstname"
    const val middlename = "middlename"
    const val lastname = "lastname"
}
