/*
 * Parsed by Gson, pairs the list of selectable years with one chosen year's title, footer and
 * receipts.
 */
package app.selratra.ru.selratra.domain.models.reciepts

import com.google.gson.annotations.SerializedName as b_2

data class AnnualReceipts(
    @b_2("years")
    val years: List<Year>,
    @b_2("year")
    val year: Int,
    @b_2("title")
    val title: String,
    @b_2("footer")
    val footer: String,
    @b_2("receipts")
    val receipts: List<Receipt>
)
