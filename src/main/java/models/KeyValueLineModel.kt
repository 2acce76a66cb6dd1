package models

import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * One line of a key-value list (KeyValueLineListView): the text, the detail under it, the theme.
 */
data class KeyValueLineModel(
    val text: String?,
    val details: String?,
    val theme: Theme
)
