/*
 * Gson-mapped receipt status: a title and a color, both nullable.
 */
package app.selratra.ru.selratra.domain.models.paid_receipts

import com.google.gson.annotations.SerializedName as b_2

data class Status(

    @b_2("title")
    val title: String?,

    @b_2("color")
    val color: String?

)
