/*
 * Gson fills these fields from the named JSON keys; every part is nullable, so callers must handle
 * any absent section.
 */
package app.selratra.ru.selratra.domain.models.reciepts.v2

import com.google.gson.annotations.SerializedName as b_2

data class ReceiptList(
    @b_2("info")
    val info: ReceiptInfo?,
    @b_2("years")
    val years: List<ReceiptKeyValue>?,
    @b_2("receipts")
    val receipts: List<ReceiptSummary>?,
    @b_2("empty_message")
    val emptyMessage: ReceiptEmptyMessage?
)
