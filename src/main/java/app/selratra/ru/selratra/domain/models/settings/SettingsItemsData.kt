/*
 * Groups a nullable heading with a list of entries, each holding string fields plus a Data record
 * of a boolean value and nullable ids.
 */
package app.selratra.ru.selratra.domain.models.settings

data class SettingsItemsData (
    val title: String?,
    val items: List<Item>
) {
    data class Item(
        val address: String,
        val accountTitle: String,
        val orgTitle: String?,
        val data: Data
    ) {
        data class Data(
            val value: Boolean,
            val accountId: String?,
            val organizationId: String?,
            val lkUserId: String?,
            val configId: String?
        )
    }

}
