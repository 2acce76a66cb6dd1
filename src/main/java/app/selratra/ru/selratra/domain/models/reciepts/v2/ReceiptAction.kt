/*
 * Describes one action attached to a receipt, as parsed by Gson from JSON; its kind is the
 * action_info string, which the predicates compare against the Info constants.
 */
package app.selratra.ru.selratra.domain.models.reciepts.v2

import com.google.gson.annotations.SerializedName

data class ReceiptAction(
    @SerializedName("title")
    val title: String,

    @SerializedName("disabled")
    val disables: Boolean,

    @SerializedName("action_info")
    val actionInfo: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("data")
    val data: ReceiptData?,
) {

    fun isPaymentPayForm() = actionInfo == Info.paymentsPayForm

    fun isReceiptDownload() = actionInfo == Info.receiptDownload

    object Info {
        const val paymentsPayForm = "payments.pay_form"
        const val receiptDownload = "receipts.download"

        /**
         * Contains only the pay-form action kind.
         */
        val typesForReceiptCard = setOf(paymentsPayForm)
    }
}
