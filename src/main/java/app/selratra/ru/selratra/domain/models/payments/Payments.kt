package app.selratra.ru.selratra.domain.models.payments

import p6.b_2

/**
 * Pairs the form with the request sent for it.
 */
data class Payments(
    @b_2("form")
    val form: Form,
    @b_2("request")
    val request: Request
)
