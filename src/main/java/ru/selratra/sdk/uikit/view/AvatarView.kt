/*
 * Inflates an avatar layout and exposes its background container, initials text and icon as public
 * fields for other code to fill.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.selratra.sdk.uikit.R

class AvatarView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val container: ViewGroup
    private val initials: TextView
    private val icon: ImageView

    init {
        LayoutInflater.from(context).inflate(2131493191, this, true)
        container = findViewById(R.id.containerAvatarVG)
        initials = findViewById(R.id.initialsTV)
        icon = findViewById(R.id.iconIV)
    }

    /** The parts the comment adapter (app.votes.ui.MultiTypeAdapter) fills. */
    @JvmField val backgroundView: ViewGroup = container
    /**
     * These initializers run in declaration order after the init block above, which is why they
     * can read the private views already assigned there. Each public field is the same view
     * object, not a copy.
     */
    @JvmField val initialsView: TextView = initials
    @JvmField val iconView: ImageView = icon
}
