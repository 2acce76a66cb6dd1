/*
 * Pairs the list of top-level categories with a single Form value.
 */
package app.selratra.ru.selratra.domain.models.marketplace.services

data class Marketplace(
    val mainCategories: List<MainCategory>,
    val form: Form
)
