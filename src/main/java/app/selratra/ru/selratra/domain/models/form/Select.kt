/*
 * A form field read from JSON that offers a list of Option entries; options may be null.
 */
package app.selratra.ru.selratra.domain.models.form

import com.google.gson.annotations.SerializedName

data class Select(@SerializedName("type") val type: String,
                  @SerializedName("name") val name: String,
                  @SerializedName("header") val header: String,
                  @SerializedName("value") var value: String?,
                  @SerializedName("options") val options: List<Option>?,
                  @SerializedName("label") val label: String
)
