/*
 * Carries an integer rating with an optional comment that may be null.
 */
package app.selratra.ru.selratra.domain.models.request

import com.google.gson.annotations.SerializedName as b_2

data class Rate(
    @b_2("rating")
    val rating: Int,
    @b_2("comment")
    val comment: String?
)
