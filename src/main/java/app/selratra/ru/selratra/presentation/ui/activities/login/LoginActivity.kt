/*
 * Runs the login screen: onCreate pulls its dependencies from the application's component, wires
 * each LoginCredentialsView action to a LoginClickHandler and attaches a LoginPresenter, which
 * drives it back through navigateToMain, showFieldError and showLoading. useAppTheme recolors
 * every field, icon and button for the current theme, choosing dark or light resources, and is
 * rerun on each resume. White-label hooks are run after setup, after theming and when loading
 * changes. The presenter is attached at the end of onCreate and detached in onDestroy.
 */
package app.selratra.ru.selratra.presentation.ui.activities.login

import alerts.show
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.withWhiteLabels
import app.selratra.ru.selratra.domain.models.Flavor
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity
import androidx.core.content.ContextCompat as ColorCompat
import com.google.android.gms.internal.measurement.f1_2
import login.LoginClickHandler
import login.LoginFlavorHandler
import login.LoginPresenter
import login.LoginView
import app.docs.PageLoadLambda
import process.ProcessState
import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.view.LoginCredentialsView
import Y0.BaseThemedActivity
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme

class LoginActivity : BaseThemedActivity(), LoginView, ProcessState {

    /**
     * Set in onCreate; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: LoginPresenter

    lateinit var loginCredentialsView: LoginCredentialsView

    /**
     * The same handler class serves every action, told apart by its integer: none for login, 1 for
     * password recovery, 2 for registration, 3 for the logo and 4 for this retry.
     */
    override var onClickRepeatAfterInternetConnectionError: () -> Unit = LoginClickHandler(this, 4) as () -> Unit

    /**
     * Looked up on every access rather than cached.
     */
    override val globalErrorInternetConnectionView: GlobalErrorView
        get() = findViewById(R.id.global_error_internet_connection)

    override fun navigateToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the login screen, so back from main does not return to it.
        finish()
    }

    /**
     * Performs a fresh findViewById on every call; nothing is cached.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws ClassCastException if the application object is not a BaseApp.
        val appComponent = (application as BaseApp).appComponent
        // Assigned before super.onCreate so these fields are already set while the base class's
        // onCreate runs.
        sharedPreferencesManager = appComponent.sharedPreferencesManagerProvider.get()
        pushPresenter = appComponent.pushPresenter()
        presenter = LoginPresenter(
            appComponent.profileRepositoryProvider.get(),
            appComponent.accountsUseCaseProvider.get()
        )
        super.onCreate(savedInstanceState)
        // Applied before setContentView so the inflated layout picks up the current theme.
        setTheme(appThemeCurrent)
        setContentView(R.layout.activity_login)

        loginCredentialsView = findViewById(R.id.loginCredentialsView)
        loginCredentialsView.setOnClickLogin(LoginClickHandler(this))
        loginCredentialsView.setOnClickPasswordRecovery(LoginClickHandler(this, 1))
        loginCredentialsView.setOnClickRegistration(LoginClickHandler(this, 2))
        loginCredentialsView.setOnClickPlatformLogo(LoginClickHandler(this, 3))

        withWhiteLabels(LoginFlavorHandler(this, 0))

        // Attached last, after every view is wired, so presenter callbacks can safely reach
        // loginCredentialsView.
        presenter.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume so a theme change made on another screen shows up here.
        setTheme(appThemeCurrent)
        useAppTheme(appTheme)
    }

    override fun useAppTheme(theme: Theme) {
        f1_2.e0(this, theme)
        findViewById<RelativeLayout>(R.id.wrapper).setBackgroundColor(theme.backgroundColor(this))

        loginCredentialsView.run {
            val loginInput = loginInput
            val passwordInput = passwordInput
            val colorLink = theme.linkColor(context)
            val colorEditText = theme.editTextColor(context)
            val colorSecondary = theme.secondaryTextColor(context)

            logoView.applyTheme(theme)
            recoveryText.setTextColor(colorLink)
            copyrightLabel.setTextColor(colorSecondary)

            // Only DarkTheme picks the _Dark resources; any other Theme, including unknown
            // subclasses, gets the _Light set.
            val isDark = theme is DarkTheme
            val stateList = ColorCompat.getColorStateList(
                context,
                if (isDark) {
                    R.color.txtFieldStrokeColor_Dark
                } else {
                    R.color.txtFieldStrokeColor_Light
                }
            )
            val tintIconStart = ColorCompat.getColorStateList(
                context,
                if (isDark) {
                    R.color.txtFieldIconTintColor_Dark
                } else {
                    R.color.txtFieldIconTintColor_Light
                }
            )
            val hintColor = ColorCompat.getColorStateList(
                context,
                if (isDark) {
                    R.color.txtFieldTxtHintColor_Dark
                } else {
                    R.color.txtFieldTxtHintColor_Light
                }
            )
            val tintIconEnd = ColorCompat.getColorStateList(
                context,
                if (isDark) {
                    R.color.txtFieldIconEndTintColor_Dark
                } else {
                    R.color.txtFieldIconEndTintColor_Light
                }
            )

            loginInput.run {
                setBoxStrokeColorStateList(stateList!!)
                setHintTextColor(hintColor)
                // Both hint colors are set, so the label keeps one color whether or not the field
                // is focused.
                defaultHintTextColor = hintColor
                editText?.setTextColor(colorEditText)
                setStartIconTintList(tintIconStart)
                editText?.let { f1_2.Z(it, theme) }
            }
            passwordInput.run {
                setHintTextColor(hintColor)
                defaultHintTextColor = hintColor
                editText?.setTextColor(colorEditText)
                setStartIconTintList(tintIconStart)
                setBoxStrokeColorStateList(stateList!!)
                // The visibility-toggle drawable is swapped per theme and then tinted with
                // tintIconEnd.
                setEndIconDrawable(
                    if (isDark) {
                        R.drawable.password_toggle_dark
                    } else {
                        R.drawable.password_toggle_light
                    }
                )
                setEndIconTintList(tintIconEnd)
                editText?.let { f1_2.Z(it, theme) }
            }

            f1_2.b0(signInButton, theme)
            f1_2.c0(signUpText, theme)
        }

        // Runs after all theme colors are set, so nothing later in this method overwrites what it
        // applies.
        withWhiteLabels(LoginFlavorHandler(this, 1))

        // The progress bar tint follows the theme's link color; if the layout has no progressBar
        // this step is skipped.
        findViewById<ProgressBar>(R.id.progressBar)?.let {
            it.setIndeterminateTintList(ColorStateList.valueOf(theme.linkColor(it.context)))
        }
    }

    /**
     * Field 1 puts the message under the login input, 2 under the password input, and any other
     * value, say 0, shows it as a standalone alert.
     */
    fun showFieldError(field: Int, message: String) {
        when (field) {
            1 -> {
                loginCredentialsView.setErrorForLogin(errorMessage = message)
            }
            2 -> loginCredentialsView.setErrorForPassword(errorMessage = message)
            else -> show(title = message)
        }
    }

    fun showLoading(loading: Boolean) {
        // The credentials view gets !loading and the progress bar gets loading, so exactly one of
        // the two is switched on at a time.
        f1_2.j0(loginCredentialsView, !loading, !loading, 4)
        withWhiteLabels(PageLoadLambda(2,this,loading))
        f1_2.j0(findViewById<ProgressBar>(R.id.progressBar), loading, false, 4)
    }
}

// The white-label hook takes this screen's callbacks, which are Java lambdas, as they are.
@Suppress("UNCHECKED_CAST")
private fun withWhiteLabels(block: Function1<*, *>) =
    app.selratra.ru.selratra.domain.models.withWhiteLabels(block as (Flavor) -> Unit)
