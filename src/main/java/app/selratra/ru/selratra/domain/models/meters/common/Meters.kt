/*
 * Groups both directions of the meters exchange: Response is parsed from the server, and Request
 * sends new readings back with a confirm flag.
 */
package app.selratra.ru.selratra.domain.models.meters.common

import app.selratra.ru.selratra.domain.models.meters.Message

import com.google.gson.annotations.SerializedName as b_2

class Meters {
    data class Response(
        @b_2("messages")
        val messages: List<Message>?,
        @b_2("meters")
        val meters: List<MeterGet>,
        @b_2("requestData")
        val requestData: RequestDataGet,
        @b_2("appealsData")
        val appealsData: AppealsDataGet
    )

    /**
     * confirm is false unless the caller sets it, so a Request built without it sends false.
     */
    data class Request(
        @b_2("confirm")
        val confirm: Boolean = false,
        @b_2("meters")
        val meters: List<MeterPost>)
}
