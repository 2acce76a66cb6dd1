/*
 * Gson model with a nullable title and type, plus a description read from the JSON subtitle key.
 */
package app.selratra.ru.selratra.domain.models.reciepts.v2

import com.google.gson.annotations.SerializedName

data class ReceiptEmptyMessage(
    @SerializedName("title")
    val title: String?,

    @SerializedName("subtitle")
    val description: String?,

    @SerializedName("type")
    val type: String?,
)
