/*
 * Describes one paid receipt as Gson reads it, mapping snake_case and capitalized JSON keys onto
 * camelCase properties, with status read into the Status type.
 */
package app.selratra.ru.selratra.domain.models.paid_receipts.list

import app.selratra.ru.selratra.domain.models.paid_receipts.Status
import com.google.gson.annotations.SerializedName as b_2

data class PaidReceipt(
    @b_2("accruals_id") val accrualsId: Long,
    @b_2("number") val number: Int,
    @b_2("services") val services: List<String>,
    @b_2("status") val status: Status,
    @b_2("date") val date: String,
    @b_2("RequestStatus") val requestStatus: String,
    @b_2("OrganizationName") val organizationName: String,
    @b_2("Description") val description: String,
    @b_2("ReportID") val reportId: String
)
