package ru.selratra.sdk.uikit.pinpad.model

import androidx.annotation.Keep
import keys.KeyType
import themes.DefaultTheme
import themes.Theme

/**
 * Модель клавиши клавиатуры с текстом в качестве иконки
 *
 * @param value текст клавиши
 */
@Keep
class TextKey(id: Int, value: String?, theme: Theme = DefaultTheme()) :
    Key(id, value ?: "", KeyType.TEXT, theme)
