/*
 * Holds one row of an appeals list as Gson reads it from JSON, with its status and read flag.
 */
package app.selratra.ru.selratra.domain.models.appeals.list

import app.selratra.ru.selratra.domain.models.appeals.Status
import com.google.gson.annotations.SerializedName as b_2

/**
 * buttons is the only nullable field, so callers must handle its absence.
 */
data class Appeal(
    @b_2("id") val id: Long,
    @b_2("number") val number: Long,
    @b_2("created") val created: String,
    @b_2("author") val author: String,
    @b_2("author_type") val authorType: String,
    @b_2("theme") val theme: String,
    @b_2("status") val status: Status,
    @b_2("buttons") val buttons: List<String>?,
    @b_2("is_read") val isRead: Boolean
)
