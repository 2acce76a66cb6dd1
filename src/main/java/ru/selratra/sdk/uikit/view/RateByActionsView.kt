/*
 * Inflates the rate-by-actions layout and exposes its container, icon, title, description, action
 * text and action button for callers to fill and wire; it has no binding logic of its own.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.selratra.sdk.uikit.R

class RateByActionsView(
    context: Context,
    attrs:  AttributeSet?
) : LinearLayout(context, attrs, 0) {

    val container: ViewGroup
    @JvmField val icon: ImageView
    @JvmField val title: TextView
    @JvmField val description: TextView
    @JvmField val actionText: TextView

    @JvmField val actionButton: Button

    init {
        LayoutInflater.from(context).inflate(R.layout.view_rate_by_actions, this, true)

        container = findViewById(R.id.containerRateVG)
        icon = findViewById(R.id.iconIV)

        title = findViewById(R.id.titleTV)
        description = findViewById(R.id.descriptionTV)

        actionText = findViewById(R.id.actionTV)
        // Each field has a non-null type, so a missing id in the layout fails construction here.
        actionButton = findViewById(R.id.actionButton)
    }
}
