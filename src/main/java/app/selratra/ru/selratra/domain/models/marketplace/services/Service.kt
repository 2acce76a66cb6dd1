/*
 * Describes one offer; isSelected is its only mutable field and starts false.
 */
package app.selratra.ru.selratra.domain.models.marketplace.services

data class Service(
    val id: Long,
    val title: String,
    val unit: String,
    val cost : String,
    var isSelected: Boolean = false,
    val detailsUrl: String?
)
