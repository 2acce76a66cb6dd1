/*
 * Gson-mapped appeal status carrying a title, a label and a color, all as strings.
 */
package app.selratra.ru.selratra.domain.models.appeals

import com.google.gson.annotations.SerializedName as b_2

data class Status(
    @b_2("title") val title: String,
    @b_2("label") val label: String,
    @b_2("color") val color: String,
)
