/*
 * One title, value and type entry from JSON; the camera models look entries up by matching type.
 */
package app.selratra.ru.selratra.domain.models.videocamera

import java.io.Serializable

import com.google.gson.annotations.SerializedName as b_2

data class VideoCameraKeyValue(
    @field:b_2("title")
    val title: String,

    @field:b_2("value")
    val value: String,

    @field:b_2("type")
    val type: String
) : Serializable
