/*
 * One page of news in which the page count and the total amount are non-null, unlike
 * NewsListResponse.
 */
package app.selratra.ru.selratra.domain.models.news

import com.google.gson.annotations.SerializedName as b_2

data class NewsPage(
    @b_2("news") val items: List<NewsItem>,
    @b_2("available_pages") val availablePages: Int,
    @b_2("amount_of_news") val amountOfNews: Int,
)
