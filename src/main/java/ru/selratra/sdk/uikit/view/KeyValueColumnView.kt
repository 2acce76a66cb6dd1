/*
 * A themed key–value row with an optional chevron and an error line; the @JvmStatic helpers let
 * layout binding call it. bindValue fills key and value, then either puts one click action on
 * every child view with a ripple, or makes the background transparent. It stores the colors passed
 * so that applyTheme can override the value color for each theme. isChecked reports whether the
 * error line is showing, and clearError empties it. All seven views are looked up once in init, so
 * the layout must contain every one of those ids.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.ui.Checkable
import colors.ThemeColor as ThemeColors
import com.google.android.gms.internal.measurement.f1_2
import ru.selratra.sdk.uikit.R
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme

/**
Вью для строки данных типа "ключ - значение"

Применяется - для добавления строки в список, для списка
 */
class KeyValueColumnView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs),
    Checkable {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun setValue(view: KeyValueColumnView, @StringRes keyResId: Int, value: String, hasNext: Boolean = false, action: (() -> Unit)? = null) {
            val key = view.context.getString(keyResId)
            // No theme and no colors are passed, so textColors is reset to null and the text
            // colors stay as they were until applyTheme runs.
            view.bindValue(key, value, hasNext, null, null, action)

            // An empty value hides the whole row rather than showing a bare key; the row is still
            // bound first, so its views hold the new key and value.
            view.visibility = when (value.isNullOrEmpty()) {
                true -> View.GONE
                else -> View.VISIBLE
            }
        }

        @JvmStatic
        fun clearError(view: KeyValueColumnView){
            f1_2.j0(view.errorTextView, false, true, 4)
            view.errorTextView.text = ""
        }
    }


    private val containerKeyValue: ViewGroup // весь блок ключ-значение
    private val innerContainer: ViewGroup // контейнер для текста и стрелки
    val keyTextView: TextView
    @JvmField val valueTextView: TextView
    private val detailsValueTextView: TextView
    @JvmField val chevronImageView: ImageView

    /**
     * Per-theme value colors from the last bindValue; when non-null, applyTheme replaces the
     * theme's primary color on the value with the dark or light entry.
     */
    private var textColors: ThemeColors? = null
    private val errorTextView: TextView

    /**
     * Only VISIBLE counts as an error; INVISIBLE and GONE both read as no error.
     */
    override fun isChecked(): Boolean {
        // Показана ли ошибка
        return errorTextView.visibility == VISIBLE
    }

    /**
     * Each call replaces textColors, even with null. When action is null no listener is touched,
     * so listeners and the ripple from an earlier call with an action remain; only the background
     * is made transparent.
     */
    fun bindValue(key: String?, value: String, hasChevron: Boolean = false, theme: Theme? = null, colors: ThemeColors? = null, action: (() -> Unit)? = null) {
        textColors = colors

        f1_2.T(keyTextView, key)
        valueTextView.text = value

        // Стрелочка
        val visibility = if (hasChevron) View.VISIBLE else View.GONE
        chevronImageView.setVisibility(visibility)
        setValueTextIsSelectable(!hasChevron) // может копировать значение, либо работать стрелка
        setValueDetailsTextIsSelectable(!hasChevron) // может копировать значение, либо работать стрелка

        // Флаг для сброса фона, если не установлен обработчик
        var actionSet = false

        // если передан обработчик нажатия
        action?.let {
            // Эффект нажатия
            val field = containerKeyValue

            // The View.foreground setter exists only from API 23 (M), so older devices still get
            // the click action but without the ripple.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                field.foreground = ContextCompat.getDrawable(context, R.drawable.ripple)
            }

            // То на все вью добавим обработчики, чтобы охватить много событий
            listOf(field, innerContainer, keyTextView, valueTextView, detailsValueTextView, chevronImageView, errorTextView).forEach { view ->
                view.setOnClickListener { _ -> it() }
            }

            actionSet = true
        }

        if (!actionSet){
            containerKeyValue.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }

        // The theme goes last, after textColors is stored, so colors passed in this same call win
        // over the theme's value color.
        theme?.let { applyTheme(it) }
    }

    /**
     * A row that is tapped to choose its value: key, value, a chevron, the theme and the action.
     */
    fun setKeyValue(key: String?, value: String, theme: Theme, action: () -> Unit) =
        bindValue(key, value, true, theme, null, action)

    /**
     * Value text takes primaryTextColor first and may then be overwritten from textColors. The
     * value hint shares hintTextColor with the details text, and the chevron is tinted with
     * iconColor.
     */
    fun applyTheme(theme: Theme) {
        val textValueColor = theme.primaryTextColor(context)
        val textKeyColor = theme.secondaryTextColor(context)
        val textDetailsValueColor = theme.hintTextColor(context)
        val iconColor = theme.iconColor(context)

        keyTextView.setTextColor(textKeyColor)
        valueTextView.setTextColor(textValueColor)
        detailsValueTextView.setTextColor(textDetailsValueColor)

        textColors?.let {
            val textColor = if (theme is DarkTheme) it.darkColor else it.lightColor
            valueTextView.setTextColor(textColor)
        }

        valueTextView.setHintTextColor(textDetailsValueColor)
        chevronImageView.setColorFilter(iconColor)
    }

    init {
        // разворачиваем layout
        LayoutInflater.from(context).inflate(R.layout.key_value_column_view, this, true)

        // инициализируем поля
        containerKeyValue = findViewById(R.id.containerKeyValueVG)
        innerContainer = findViewById(R.id.containerKeyValueInnerVG)
        keyTextView = findViewById<TextView>(R.id.keyTV)
        valueTextView = findViewById<TextView>(R.id.valueTV)
        detailsValueTextView = findViewById<TextView>(R.id.detailsValueTV)
        chevronImageView = findViewById(R.id.chevronIV)
        errorTextView= findViewById(R.id.errorTV)
    }

    fun setValueTextIsSelectable(isSelectable: Boolean){
        valueTextView.setTextIsSelectable(isSelectable)
    }

    fun setValueDetailsTextIsSelectable(isSelectable: Boolean){
        detailsValueTextView.setTextIsSelectable(isSelectable)
    }

    /**
     * Lasts only until the next applyTheme or themed bindValue, which set the value color again.
     */
    fun setValueColor(@ColorInt value: Int){
        valueTextView.setTextColor(value)
    }

    /**
     * Color.parseColor needs the leading '#', e.g. "#FF0000", and adds none itself; an empty or
     * unknown string makes it throw IllegalArgumentException.
     */
    public fun setValueColor(colorHex: String){
        val color = Color.parseColor(colorHex)
        valueTextView.setTextColor(color)
    }
}
