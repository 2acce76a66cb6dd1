/*
 * Holds one receipt as a list of typed key-value rows, and derives its title, payment status and
 * remaining display rows from those type values.
 */
package app.selratra.ru.selratra.domain.models.reciepts.v2

import com.google.gson.annotations.SerializedName as b_2

data class ReceiptSummary(
    @b_2("summary")
    val summary: List<ReceiptKeyValue>,
    @b_2("alerts")
    val alerts: List<ReceiptAlert>,
    @b_2("actions")
    val actions: List<ReceiptAction>,
) {

    companion object {
        val typesNotForDictionary: Set<String> = setOf("month", "pay_status", "pay_amount")

        val typesValuesWithCurrencySymbol: Set<String> =
            setOf("accruals", "penalty", "paid")
    }

    val title: String?
        get() = summary.firstOrNull { it.type == "month" }?.title

    val status: ReceiptKeyValue?
        get() = summary.firstOrNull { it.type == "pay_status" }

    /**
     * Keeps, in their original order, the rows whose type is not month, pay_status or pay_amount.
     */
    val dictionary: List<ReceiptKeyValue>
        get() = summary.filter { keyValue -> keyValue.type !in typesNotForDictionary }

    /**
     * Only accruals, penalty and paid count as money; a null or any other type gives false.
     */
    fun isTypeMoney(type: String?) = typesValuesWithCurrencySymbol.any { it == type }
}
