package paidreceipts.list

import paidreceipts.status.StatusModel
import java.io.Serializable

/**
 * One row of the paid receipts list (GET /2.0/paid-services): the accruals id, the receipt number,
 * the services (one a line), the status and the date.
 */
data class PaidReceiptItem(
    @JvmField val id: Long,
    @JvmField val number: String,
    @JvmField val title: String,
    @JvmField val status: StatusModel,
    @JvmField val date: String
) : Serializable
