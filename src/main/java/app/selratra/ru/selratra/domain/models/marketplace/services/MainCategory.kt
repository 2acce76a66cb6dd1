/*
 * Holds one top-level group of categories with its title, type and subcategory key.
 */
package app.selratra.ru.selratra.domain.models.marketplace.services

data class MainCategory(
    val title: String,
    val textAreaPlaceHolder: String?,
    val type: String,
    val categories: List<Category>,
    val subCategoryKey: String
)
