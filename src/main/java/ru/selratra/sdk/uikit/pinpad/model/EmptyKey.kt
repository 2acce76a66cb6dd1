package ru.selratra.sdk.uikit.pinpad.model

import androidx.annotation.Keep
import keys.KeyType
import themes.DefaultTheme
import themes.Theme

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
