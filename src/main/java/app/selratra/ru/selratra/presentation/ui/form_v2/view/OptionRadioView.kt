/*
 * Inflates the radio option layout into itself and keeps its child views in fields, grouping the
 * state icon, option text and input in radioViews. Both input callbacks default to no-ops until
 * callers replace them.
 */
package app.selratra.ru.selratra.presentation.ui.form_v2.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import app.selratra.ru.selratra.R

import app.ui.dialog.InputTextWatcher

class OptionRadioView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    /**
     * No-op defaults let the view invoke the callbacks before any caller sets them.
     */
    var onInput: (String, Boolean) -> Unit = { _, _ -> }
    var onInputForError: (String) -> Unit = {}
    @JvmField val container: ViewGroup
    @JvmField val stateIcon: ImageView
    @JvmField val optionText: TextView
    @JvmField val cardImage: CardView
    @JvmField val image: ImageView
    @JvmField val input: EditText
    @JvmField val description: TextView

    @JvmField val radioViews = ArrayList<View>()
    /**
     * Property initializers run in declaration order, so this watcher is created before the init
     * block inflates and finds the child views.
     */
    @JvmField val inputWatcher = InputTextWatcher(4, this)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_option_radio, this, true)

        container = findViewById(R.id.containerFieldItemVG)
        stateIcon = findViewById(R.id.stateIV)
        optionText = findViewById(R.id.optionTV)
        cardImage = findViewById(R.id.cardImageCV)
        image = findViewById(R.id.imageIV)
        input = findViewById(R.id.inputET)
        description = findViewById(R.id.descriptionTV)

        // Filled in the order stateIcon, optionText, input.
        radioViews.addAll(listOf(stateIcon, optionText, input))
    }

}
