package app.selratra.ru.selratra.domain.models.marketplace.services

/**
 * Plain model that groups a list of Service entries under a title and an integer level.
 */
data class Category(
    val title: String,
    val level: Int,
    val services: List<Service>,
)
