package ru.selratra.sdk.uikit.pinpad.model

import androidx.annotation.Keep
import keys.KeyType
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * Модель клавиши клавиатуры с текстом в качестве иконки
 *
 * @param value текст клавиши
 */
@Keep
class TextKey(id: Int, value: String?, theme: Theme = DefaultTheme()) :
    Key(id, value ?: "", KeyType.TEXT, theme)
