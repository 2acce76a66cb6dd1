/*
 * Payments pairs a Form with the Request, both read from JSON.
 */
package app.selratra.ru.selratra.domain.models.payments

import com.google.gson.annotations.SerializedName as b_2

data class Payments(
    @b_2("form")
    val form: Form,
    @b_2("request")
    val request: Request
)
