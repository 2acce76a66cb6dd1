/*
 * Gson model of an action's optional data block; every field, pay amount and period included,
 * stays an unparsed string.
 */
package app.selratra.ru.selratra.domain.models.reciepts.v2

import com.google.gson.annotations.SerializedName

data class ReceiptData(
    @SerializedName("type")
    val type: String,

    @SerializedName("organization_id")
    val orgId: String,

    @SerializedName("account_id")
    val accountId: String,

    @SerializedName("period")
    val period: String,

    @SerializedName("pay_amount")
    val paymentAmount: String,
)
