/*
 * Gson-parsed receipt details: a summary block followed by an accruals block.
 */
package app.selratra.ru.selratra.domain.models.reciepts

import com.google.gson.annotations.SerializedName as b_2

data class DetailsReceipt(
    @b_2("summary")
    val summary: Summary,
    @b_2("accruals")
    val accruals: Accruals
)
