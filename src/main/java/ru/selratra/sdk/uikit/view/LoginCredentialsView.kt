/*
 * A login form inflated from login_credentials_view: a logo, login and password inputs, a sign-in
 * button, and registration and recovery links. Taps call the public callback fields, which are
 * read at click time, so a handler can be replaced at any moment. The setOn… methods accept
 * handlers of any return type. Each input's EditText is registered with clearErrors, which resets
 * the errors on both fields at once. The logo click listener is attached only 300 ms after
 * construction.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.internal.measurement.f1_2
import com.google.android.material.textfield.TextInputLayout
import ru.selratra.sdk.uikit.R

class LoginCredentialsView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    @JvmField
    var onClickLogin: (String, String) -> Unit = { _, _ -> }

    @JvmField
    var onClickRegistration: () -> Unit = {}

    @JvmField
    var onClickPasswordRecovery: () -> Unit = {}

    @JvmField
    var onClickPlatformLogo: () -> Unit = {}

    /**
     * Wraps a handler of any return type to fit the Unit-returning field and drops its result; the
     * three setters below do the same.
     */
    fun setOnClickLogin(action: (String, String) -> Any?) {
        onClickLogin = { login, password -> action(login, password) }
    }

    fun setOnClickRegistration(action: () -> Any?) {
        onClickRegistration = { action() }
    }

    fun setOnClickPasswordRecovery(action: () -> Any?) {
        onClickPasswordRecovery = { action() }
    }

    fun setOnClickPlatformLogo(action: () -> Any?) {
        onClickPlatformLogo = { action() }
    }


    /**
     * The message shows under that field's TextInputLayout until clearErrors sets both errors back
     * to null.
     */
    fun setErrorForLogin(errorMessage: String) {
        loginInput.error = errorMessage
    }

    fun setErrorForPassword(errorMessage: String) {
        passwordInput.error = errorMessage
    }

    private val containerLogo: ViewGroup
    @JvmField
    val logoView: LogoV2View
    /** The title under the logo and the footer under the inputs (white-label builds hide or show them). */
    @JvmField
    val titleView: View
    @JvmField
    val footerView: View
    @JvmField val containerInputs: ViewGroup
    @JvmField
    val loginInput: TextInputLayout
    @JvmField
    val passwordInput: TextInputLayout
    val signInButton: Button
    val signUpText: TextView
    val recoveryText: TextView
    val copyrightLabel: TextView

    private val inputLayouts: List<TextInputLayout>

    // сбрасывает ошибки полей ввода
    private val clearErrors: () -> Unit = {
        loginInput.error = null
        passwordInput.error = null
    }

    /**
     * clearErrors is created before this block but reads loginInput and passwordInput only when
     * invoked, so it sees the values set here.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.login_credentials_view, this, true)


        // инициализируем поля вью
        containerLogo = findViewById(R.id.containerLogoLL)
        logoView = findViewById(R.id.logoView)
        titleView = findViewById(R.id.titleTV)
        footerView = findViewById(R.id.footerLL)
        containerInputs = findViewById(R.id.containerInputsLL)
        loginInput = findViewById<TextInputLayout>(R.id.loginTIL)
        passwordInput = findViewById<TextInputLayout>(R.id.passwordTIL)
        signInButton = findViewById<Button>(R.id.actionSingInB)
        signUpText = findViewById<TextView>(R.id.actionSingUpB)
        recoveryText = findViewById<TextView>(R.id.recoveryTV)
        copyrightLabel = findViewById<TextView>(R.id.copyrightLabelTV)

        inputLayouts = listOf<TextInputLayout>(loginInput, passwordInput)

        // для каждого поля установим обработчик
        inputLayouts.forEach { layout ->
            run {
                // editText is null when the TextInputLayout has no child EditText; that field then
                // gets no registration.
                val editText = layout.editText
                if (editText != null) {
                    f1_2.r(editText) { clearErrors() }
                }
            }
        }

        // добавим обработчики для кнопок
        signInButton.setOnClickListener { onClickLogin(loginInput.editText?.text.toString(), passwordInput.editText?.text.toString()) }
        signUpText.setOnClickListener { onClickRegistration() }
        recoveryText.setOnClickListener { onClickPasswordRecovery() }

        // отложенно назначаем обработчик нажатия на логотип
        postDelayed({
            // Taps on the logo in the first 300 ms do nothing. After that, each tap calls whatever
            // onClickPlatformLogo holds at that moment.
            containerLogo.setOnClickListener { _ ->
                onClickPlatformLogo.invoke()
            }
        }, 300)
    }

    companion object {
        @JvmField
        val defaultFlags = 0
    }
}
