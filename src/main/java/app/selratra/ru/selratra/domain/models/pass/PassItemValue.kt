/*
 * Describes one pass item: title, descriptions, a nested status and an active flag that defaults
 * to true.
 */
package app.selratra.ru.selratra.domain.models.pass

data class PassItemValue(
    val id: String = "",
    val title: String,
    val description: String,
    val description2: String,
    val description2Value: String,
    val status: Status,
    val isActive: Boolean = true,
    val type: String? = null,
) {
    /**
     * Code and value both default to empty strings.
     */
    data class Status(
        val code: String = "",
        val value: String = "",
    )
}
