/*
 * Gson-mapped pair of a button's displayed text and its action string.
 */
package app.selratra.ru.selratra.domain.models.request.create_edit

import com.google.gson.annotations.SerializedName as b_2

data class Button(
    @b_2("text")
    val text: String,
    @b_2("action")
    val action: String
)
