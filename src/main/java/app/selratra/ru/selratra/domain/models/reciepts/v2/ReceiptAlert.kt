/*
 * Gson model of a receipt alert, with title, text and a status kept as a raw string.
 */
package app.selratra.ru.selratra.domain.models.reciepts.v2

import com.google.gson.annotations.SerializedName

data class ReceiptAlert(
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("status")
    val status: String,
)
