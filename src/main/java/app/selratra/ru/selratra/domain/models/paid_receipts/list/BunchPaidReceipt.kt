package app.selratra.ru.selratra.domain.models.paid_receipts.list

import p6.b_2

/**
 * items is nullable, so callers must handle a missing list as well as an empty one.
 */
data class BunchPaidReceipt(
    @b_2("items") val items: List<PaidReceipt>?,
)
