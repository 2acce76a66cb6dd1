package app.selratra.ru.selratra.domain.models.payments

import p6.b_2

/**
 * Names a field and the numeric value given for it.
 */
data class Update(
    @b_2("field")
    val field: String,
    @b_2("value")
    val value: Double
)
