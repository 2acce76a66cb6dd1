/*
 * Gson summary block of a receipt, holding actions that are searched by their action_info kind.
 */
package app.selratra.ru.selratra.domain.models.reciepts.v2

import com.google.gson.annotations.SerializedName

data class ReceiptInfo(
    @SerializedName("total_pay_amount")
    val totalPayAmount: ReceiptKeyValue,

    @SerializedName("actions")
    val actions: List<ReceiptAction>,

    @SerializedName("alerts")
    val alerts: List<ReceiptAlert>,

    @SerializedName("summary")
    val summary: List<ReceiptKeyValue>?,
) {

    /**
     * Linear search that returns the first match, or null if none matches, so later duplicates are
     * ignored.
     */
    fun getActionByInfo(info: String) = actions.find { it.actionInfo == info }

    fun getActionPaymentsPayForm() = getActionByInfo(ReceiptAction.Info.paymentsPayForm)
}
