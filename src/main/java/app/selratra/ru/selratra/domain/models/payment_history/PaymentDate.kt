/*
 * Gson maps one date string and the list of Payment entries grouped under it.
 */
package app.selratra.ru.selratra.domain.models.payment_history

import com.google.gson.annotations.SerializedName as b_2

data class PaymentDate(
    @b_2("date")
    val date: String,
    @b_2("payments")
    val payments: List<Payment>
)
