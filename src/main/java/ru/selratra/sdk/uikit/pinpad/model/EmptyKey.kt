package ru.selratra.sdk.uikit.pinpad.model

import androidx.annotation.Keep
import keys.KeyType
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * Модель клавиши клавиатуры у которой id = -3, как пустая
 */
@Keep
class EmptyKey(theme: Theme = DefaultTheme()) : Key(-3, "", KeyType.EMPTY, theme) {
    init {
        // The blank cell of the grid must not react to taps.
        isClickable = false
    }
}
