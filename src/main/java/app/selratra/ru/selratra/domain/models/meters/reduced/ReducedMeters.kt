/*
 * Gson envelopes: Response carries optional messages and meters, while Request carries the meters
 * to post.
 */
package app.selratra.ru.selratra.domain.models.meters.reduced

import app.selratra.ru.selratra.domain.models.meters.Message
import com.google.gson.annotations.SerializedName as b_2

class ReducedMeters {
    data class Response (
        @b_2("messages")
        val messages: List<Message>?,
        @b_2("meters")
        val meters: List<ReducedMeterGet>?,
    )

    /**
     * Unlike in Response, the meters list here is non-null.
     */
    data class Request (
        @b_2("meters")
        val meters: List<ReducedMeterPost>
    )
}
