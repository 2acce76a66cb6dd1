/*
 * Inflates the support layout into a LinearLayout and carries an onClick handler, a View callback
 * that does nothing by default.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import ru.selratra.sdk.uikit.R

class SupportView : LinearLayout {

    var onClick: (View) -> Unit = {}

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_support, this, true);

        val messageView = findViewById<TextView>(R.id.messageTV)
    }

}
