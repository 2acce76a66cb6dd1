package app.selratra.ru.selratra.domain.models.menu

import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * One entry of the server menu as the app shows it: a bottom tab or a row of the More screen.
 * id is the menu id ("receipts", "meters", ...); the screens read it as key, type and tag.
 * className is the fully qualified class of the screen that the entry opens ("" when the entry only
 * names a sub-tab); the screens read it as fragmentName and fragmentClassName. text is the title
 * that a More row shows. theme and badge are set by the More screen before a row is bound.
 */
class MenuItemModel(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val icon: Int?,
    @JvmField val className: String,
) {
    @JvmField
    val children: ArrayList<MenuItemModel> = ArrayList()

    @JvmField
    val key: String = id

    @JvmField
    val type: String = id

    @JvmField
    val tag: String = id

    @JvmField
    val fragmentName: String = className

    /** null for an entry that opens no screen of its own. */
    @JvmField
    val fragmentClassName: String? = className.ifEmpty { null }

    val text: String
        get() = title

    lateinit var theme: Theme

    var badge: String? = null
}
