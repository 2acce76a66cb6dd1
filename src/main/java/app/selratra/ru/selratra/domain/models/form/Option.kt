/*
 * One value/text pair, as listed in Select.options.
 */
package app.selratra.ru.selratra.domain.models.form

import com.google.gson.annotations.SerializedName

data class Option(@SerializedName("value") val value: String,
                  @SerializedName("text") val text: String
)
