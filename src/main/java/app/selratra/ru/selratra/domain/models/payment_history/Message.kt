/*
 * Gson maps a message's title, text and type strings from JSON fields of the same names.
 */
package app.selratra.ru.selratra.domain.models.payment_history

import com.google.gson.annotations.SerializedName as b_2

data class Message(
    @b_2("title")
    val title: String,
    @b_2("text")
    val text: String,
    @b_2("type")
    val type: String
)
