/*
 * Message is a Gson model whose title, text and type strings are read from JSON keys of the same
 * names.
 */
package app.selratra.ru.selratra.domain.models.payments

import com.google.gson.annotations.SerializedName as b_2

data class Message(
    @b_2("title")
    val title: String,
    @b_2("text")
    val text: String,
    @b_2("type")
    val type: String
)
