/*
 * Inflates a block with a title, a description and a linear progress indicator, and recolours them
 * from a Theme in bind. Track and text colours come from the theme, while the indicator colour is
 * chosen by theme type: teal_30 for DarkTheme and teal_20 for any other theme.
 * setProgressVisibility shows or hides the indicator and the description together, leaving the
 * title in place.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.progressindicator.LinearProgressIndicator
import ru.selratra.sdk.uikit.R
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme

class ProgressDetailsView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val title: TextView
    private val description: TextView
    private val indicator: LinearProgressIndicator

    /**
     * titleView, descriptionView and the two indicator getters expose the private views;
     * progressIndicator and progressBar return the same indicator object.
     */
    val titleView: TextView
        get() = title

    val progressIndicator: LinearProgressIndicator
        get() = indicator

    val descriptionView: TextView
        get() = description

    val progressBar: LinearProgressIndicator
        get() = indicator

    init {
        LayoutInflater.from(context).inflate(R.layout.view_progress_details_old, this, true)

        title = findViewById(R.id.titleTV)
        description = findViewById(R.id.descriptionTV)
        indicator = findViewById(R.id.indicatorPI)
    }

    fun bind(theme: Theme) {
        val trackColor = theme.trackColor(context)
        val titleColor = theme.primaryTextColor(context)
        val descriptionColor = theme.secondaryTextColor(context)

        val indicatorColorRes = if (theme is DarkTheme) { R.color.teal_30 } else { R.color.teal_20 }
        val indicatorColor = ContextCompat.getColor(context, indicatorColorRes)
        // setIndicatorColor takes a vararg of colours; passing exactly one gives a single-colour
        // indicator.
        val indicatorColors = intArrayOf(indicatorColor)

        title.setTextColor(titleColor)
        description.setTextColor(descriptionColor)

        indicator.setTrackColor(trackColor)
        indicator.setIndicatorColor(*indicatorColors)
    }

    fun getProgress() = indicator.progress

    fun setProgressVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden indicator and description also give up their
        // space in the layout.
        indicator.visibility = if (visible) { View.VISIBLE } else { View.GONE }
        description.visibility = if (visible) { View.VISIBLE } else { View.GONE }
    }
}
