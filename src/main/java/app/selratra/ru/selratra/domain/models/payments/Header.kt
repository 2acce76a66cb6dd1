/*
 * A field name and its string, read by Gson from the JSON keys field and string.
 */
package app.selratra.ru.selratra.domain.models.payments

import com.google.gson.annotations.SerializedName

data class Header(
    @SerializedName("field")
    val field: String,
    @SerializedName("string")
    val string: String
)
