/*
 * One month's receipt line, identified by monthNumber; detailText is nullable and may be absent.
 */
package app.selratra.ru.selratra.domain.models.reciepts

import com.google.gson.annotations.SerializedName as b_2

data class Receipt(
    @b_2("monthNumber")
    val monthNumber: Int,
    @b_2("text")
    val text: String,
    @b_2("detailText")
    val detailText: String?
)
