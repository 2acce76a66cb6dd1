package ru.selratra.sdk.uikit.pinpad.model

import androidx.annotation.Keep
import keys.KeyType
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * Модель клавиши клавиатуры с иконкой в качестве иконки
 *
 * @property drawable иконка клавиши
 */
@Keep
class IconKey(id: Int, val drawable: Int, theme: Theme = DefaultTheme()) : Key(id, "", KeyType.ICON, theme)
