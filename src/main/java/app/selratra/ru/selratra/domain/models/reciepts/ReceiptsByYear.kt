/*
 * One year's receipts with title and footer, matching AnnualReceipts without the years list.
 */
package app.selratra.ru.selratra.domain.models.reciepts

import com.google.gson.annotations.SerializedName as b_2

data class ReceiptsByYear(
    @b_2("year")
    val year: Int,
    @b_2("title")
    val title: String,
    @b_2("footer")
    val footer: String,
    @b_2("receipts")
    val receipts: List<Receipt>
)
