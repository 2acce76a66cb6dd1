/*
 * One request entry in a list, read by Gson, with its status and parameters nested.
 */
package app.selratra.ru.selratra.domain.models.request.list

import app.selratra.ru.selratra.domain.models.request.Status
import com.google.gson.annotations.SerializedName as b_2

data class Request(
    @b_2("id")
    val id: Long,
    @b_2("title")
    val title: String,
    @b_2("request_date")
    val request_date: String,
    @b_2("description")
    val description: String,
    @b_2("requester")
    val requester: String?,
    @b_2("status")
    val status: Status,
    @b_2("parameters")
    val parameters: Parameters
)
