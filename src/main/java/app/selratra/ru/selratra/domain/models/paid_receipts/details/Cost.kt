/*
 * Gson-mapped labelled amount: a title with its sum as Double.
 */
package app.selratra.ru.selratra.domain.models.paid_receipts.details

import com.google.gson.annotations.SerializedName as b_2

data class Cost(

    @b_2("title")
    val title: String,

    @b_2("sum")
    val sum: Double

)
