/*
 * Gson-mapped accrual line; its sum is stored as sent, not computed from count and cost.
 */
package app.selratra.ru.selratra.domain.models.paid_receipts.details

import com.google.gson.annotations.SerializedName as b_2

data class Item(

    @b_2("title")
    val title: String,

    @b_2("sum")
    val sum: Double,

    @b_2("cost")
    val cost: Double,

    @b_2("count")
    val count: Double,

    @b_2("unit")
    val unit: String

)
