/*
 * Wraps the receipt list read from items; callers must handle null.
 */
package app.selratra.ru.selratra.domain.models.paid_receipts.list

import com.google.gson.annotations.SerializedName as b_2

data class BunchPaidReceipt(
    @b_2("items") val items: List<PaidReceipt>?,
)
