/*
 * Gson-mapped labelled date; the date stays a raw, unparsed String.
 */
package app.selratra.ru.selratra.domain.models.paid_receipts.details

import com.google.gson.annotations.SerializedName as b_2

data class Date(

    @b_2("title")
    val title: String,

    @b_2("date")
    val date: String

)
