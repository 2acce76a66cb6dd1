/*
 * A single-line key–value row with a chevron, inflated from key_value_line_view, with its views
 * looked up once in init. applyTheme colors the key, value and chevron from a Theme. setKeyColor
 * and setValueColor override one color until the next applyTheme.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ru.selratra.sdk.uikit.R
import ru.selratra.sdk.uikit.thememanager.Theme

class KeyValueLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    companion object {
    }

    @JvmField val container: ViewGroup
    @JvmField val keyTextView: TextView
    @JvmField val valueTextView: TextView
    private val chevronImageView: ImageView


    init {
        LayoutInflater.from(context).inflate(R.layout.key_value_line_view, this, true)

        container = findViewById(R.id.containerKeyValueVG)
        keyTextView = findViewById<TextView>(R.id.keyTV)
        valueTextView = findViewById<TextView>(R.id.valueTV)
        chevronImageView = findViewById(R.id.chevronIV)
    }

    /** The chevron as the Java adapters reach it (app.docs.MultiTypeAdapter). */
    @JvmField val chevronView: ImageView = chevronImageView

    fun applyTheme(theme: Theme){
        val keyColor = theme.primaryTextColor(context)
        keyTextView.setTextColor(keyColor)
        val valueColor = theme.secondaryTextColor(context)
        valueTextView.setTextColor(valueColor)

        val iconColor = theme.iconColor(context)
        chevronImageView.setColorFilter(iconColor)
    }

    /**
     * Takes a color resource id, not a color value; ContextCompat.getColor resolves it and throws
     * Resources.NotFoundException for an unknown id.
     */
    fun setKeyColor(@ColorRes colorRes: Int){
        val color = ContextCompat.getColor(context, colorRes)
        keyTextView.setTextColor(color)
    }

    /**
     * Expects hex digits without '#': "1E88E5" becomes "#1E88E5". An empty string leaves the color
     * unchanged, and any other malformed string makes parseColor throw.
     */
    fun setValueColor(hexColor: String){
        if (hexColor.isNotEmpty()){
            val color = Color.parseColor("#" + hexColor)
            valueTextView.setTextColor(color)
        }
    }
}
