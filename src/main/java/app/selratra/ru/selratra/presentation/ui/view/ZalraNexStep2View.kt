/*
 * Inflates the second real estate creation step, with five personal detail inputs, and exposes
 * them as fields. It also keeps a single PersonInput and an onInput callback for the entered
 * values.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.selratra.ru.selratra.R
import form.PersonInput
import ru.selratra.sdk.uikit.view.KeyInputColumnView

class ZalraNexStep2View(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * Defaults to a no-op. This class never calls it.
     */
    var onInput: (PersonInput) -> Unit = {}

    val firstNameView: KeyInputColumnView
    val secondNameView: KeyInputColumnView
    val lastNameView: KeyInputColumnView
    val birthdayView: KeyInputColumnDateView
    val addressRegistrationView: KeyInputColumnView
    /**
     * One instance for the view's lifetime, starting with all five fields set to empty strings.
     * Nothing here copies the inputs' text into it.
     */
    val input = PersonInput().apply {
        firstname = ""
        secondname = ""
        lastname = ""
        birthday = ""
        addressRegistration = ""
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.column_real_estate_creating_step2, this, true)
        firstNameView = findViewById(R.id.firstNameKeyInputColumnView)
        secondNameView = findViewById(R.id.secondNameKeyInputColumnView)
        lastNameView = findViewById(R.id.lastNameKeyInputColumnView)
        birthdayView = findViewById(R.id.birthdayKeyInputColumnView)
        addressRegistrationView = findViewById(R.id.addressKeyInputColumnView)
    }
}
