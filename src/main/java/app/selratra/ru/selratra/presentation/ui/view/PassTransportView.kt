/*
 * Inflates its layout into this LinearLayout, attaching it as children, then looks up the title,
 * description and number text views by id.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R

class PassTransportView(
        context: Context,
        attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    init {
        LayoutInflater.from(context).inflate(2131493261, this, true)
        val titleTV: TextView = findViewById(R.id.titleTV)

        val descriptionTV: TextView = findViewById(R.id.descriptionTV)

        val numberTV: TextView = findViewById(R.id.numberTV)
    }
}
