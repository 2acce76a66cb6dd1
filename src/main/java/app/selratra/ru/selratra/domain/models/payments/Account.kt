package app.selratra.ru.selratra.domain.models.payments

import p6.b_2

/**
 * Pairs a value string with its param key, both required and non-null.
 */
data class Account(
    @b_2("value")
    val value: String,
    @b_2("param")
    val param: String
)
