package ru.selratra.sdk.uikit.pinpad.model

import androidx.annotation.Keep
import keys.KeyType
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * Модель клавиши клавиатуры числом в качестве иконки
 *
 * @param value число
 */
@Keep
class DigitKey(value: Int, theme: Theme = DefaultTheme()) :
    Key(value, value.toString(), KeyType.DIGIT, theme)
