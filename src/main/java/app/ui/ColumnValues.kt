package app.ui

import colors.ThemeColor
import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * The Kotlin form of ColumnValue's constructor, with the defaults its mask stands for (type TEXT,
 * no value colour), so Kotlin callers can name the arguments.
 */
fun ColumnValue(
    key: String?,
    value: String,
    type: ColumnValueType = ColumnValueType.TEXT,
    theme: Theme,
    valueThemeColor: ThemeColor? = null
): ColumnValue = ColumnValue(key, value, type, theme, valueThemeColor, 0)
