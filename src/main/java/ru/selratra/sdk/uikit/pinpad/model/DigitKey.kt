package ru.selratra.sdk.uikit.pinpad.model

import androidx.annotation.Keep
import keys.KeyType
import themes.DefaultTheme
import themes.Theme

/**
 * Модель клавиши клавиатуры числом в качестве иконки
 *
 * @param value число
 */
@Keep
class DigitKey(value: Int, theme: Theme = DefaultTheme()) :
    Key(value, value.toString(), KeyType.DIGIT, theme)
