/*
 * Gson-mapped button model pairing the text shown with an action string.
 */
package app.selratra.ru.selratra.domain.models.appeals

import com.google.gson.annotations.SerializedName as b_2

data class Button(
    @b_2("text") val text: String,
    @b_2("action") val action: String,
)
