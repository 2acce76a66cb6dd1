package app.selratra.ru.selratra.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Bodies of the push device routes: registering the FCM token of this device and removing it.
 */
object DeviceApiModel {
    data class DeviceRegistrationRequest(
        @SerializedName("fcm_token")
        val fcmToken: String,
        @SerializedName("device_info")
        val deviceInfo: DeviceInfo
    )

    data class DeviceInfo(
        @SerializedName("os_name")
        val osName: String,
        @SerializedName("os_version")
        val osVersion: String,
        @SerializedName("manufacturer")
        val manufacturer: String,
        @SerializedName("model_name")
        val modelName: String,
        @SerializedName("screen_resolution")
        val screenResolution: String,
        @SerializedName("app_version")
        val appVersion: String
    )

    data class DeviceRemovingRequest(
        @SerializedName("fcm_token")
        val fcmToken: String
    )
}
