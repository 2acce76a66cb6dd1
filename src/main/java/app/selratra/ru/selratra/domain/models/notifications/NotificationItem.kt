/*
 * Holds one notification read by Gson, each property bound to the snake_case JSON key in its
 * annotation.
 */
package app.selratra.ru.selratra.domain.models.notifications

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements Serializable, so Java serialization can carry it.
 */
data class NotificationItem(
    @SerializedName("push_id") val pushId: String,
    @SerializedName("title") val title: String,
    @SerializedName("preview") val preview: String,
    @SerializedName("sent_date") val sentDate: String,
    @SerializedName("read_status") val readStatus: Boolean,
    @SerializedName("organization_id") val organizationId: Long
): Serializable
