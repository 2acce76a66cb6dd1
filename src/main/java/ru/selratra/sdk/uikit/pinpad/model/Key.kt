package ru.selratra.sdk.uikit.pinpad.model

import androidx.annotation.Keep
import keys.KeyType
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * Модель стандартной клавиши клавиатуры (цифра, пустая либо с иконками/текстом)
 */
@Keep
open class Key(
    val id: Int,
    val value: String,
    val type: KeyType,
    val theme: Theme = DefaultTheme()
) {
    /**
     * Subclasses may turn clicks off in their init, as EmptyKey does.
     */
    var isClickable = true
}
