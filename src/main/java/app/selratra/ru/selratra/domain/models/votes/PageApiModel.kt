/*
 * Gson model of the server's paging info: the total row count, the current page and the rows per
 * page, all kept as strings.
 */
package app.selratra.ru.selratra.domain.models.votes

import com.google.gson.annotations.SerializedName

data class PageApiModel(
    @SerializedName("allRows")
    val allRows: String,

    @SerializedName("page")
    val page: String,

    @SerializedName("onPage")
    val onPage: String
)
