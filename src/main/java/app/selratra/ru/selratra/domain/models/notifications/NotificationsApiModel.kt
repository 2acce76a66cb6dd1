/*
 * Groups the Gson request and response bodies used for notification calls under one object.
 */
package app.selratra.ru.selratra.domain.models.notifications

import com.google.gson.annotations.SerializedName

object NotificationsApiModel {

    /**
     * Both lists are nullable, so a caller may fill just one of them.
     */
    data class PushIdsRequest(
        @SerializedName("pushes_ids")
        val pushIds: List<Long>?,
        @SerializedName("uuids")
        val uuids: List<String>?
    )

    data class PushStatusResponse(
        @SerializedName("edited")
        val edited: Boolean
    )

    data class PushNotReadAmountResponse(
        @SerializedName("amount")
        val amount: Int
    )
}
