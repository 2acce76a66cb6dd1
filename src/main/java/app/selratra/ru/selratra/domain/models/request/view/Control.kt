/*
 * Gson target whose executed and comment may be null while rating is a plain Int.
 */
package app.selratra.ru.selratra.domain.models.request.view

import com.google.gson.annotations.SerializedName as b_2

data class Control(
    @b_2("executed")
    val executed: String?,
    @b_2("comment")
    val comment: String?,
    @b_2("rating")
    val rating: Int
)
