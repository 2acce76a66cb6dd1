/*
 * Inflates view_person_without_fio and exposes its checkbox and comment input, with the comment
 * text read through input.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import app.selratra.ru.selratra.R
import com.google.android.gms.internal.measurement.f1_2
import ru.selratra.sdk.uikit.view.KeyInputColumnView

class PassPersonWithoutFIOView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    private val commentInput: KeyInputColumnView
    val withoutFioCheckBox: CheckBox

    init {
        LayoutInflater.from(context).inflate(R.layout.view_person_without_fio, this, true)

        withoutFioCheckBox = findViewById(R.id.withoutFioCheckBox)
        commentInput = findViewById(R.id.commentKeyInputColumnView)
    }

    /**
     * Passes the comment field's input through f1_2.f0 and returns the result as the comment text.
     */
    val input: String get() {
        return f1_2.f0(commentInput.input)
    }

    /**
     * Gives callers the comment field itself while the field stays private.
     */
    val inputView: KeyInputColumnView get() {
        return commentInput
    }
}
