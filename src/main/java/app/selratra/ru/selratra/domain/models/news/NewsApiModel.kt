/*
 * Gson-mapped shapes for the news endpoints: a news list with a nullable page count, a counter,
 * and a list of ids sent in the read-or-not request, answered by a boolean.
 */
package app.selratra.ru.selratra.domain.models.news

import com.google.gson.annotations.SerializedName as b_2

object NewsApiModel {

    data class NewsListResponse(
        @b_2("news") val news: List<NewsItem>,
        @b_2("available_pages") val availablePages: Int?
    )

    data class NewsCounterResponse(
        @b_2("counter") val counter: Int,
    )

    data class NewsMakeReadOrNotRequest(
        @b_2("ads_ids") val adsIds: List<Long>,
    )

    data class NewsMakeReadOrNotResponse(
        @b_2("Result") val result: Boolean,
    )


}
