package receipts

/**
 * A row of a receipt's payment block (payment/cells/PaymentCellMapper): its row type (3 an excluded
 * title, 4 the total, otherwise the block's own type), its texts and the payment unit.
 */
data class PaymentCell(
    val type: Int,
    val text: String?,
    val detailText: String?,
    val unit: String
)
