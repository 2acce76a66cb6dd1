/*
 * Holds a reply that Gson parses, with result and message strings and an optional, nullable title.
 */
package app.selratra.ru.selratra.domain.models.meters

import com.google.gson.annotations.SerializedName as b_2

data class Answer(
    @b_2("result")
    val result: String,
    @b_2("title")
    val title: String?,
    @b_2("message")
    val message: String
)
