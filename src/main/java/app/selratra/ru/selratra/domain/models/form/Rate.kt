/*
 * A form field read from JSON whose value is a number.
 */
package app.selratra.ru.selratra.domain.models.form

import com.google.gson.annotations.SerializedName

data class Rate(@SerializedName("type") val type: String,
                @SerializedName("name") val name: String,
                @SerializedName("header") val header: String,
                @SerializedName("value") var value: Int?,
                @SerializedName("label") val label: String
)
