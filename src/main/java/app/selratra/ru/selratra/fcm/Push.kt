/*
 * Holds a push message that Gson fills from snake_case keys, with every payload value kept as a
 * string, plus mutable local fields used when showing the notification. Type checks compare the
 * type against fixed literals or the type lists of Type entries, and flag getters read "1" as
 * true.
 */
package app.selratra.ru.selratra.fcm

import androidx.annotation.Keep
import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * Keeps the class and fields from being stripped or renamed by shrinking, since Gson finds them by
 * reflection.
 */
@Keep
data class Push(
    @field:b_2("type") val type: String,
    @field:b_2("id") val id: String,
    @field:b_2("organization_id") val organizationId: String? = null,
    @field:b_2("accounts_id") val accountId: String? = null,
    @field:b_2("calculations_period_month") val calculationsPeriodMonth: String? = null,
    @field:b_2("calculations_period_year") val calculationsPeriodYear: String? = null,
    @field:b_2("show_receipts_view_button") val showReceiptsViewButton: String? = null,
    @field:b_2("show_pay_button") val showPayButton: String? = null,
    @field:b_2("app_source") val appSource: String? = null
    ) : Serializable {

    // locally used fields, not part of equals/hashCode
    var uuid: String? = null
    var creatingTimeInMills: Long? = null
    var notificationDescription: String? = null
    var notificationId: Int? = null
    var notificationTitle: String? = null
    var lkAdsId: String? = null

    private fun isType(string: String) = type == string

    /**
     * Only the exact string "1" gives true; null, "0" or "true" give false.
     */
    fun isShowReceiptsViewButton(): Boolean {
        return showReceiptsViewButton == "1"
    }

    fun isShowPayButton(): Boolean {
        return showPayButton == "1"
    }

    fun isTypeReceiptNew() = isType("receipt.new")
    fun isTypeReceiptExpiration() = isType("receipt.expiration")
    fun isTypeReceiptWithAction() = isTypeReceiptNew() || isTypeReceiptExpiration()
    fun isTypeMetersExpiration() = isType("meter.expiration")
    fun isTypeMetersSubmit() = isType("meter.submit")
    fun isTypeNewsNew() = isType("announcement.new")
    fun isTypeMeters() = Type.Meters.types.contains(type)
    fun isTypeReceipt() = Type.Receipt.types.contains(type)
    fun isTypeForRequest() = Type.Request.types.contains(type)

    companion object {

        // Blank type and id make every literal-based type check return false.
        fun empty() = Push("", "")
        const val TYPE_REQUEST = "request"
    }

    /**
     * Rebuilds the combined list on each read, so a type passes if any Type list or the
     * announcement literal holds it.
     */
    val isTypeSupported get() = (Type.Receipt.types + Type.Request.types + Type.Meters.types + "announcement.new").contains(type)
}
