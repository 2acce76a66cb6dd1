/*
 * Gson maps one payment from JSON: a Float sum, purpose, destination and type strings, and a
 * source that may be null.
 */
package app.selratra.ru.selratra.domain.models.payment_history

import com.google.gson.annotations.SerializedName as b_2

data class Payment(
    @b_2("sum")
    val sum: Float,
    @b_2("purpose")
    val purpose: String,
    @b_2("source")
    val source: String?,
    @b_2("destination")
    val destination: String,
    @b_2("type")
    val type: String
)
