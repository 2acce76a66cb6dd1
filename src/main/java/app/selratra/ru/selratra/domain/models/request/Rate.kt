package app.selratra.ru.selratra.domain.models.request

import p6.b_2

/**
 * The comment is optional and may be null; rating has no range check here.
 */
data class Rate(
    @b_2("rating")
    val rating: Int,
    @b_2("comment")
    val comment: String?
)
