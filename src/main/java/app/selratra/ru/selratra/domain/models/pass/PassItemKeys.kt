/*
 * Collects string keys for pass item fields, such as type, status and period.
 */
package app.selratra.ru.selratra.domain.models.pass

object PassItemKeys {
    const val type = "type"
    const val id = "id"
    const val status = "status"
    const val period = "period"
    const val number = "number"
    const val owner = "owner"
    const val passType = "pass_type"
}
