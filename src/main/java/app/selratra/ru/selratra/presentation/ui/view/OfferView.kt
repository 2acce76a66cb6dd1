/*
 * Inflates the offer layout and keeps its text view, with an onClick callback that starts as
 * InputCallback.onLink until an owner replaces it.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R
import kotlin.jvm.functions.Function1 as ValueCallback
import form.InputCallback

class OfferView(
    context: Context,
    attr: AttributeSet?
): LinearLayout(context, attr, 0) {

    /**
     * Any input and output type is accepted, so an owner can assign any one-argument function.
     */
    var onClick: ValueCallback<Any?, Any?> = InputCallback.onLink as ValueCallback<Any?, Any?>

    val offerText: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.offer_ui_offer, this, true)

        offerText = findViewById(R.id.offerTV)
    }
}
