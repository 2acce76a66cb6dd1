/*
 * Inflates the poll row layout into this LinearLayout and exposes its container, title,
 * description and status views as plain Java fields for adapters to fill.
 */
package app.selratra.ru.selratra.presentation.ui.view.votes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R

class VoteItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, defaultStyle) {

    /**
     * Must stay above the fields. Initializers run in declaration order, so without this inflation
     * first, findViewById would return null and the non-null fields would throw.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.viewholder_polls, this, true)
    }

    @JvmField val containerView: ViewGroup = findViewById(R.id.containerVoteVG)
    @JvmField val titleView: TextView = findViewById(R.id.titleTV)
    @JvmField val descriptionView: TextView = findViewById(R.id.descriptionTV)
    @JvmField val statusView: TextView = findViewById(R.id.statusTV)

    companion object {
        const val defaultStyle = 0
    }
}
