/*
 * Gson maps a tab from JSON: key and title strings, an integer sort value and one nested Message.
 */
package app.selratra.ru.selratra.domain.models.payment_history

import com.google.gson.annotations.SerializedName as b_2

data class Tab(
    @b_2("key")
    val key: String,
    @b_2("title")
    val title: String,
    @b_2("sort")
    val sort: Int,
    @b_2("message")
    val message: Message
)
