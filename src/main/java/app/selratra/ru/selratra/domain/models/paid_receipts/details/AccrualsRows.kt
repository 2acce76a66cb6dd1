/*
 * Gson-mapped titled group of accrual Item rows; the title may be null.
 */
package app.selratra.ru.selratra.domain.models.paid_receipts.details

import com.google.gson.annotations.SerializedName as b_2

data class AccrualsRows(

    @b_2("title")
    val title: String?,

    @b_2("items")
    val items: List<Item>

)
