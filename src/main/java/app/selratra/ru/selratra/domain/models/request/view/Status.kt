/*
 * A status text with its display colour, each read by Gson from the matching JSON key.
 */
package app.selratra.ru.selratra.domain.models.request.view

import com.google.gson.annotations.SerializedName as b_2

data class Status(
    @b_2("status")
    val status: String,
    @b_2("color")
    val color: String
)
