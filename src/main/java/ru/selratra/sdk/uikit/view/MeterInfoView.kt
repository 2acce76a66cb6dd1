/*
 * A card for one meter, inflated from meter_info_view, showing its type, number, icon and status
 * from a NumberValue. bindMeter is static for layout binding and has an instance shortcut. It
 * fills the four views and picks the title and alt text colors by whether meter.theme is a
 * DarkTheme.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.NumberValue
import com.google.android.gms.internal.measurement.f1_2
import ru.selratra.sdk.uikit.R
import ru.selratra.sdk.uikit.thememanager.DarkTheme

class MeterInfoView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    companion object {
        @JvmStatic
        fun bindMeter(view: MeterInfoView, meter: NumberValue) {
            val onMeterClick: (NumberValue) -> Unit = {}

            // Получим ссылки на поля
            val icon = view.iconImage
            val numberText = view.numberText
            val typeText = view.typeText

            // Установим тип счетчика
            typeText.text = meter.type

            // Any theme that is not a DarkTheme, null included, gets the light-theme colors.
            val textColor = if (meter.theme is DarkTheme) R.color.dark_theme_text_title else R.color.light_theme_text_title
            typeText.setTextColor(ContextCompat.getColor(typeText.context, textColor))

            // Установим номер счетчика
            f1_2.T(numberText, meter.number)
            val numberTextColor = if (meter.theme is DarkTheme) R.color.dark_theme_text_alt else R.color.light_theme_text_alt
            numberText.setTextColor(ContextCompat.getColor(numberText.context, numberTextColor))

            // Установим ресурс иконки
            icon.setImageResource(meter.iconResId)

            // Установим статус для счетчика, если передали
            f1_2.T(view.statusText, meter.status)

            // Обработчик нажатия
            view.setOnClickListener { onMeterClick(meter) }
        }
    }

    /**
     * Declared above the fields but only callable after construction, when init has set them.
     */
    fun bindMeter(meter: NumberValue) = bindMeter(this, meter)

    private val typeText: TextView
    private val numberText: TextView
    private val iconImage: ImageView
    private val statusText: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.meter_info_view, this, true)

        typeText = findViewById(R.id.typeTextView)
        numberText = findViewById(R.id.numberTextView)
        iconImage = findViewById(R.id.iconImageView)
        statusText = findViewById(R.id.statusTV)
    }
}
