/*
 * A labeled input row with a key label, an editable field, an optional symbol, a description and
 * an error line. Setup goes through setKeyValueFull, which fills the texts, resets the field
 * background and applies a theme when one is given. Every edit is reported through onInput. The
 * companion's showError and setErrorVisible show or clear errors: showing tints the field red, and
 * clearing restores it with the stored theme. isChecked reports whether an error is shown. The
 * field can switch to a numeric mode or to a masked password mode with a reveal icon.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.graphics.PorterDuff
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.measurement.f1_2
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import app.ui.Checkable
import app.ui.FocusChangeListener
import ru.selratra.sdk.uikit.R

class KeyInputColumnView : LinearLayout, Checkable {
    val key: TextView
    val description: TextView
    val input: EditText
    val errorTV: TextView
    val symbol: TextView
    var onInput : (String) -> Unit = {}
    /**
     * Read by update: when true, the description stays shown even while the field holds text.
     */
    var requireDisplayDescriptionOnInput: Boolean = true
    /**
     * Stored by setKeyValueFull and read by setErrorVisible to restore the field styling after an
     * error.
     */
    var theme: Theme = DefaultTheme()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        LayoutInflater.from(context).inflate(R.layout.selratra_slf_sdk_inflate_input_column, this)

        key         = findViewById<TextView>(R.id.keyTV)
        description = findViewById<TextView>(R.id.descriptionTV)
        input       = findViewById<EditText>(R.id.valueTV)
        // The lambda reads onInput on each call instead of capturing it, so later assignments to
        // onInput take effect.
        f1_2.r(input) { onInput(it) }
        symbol      = findViewById<TextView>(R.id.symbolTV)
        errorTV     = findViewById<TextView>(R.id.errorTV)
    }

    fun setKeyValue(keyId: Int, value: String, symbolId: Int?, displayIfValueNoEmpty: Boolean) {
        val sym = symbolId?.let { context.getString(it) }
        val n = context.getString(keyId)
        setKeyValueFull( n, value, sym, null )

        if (displayIfValueNoEmpty) {
            // With the flag set, an empty value shows the row and a non-empty one hides it: ""
            // gives VISIBLE and "12" gives GONE.
            visibility = if (value.isEmpty()) VISIBLE else GONE
        }
    }


    /** setKeyValue under the names the password screens call it by. */
    fun bind(keyId: Int, value: String, symbolId: Int?, displayIfValueNoEmpty: Boolean) =
        setKeyValue(keyId, value, symbolId, displayIfValueNoEmpty)

    fun setKeyFromResource(keyId: Int, value: String, symbolId: Int?, displayIfValueNoEmpty: Boolean) =
        setKeyValue(keyId, value, symbolId, displayIfValueNoEmpty)

    /** Empties the field and hides its error. */
    fun clear() {
        // Goes through the value setter. setErrorVisible then clears both the error text and the
        // red tint.
        value = ""
        setErrorVisible(this, false)
    }

    fun setKeyValue( key:String, value:String = "" , theme: Theme? = null) {
        setKeyValueFull( key , value , null , null , theme )
    }

    /// Full init. Set text for key , value , symbol and description
    fun setKeyValueFull( key:String, value:String , symbol: String? , description: String? = null , theme: Theme? = null ) {
        f1_2.T( this.key, key )
        input.setText(value)
        input.background = ContextCompat.getDrawable(context, R.drawable.selratra_slf_sdk_form_input)
        try {
            // Moves the cursor past the new text; any exception raised here is swallowed.
            input.setSelection(value.length)
        } catch (e: Exception) { }
        f1_2.T( this.symbol, symbol )
        f1_2.T( this.description, description )

        // A null theme leaves both the stored theme and the current colors as they are.
        if (theme != null) {
            this.theme = theme
            applyTheme(theme)
        }
    }


    /**
     * Writing sets only the field text, leaving the key, symbol and error untouched.
     */
    var value: String
        get() = f1_2.f0(input)
        set(valueIn) { input.setText(valueIn) }


    fun isErrorShown(): Boolean {
        // Needs both a visible error view and non-empty text. setErrorVisible(false) clears the
        // text, so a hidden error never counts as shown.
        return errorTV.visibility == VISIBLE && errorTV.text.isNotEmpty()
    }

    override fun isChecked(): Boolean = isErrorShown()

    /** The callback that gets the text of the input field on every change. */
    @JvmName("setOnInputCallback")
    fun <R> setOnInput(callback: (String) -> R) {
        // Wraps the callback so its result is dropped and it fits the (String) -> Unit property.
        onInput = { callback(it) }
    }

    /**
     * Shows the description under the field while it is empty, or always when
     * requireDisplayDescriptionOnInput is set; a field without a description shows none.
     */
    fun update() {
        // Example: with description "hint" and the flag false, the hint shows while the field is
        // empty and hides once the field holds "5".
        val show = description.text.isNotEmpty() && (requireDisplayDescriptionOnInput || value.isEmpty())
        f1_2.j0(description, show, false, 4)
    }

    fun setFocusListener(listener: () -> Unit) {
        val focusListener = FocusChangeListener(listener)
        input.setOnFocusChangeListener(focusListener)
    }


    fun setTextInput() {
        input.imeOptions = 0
        // Setting the transformation method to null afterward undoes the masking that the password
        // variation turns on, so the digits stay readable.
        input.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        input.transformationMethod = null
    }
    fun setPasswordInput() {
        input.imeOptions = 0
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        input.transformationMethod = PasswordTransformationMethod.getInstance()


        val parent = input.parent

        // The eye icon is added only when the field sits in a RelativeLayout; otherwise the field
        // is masked with no way to reveal it.
        if (parent is RelativeLayout) {
            val eyeParentView = parent
            val eyeIconImageView = ImageView (eyeParentView.context)
            val params = RelativeLayout.LayoutParams (
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)

            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            params.addRule(RelativeLayout.CENTER_VERTICAL)


            eyeParentView.addView( eyeIconImageView, params )

            eyeIconImageView.setImageResource(R.drawable.selratra_slf_sdk_eye)

            eyeIconImageView.setOnClickListener {
                // The current transformation decides the toggle: masked text is revealed with the
                // open-eye icon, and revealed text is masked again.
                if (input.transformationMethod is PasswordTransformationMethod) {
                    input.transformationMethod = null
                    eyeIconImageView.setImageResource(R.drawable.selratra_slf_sdk_eye_visible)
                } else {
                    input.transformationMethod = PasswordTransformationMethod.getInstance()
                    eyeIconImageView.setImageResource(R.drawable.selratra_slf_sdk_eye)
                }
            }
        }

    }

    fun applyTheme(theme: Theme){
        val titleTextClr  = theme.primaryTextColor(context)
        val valuesTextClr = theme.secondaryTextColor(context)
        val hintTextClr   = theme.hintColor(context)
        key.setTextColor(valuesTextClr)
        input.setTextColor(titleTextClr)
        f1_2.Z(input, theme)
        input.setHintTextColor( hintTextClr )
        description.setTextColor( hintTextClr )
    }


    companion object {
        const val DEFAULT_STYLE = 0

        @JvmStatic
        fun showError( keyValueColumn: KeyInputColumnView, errorText: String?) {
            // The description is hidden whenever an error is shown, and update can show it again
            // later.
            f1_2.j0(keyValueColumn.description, false, false, 4)
            keyValueColumn.errorTV.text = errorText
            setErrorVisible( keyValueColumn, true )
        }

        @JvmStatic
        fun setErrorVisible( keyValueColumn: KeyInputColumnView, visible: Boolean ) {
            val input = keyValueColumn.input
            val error = keyValueColumn.errorTV

            f1_2.j0(error, visible, true, 4)

            // Clearing the text on hide keeps isErrorShown false afterward.
            if (!visible) {
                error.text = ""
            }

            if (visible) {
                val clr = ContextCompat.getColor(keyValueColumn.context, R.color.selratra_slf_sdk_clr_warn_red)
                // The red tint goes on the field's current background drawable. Hiding the error
                // clears that tint and reapplies styling through f1_2.Z with the stored theme.
                input.background.setColorFilter( clr, PorterDuff.Mode.SRC_ATOP)
            } else {
                input.background.clearColorFilter()
                f1_2.Z(input, keyValueColumn.theme)
            }
        }
    }
}
