/*
 * A logo block with an image, a label image and an optional label text. The layout comes from the
 * open getLayoutId, so a subclass can swap the whole layout and keep these lookups, which need
 * logoIV and labelIV. transitionViews pairs the two images with names for shared-element
 * transitions.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.util.Pair
import ru.selratra.sdk.uikit.R
import ru.selratra.sdk.uikit.thememanager.Theme

open class LogoV1View @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Called from init during construction, before a subclass's own properties are set, so an
     * override must return its id without reading them.
     */
    open fun getLayoutId(): Int{
        return R.layout.logo_v1_view
    }

    lateinit var logoImage: ImageView
    lateinit var labelImage: ImageView
    val labelText: TextView?

    init {
        // viewGroup is a getter returning this, so it works here although it is declared below.
        LayoutInflater.from(context).inflate(getLayoutId(), viewGroup, true)

        // инициализируем поля вью
        logoImage = findViewById(R.id.logoIV)
        labelImage = findViewById(R.id.labelIV)
        labelText = findViewById(R.id.label_text)
    }

    private val viewGroup: ViewGroup
        get() = this

    val transitionViews: List<Pair<View, String>>
        get() = listOf(Pair<View, String>(logoImage, "logoIV"), Pair<View, String>(labelImage, "labelIV"))

    /**
     * labelText is null when the layout has no label_text, so only the label image is tinted then.
     */
    fun applyTheme(theme: Theme) {
        val color = theme.primaryTextColor(context)
        labelText?.setTextColor(color)
        labelImage.setColorFilter(color)
    }
}
