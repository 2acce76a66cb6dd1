/*
 * Gson-mapped message with an optional title and required text and type strings.
 */
package app.selratra.ru.selratra.domain.models.paid_receipts.details

import com.google.gson.annotations.SerializedName as b_2

data class Message(

    @b_2("title")
    val title: String?,

    @b_2("text")
    val text: String,

    @b_2("type")
    val type: String

)
