package app.selratra.ru.selratra.domain.models.marketplace.services

/**
 * One phone input: title and placeholder are fixed, and value is the only mutable field.
 */
data class FieldPhone(
    val title: String = "",
    val placeHolder: String = "",
    var value: String = "",
)
