/*
 * Gson target for a request's parameters: a title and its list of buttons.
 */
package app.selratra.ru.selratra.domain.models.request.list

import app.selratra.ru.selratra.domain.models.request.create_edit.Button
import com.google.gson.annotations.SerializedName as b_2

data class Parameters(
    @b_2("title")
    val title: String,
    @b_2("buttons")
    val buttons: List<Button>
)
