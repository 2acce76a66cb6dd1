/*
 * One attached file from JSON; size is a string, and the "src" key fills url.
 */
package app.selratra.ru.selratra.domain.models.request.view

import com.google.gson.annotations.SerializedName as b_2

data class DetailsFile(
    @b_2("id")
    val id: Long,
    @b_2("title")
    val title: String,
    @b_2("size")
    val size: String,
    @b_2("extension")
    val extension: String,
    @b_2("src")
    val url: String
)
