/*
 * A form button read from JSON with six String fields, all declared non-null; unlike the other
 * form models, it is Serializable.
 */
package app.selratra.ru.selratra.domain.models.form

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Button(@SerializedName("action") val action: String,
                  @SerializedName("method") val method: String,
                  @SerializedName("type") val type: String,
                  @SerializedName("name") val name: String,
                  @SerializedName("text") val text: String,
                  @SerializedName("label") val label: String) : Serializable
