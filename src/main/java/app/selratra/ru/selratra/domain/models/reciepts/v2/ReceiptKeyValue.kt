/*
 * Gson model of one labelled value in a receipt; value is non-null in Kotlin, while title, status
 * and type may be null.
 */
package app.selratra.ru.selratra.domain.models.reciepts.v2

import com.google.gson.annotations.SerializedName

data class ReceiptKeyValue(
    @SerializedName("title")
    val title: String?,

    @SerializedName("value")
    val value: String,

    @SerializedName("status")
    val status: String?,

    @SerializedName("type")
    val type: String?,
) {

    /**
     * Known strings for the type field; the field itself stays a plain String, so any other value
     * from JSON is kept as it is.
     */
    object Type {
        const val month = "month"
        const val recalc = "recalc"
        const val paid = "paid"
        const val dateToPay = "date_to_pay"
        const val payAmount = "pay_amount"

        const val payStatus = "pay_status"
        const val valueType = "value"
        const val utilitiesName = "utilities_name"

        const val accruals = "accruals"
        const val totalValue = "total_value"
        const val cost = "cost"
        const val sum = "sum"
        const val totalSum = "total_sum"
        const val totalRecalc = "total_recalc"

        const val privilege = "privilege"
        const val totalPrivilege = "total_privilege"
        const val penalty = "penalty"
    }
}
