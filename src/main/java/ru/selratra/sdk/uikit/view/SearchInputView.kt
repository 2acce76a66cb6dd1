/*
 * Inflates a search field layout and exposes its text field, its close button and its current
 * text, along with two assignable callbacks that default to doing nothing.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.gms.internal.measurement.f1_2
import ru.selratra.sdk.uikit.R

class SearchInputView(
    context: Context,
    attrs:  AttributeSet?
) : LinearLayout(context, attrs, 0) {

    private val container: ViewGroup
    private val icon: ImageView
    @JvmField val closeButton: ImageView

    val inputText: EditText

    var onClear: () -> Unit = {}
    var onInput: (String) -> Unit = {}

    /**
     * A getter rather than a stored value, so each read goes through f1_2.f0 on the text field as
     * it is at that moment.
     */
    val input: String
        get() = f1_2.f0(inputText)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_search_input, this, true)

        container = findViewById(R.id.containerSearchInputVG)
        icon = findViewById(R.id.iconIV)
        closeButton = findViewById(R.id.closeIV)
        inputText = findViewById(R.id.inputET)
    }


}
