/*
 * A push notification as Gson reads it: title, body, send date and a flat list of key/value
 * parameters. Each accessor searches that list on every read and yields an empty string when its
 * key is missing. The for* flags check whether a notify_type value belongs to a Type's set.
 * getPush copies these values into a Push.
 */
package app.selratra.ru.selratra.domain.models.notifications

import app.selratra.ru.selratra.fcm.Push
import app.selratra.ru.selratra.fcm.Type
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class Notification(
    @b_2("title") val title: String,
    @b_2("body") val body: String,
    @b_2("sent_date") val sentDate: String,
    @b_2("parameters") val parameters: List<Parameter>
) : Serializable {

    data class Parameter(
        @b_2("parameter_key") val key: String,
        @b_2("parameter_value") val value: String
    ) : Serializable

    val lkAdsId: String
        get() = getParameterValueOrEmpty(Keys.KEY_LK_ADS_ID)

    val appSource: String
        get() = getParameterValueOrEmpty(Keys.KEY_APP_SOURCE)

    /**
     * True if any notify_type parameter's value is in Type.News.types. With duplicate notify_type
     * entries any match counts, while notifyType returns only the first.
     */
    val forNews: Boolean
        get() = parameters.any { it.key == Keys.KEY_NOTIFY_TYPE && Type.News.types.contains(it.value) }

    val forMeters: Boolean
        get() = parameters.any { it.key == Keys.KEY_NOTIFY_TYPE && Type.Meters.types.contains(it.value) }

    val forReceipt: Boolean
        get() = parameters.any { it.key == Keys.KEY_NOTIFY_TYPE && Type.Receipt.types.contains(it.value) }

    val forRequest: Boolean
        get() = parameters.any { it.key == Keys.KEY_NOTIFY_TYPE && Type.Request.types.contains(it.value) }

    val notifyType: String
        get() = getParameterValueOrEmpty(Keys.KEY_NOTIFY_TYPE)

    val requestId: String
        get() = getParameterValueOrEmpty(Keys.KEY_REQUEST_ID)

    val requestNumber: String
        get() = getParameterValueOrEmpty(Keys.KEY_REQUEST_NUMBER)

    /**
     * Falls back to organizations_id only when organization_id is missing or empty. For example,
     * with organization_id "" and organizations_id "7", the result is "7".
     */
    val organizationId: String
        get() = getParameterValueOrEmpty(Keys.KEY_ORGANIZATION_ID)
            .ifEmpty { getParameterValueOrEmpty(Keys.KEY_ORGANIZATIONS_ID) }

    val accountsId: String
        get() = getParameterValueOrEmpty(Keys.KEY_ACCOUNTS_ID)

    val receiptCalculationPeriodMonth: String
        get() = getParameterValueOrEmpty(Keys.KEY_CALCULATIONS_PERIOD_MONTH)

    val receiptCalculationPeriodYear: String
        get() = getParameterValueOrEmpty(Keys.KEY_CALCULATIONS_PERIOD_YEAR)

    val receiptShowPayButton: String
        get() = getParameterValueOrEmpty(Keys.KEY_SHOW_PAY_BUTTON)

    val receiptShowReceiptViewButton: String
        get() = getParameterValueOrEmpty(Keys.KEY_SHOW_RECEIPTS_VIEW_BUTTON)

    /**
     * Does a linear scan on each call. The first parameter with the key wins, and a missing key
     * gives an empty string, not null.
     */
    private fun getParameterValueOrEmpty(key: String): String =
        parameters.firstOrNull { it.key == key }?.value ?: ""

    /**
     * Arguments are positional, so reordering them would pass values to different Push parameters.
     * Note that the receipt view button comes before the pay button here.
     */
    fun getPush(notificationId: Int? = null): Push {
        return Push(
            notifyType,
            requestId,
            organizationId,
            accountsId,
            receiptCalculationPeriodMonth,
            receiptCalculationPeriodYear,
            receiptShowReceiptViewButton,
            receiptShowPayButton,
            appSource,
        ).also {
            // Both values are assigned on the built Push after construction. A null notificationId
            // is passed through unchanged.
            it.notificationId = notificationId
            it.lkAdsId = lkAdsId
        }
    }

    object Keys {
        const val KEY_NOTIFY_TYPE = "notify_type"
        /**
         * The key is the plural requests_id; lookups compare keys exactly.
         */
        const val KEY_REQUEST_ID = "requests_id"
        const val KEY_REQUEST_NUMBER = "request_number"
        const val KEY_ORGANIZATION_ID = "organization_id"
        const val KEY_ORGANIZATIONS_ID = "organizations_id"
        const val KEY_ACCOUNTS_ID = "accounts_id"
        const val KEY_CALCULATIONS_PERIOD_MONTH = "calculations_period_month"
        const val KEY_CALCULATIONS_PERIOD_YEAR = "calculations_period_year"
        const val KEY_SHOW_PAY_BUTTON = "show_pay_button"
        const val KEY_SHOW_RECEIPTS_VIEW_BUTTON = "show_receipts_view_button"
        const val KEY_LK_ADS_ID = "lk_ads_id"
        const val KEY_APP_SOURCE = "app_source"
    }
}
