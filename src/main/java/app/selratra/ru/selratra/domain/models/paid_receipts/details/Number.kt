/*
 * Gson fills this titled integer from the JSON keys title and number.
 */
package app.selratra.ru.selratra.domain.models.paid_receipts.details

import com.google.gson.annotations.SerializedName as b_2

data class Number(
    @b_2("title") val title: String,
    @b_2("number") val number: Int,
)
