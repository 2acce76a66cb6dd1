/*
 * Inflates the first real estate creation step, with organization, address and flat key-value rows
 * plus an account input, and exposes them as fields. Callback properties hold handlers for those
 * rows, and account reads the typed account text.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.selratra.ru.selratra.R
import ru.selratra.sdk.uikit.view.KeyInputColumnView
import ru.selratra.sdk.uikit.view.KeyValueColumnView

class ZalraNexStep1View(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * This class never invokes these callbacks itself. They default to empty lambdas, so calling
     * one before it is assigned does nothing.
     */
    var onClickOrganization: () -> Unit = {}
    var onClickAddress: () -> Unit = {}
    var onClickFlat: () -> Unit = {}
    var onInputAccount: (String) -> Unit = {}

    val organizationView: KeyValueColumnView
    val addressView: KeyValueColumnView
    val flatView: KeyValueColumnView
    val accountView: KeyInputColumnView

    /**
     * Reads the input view's current value on every access. Nothing is cached.
     */
    val account: String get() = accountView.value

    init {
        LayoutInflater.from(context).inflate(R.layout.column_real_estate_creating_step1, this, true)
        organizationView = findViewById(R.id.organizationKeyValueView)
        addressView = findViewById(R.id.addressKeyValueView)
        flatView = findViewById(R.id.flatKeyValueView)
        accountView = findViewById(R.id.accountKeyInputColumnView)
    }
}
