/*
 * One page of notifications as Gson reads it: the entries, plus page and notification totals.
 */
package app.selratra.ru.selratra.domain.models.notifications

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NotificationPage(
    @SerializedName("items") val items: List<NotificationItem>,
    @SerializedName("available_pages") val availablePages: Int,
    @SerializedName("amount_of_pushes") val amountOfPushes: Int
): Serializable
