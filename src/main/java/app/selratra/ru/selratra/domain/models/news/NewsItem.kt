/*
 * One news entry as Gson reads it. It is Serializable, so the whole object can be passed through
 * Java serialization.
 */
package app.selratra.ru.selratra.domain.models.news

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class NewsItem(
    @b_2("id") var adsId: Long,
    @b_2("date") val date: String,
    @b_2("organizationName") val organizationName: String,
    @b_2("title") val title: String,
    @b_2("not_read") val isNotRead: Boolean,
    @b_2("file") val file: String?,
    @b_2("content") val content: String?,
) : Serializable
