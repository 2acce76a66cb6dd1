/*
 * Holds a status's numeric id and its title, label and color strings under matching JSON keys.
 */
package app.selratra.ru.selratra.domain.models.request

import com.google.gson.annotations.SerializedName as b_2

data class Status(
    @b_2("id")
    val id: Long,
    @b_2("title")
    val title: String,
    @b_2("label")
    val label: String,
    @b_2("color")
    val color: String
)
