/*
 * Gson-mapped receipt details that gather the Status, Date, three Cost amounts and the accrual
 * rows into one object.
 */
package app.selratra.ru.selratra.domain.models.paid_receipts.details

import app.selratra.ru.selratra.domain.models.paid_receipts.Status
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only link, message and offer_agreement_file are declared nullable, so callers must handle their
 * absence.
 */
data class DetailsPaidReceipt(

    @b_2("current_status")
    val currentStatus: Status,

    @b_2("number")
    val number: Number,

    @b_2("date")
    val date: Date,

    @b_2("accrual_sum")
    val accrualSum: Cost,

    @b_2("paid_sum")
    val paidSum: Cost,

    @b_2("to_pay")
    val toPay: Cost,

    @b_2("accruals_rows")
    val accrualsRows: AccrualsRows,

    @b_2("link")
    val link: Link?,

    @b_2("message")
    val message: Message?,

    @b_2("offer_agreement_file")
    val offerAgreementFileUrl: OfferFile?
)
