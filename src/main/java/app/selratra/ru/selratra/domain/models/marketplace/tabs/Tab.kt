/*
 * Holds one tab that Gson reads from the JSON keys key, title and sort.
 */
package app.selratra.ru.selratra.domain.models.marketplace.tabs

import com.google.gson.annotations.SerializedName as b_2

data class Tab(
    @b_2("key")
    val key: String,
    @b_2("title")
    val title: String,
    @b_2("sort")
    val sort: Int
)
