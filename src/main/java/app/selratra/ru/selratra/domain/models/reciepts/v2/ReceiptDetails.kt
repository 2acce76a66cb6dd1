/*
 * Gson receipt body: optional info, detail rows grouped as lists of key-value pairs, and an
 * optional total.
 */
package app.selratra.ru.selratra.domain.models.reciepts.v2

import com.google.gson.annotations.SerializedName

data class ReceiptDetails(
    @SerializedName("info")
    val info: ReceiptInfo?,

    @SerializedName("details")
    val details: List<List<ReceiptKeyValue>>,

    @SerializedName("total")
    val total: List<ReceiptKeyValue>?,
)
