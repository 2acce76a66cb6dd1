/*
 * Holds a message that Gson parses, whose title, text and type are all declared as non-null
 * strings.
 */
package app.selratra.ru.selratra.domain.models.meters

import com.google.gson.annotations.SerializedName as b_2

data class TypeMessage(
    @b_2("title")
    val title: String,
    @b_2("text")
    val text: String,
    @b_2("type")
    val type: String
)
