package app.selratra.ru.selratra.domain.models.payments

import p6.b_2

/**
 * Holds a single string value under the key "value".
 */
data class Payer(
    @b_2("value")
    val value: String
)
