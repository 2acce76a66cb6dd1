/*
 * Holds a message that Gson parses: a nullable title, plus text and color strings read from keys
 * of the same names.
 */
package app.selratra.ru.selratra.domain.models.meters

import com.google.gson.annotations.SerializedName as b_2

data class Message(
    @b_2("title")
    val title: String?,
    @b_2("text")
    val text: String,
    @b_2("color")
    val color: String
)
