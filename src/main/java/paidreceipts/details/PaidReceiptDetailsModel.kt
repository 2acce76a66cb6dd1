package paidreceipts.details

import app.selratra.ru.selratra.domain.models.paid_receipts.details.Link
import paidreceipts.status.StatusModel

/** A titled value of the paid receipt details (number, date, sums). */
data class DetailRow(
    @JvmField val title: String?,
    @JvmField val value: String
)

/**
 * A row of the receipt's list: an accrual with its title and sum above, its unit cost and count
 * with unit below.
 */
data class ReceiptItemRow(
    @JvmField val primaryLabel: String?,
    @JvmField val primaryValue: String,
    @JvmField val secondaryLabel: String,
    @JvmField val secondaryValue: String
)

/** The accruals of the receipt under their section title. */
data class ReceiptItemsSection(
    @JvmField val title: String,
    @JvmField val items: List<ReceiptItemRow>
)

/** A message the server attaches to the receipt. */
data class ReceiptMessage(
    @JvmField val title: String?,
    @JvmField val text: String?,
    @JvmField val type: String?
)

/** The offer agreement file of the receipt. */
data class ReceiptFile(
    @JvmField val name: String?,
    @JvmField val url: String?
)

/**
 * The details of a paid receipt (GET /2.0/paid-services/{id}) as the details screen shows them;
 * [link] is the payment link, when the receipt can be paid.
 */
data class PaidReceiptDetailsModel(
    @JvmField val status: StatusModel,
    @JvmField val number: DetailRow,
    @JvmField val date: DetailRow,
    @JvmField val accrualSum: DetailRow,
    @JvmField val paidSum: DetailRow,
    @JvmField val toPay: DetailRow,
    @JvmField val items: ReceiptItemsSection,
    @JvmField val link: Link?,
    @JvmField val message: ReceiptMessage?,
    @JvmField val offerFile: ReceiptFile?
)
