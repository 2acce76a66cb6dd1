/*
 * Gson model of the device description sent inside rating requests.
 */
package app.selratra.ru.selratra.domain.models.rateapp

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only ip is nullable; trade name, model, OS and OS version are required strings.
 */
data class DeviceParameters(
    @b_2("ip")
    val ip: String?,
    @b_2("trade_name")
    val tradeName: String,
    @b_2("model")
    val model: String,
    @b_2("os")
    val os: String,
    @b_2("os_version")
    val osVersion: String
)
