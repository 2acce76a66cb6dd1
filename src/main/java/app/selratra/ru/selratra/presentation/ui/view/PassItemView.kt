package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R

/**
 * Inflates a pass card and keeps references to its views: a title, a description, a second
 * description with its own value view, a status text and a divider. It binds nothing itself, so an
 * owner fills the texts and decides on the divider's visibility.
 */
class PassItemView(context: Context, attr: AttributeSet?) : LinearLayout(context, attr, 0) {

    val containerCard: ViewGroup
    val titleView: TextView
    val descriptionView: TextView
    /**
     * The label half of a label-and-value pair; description2ValueView holds the value.
     */
    val description2View: TextView
    val description2ValueView: TextView
    val statusView: TextView
    val divider: View

    init {
        LayoutInflater.from(context).inflate(R.layout.pass_ui_item, this, true)

        containerCard = findViewById(R.id.containerCardVG)
        titleView = findViewById(R.id.titleTV)
        descriptionView = findViewById(R.id.descriptionTV)
        description2View = findViewById(R.id.description2TV)
        description2ValueView = findViewById(R.id.description2ValueTV)
        statusView = findViewById(R.id.statusTV)
        divider = findViewById(R.id.dividerView)
    }
}
