/*
 * Request holds a url, method, Header list and parameter map read from JSON.
 */
package app.selratra.ru.selratra.domain.models.payments

import com.google.gson.annotations.SerializedName as b_2

data class Request(
    @b_2("url")
    val url: String,
    @b_2("method")
    val method: String,
    @b_2("headers")
    val headers: List<Header>,
    @b_2("parameters")
    val parameters: Map<String, String>
)
