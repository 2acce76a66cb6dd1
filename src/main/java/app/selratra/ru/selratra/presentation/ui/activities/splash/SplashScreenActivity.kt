/*
 * Shows the splash layout and leaves it for the login screen, the main screen, the app's store
 * page or a new splash instance. onCreate takes its dependencies from the BaseApp component,
 * builds a SplashPresenter, sets theme and layout, attaches the presenter and calls fetchFlavor;
 * onDestroy detaches it. White-label and base-app hooks run when the start theme is chosen, when
 * the layout is set and after the login screen is started.
 */
package app.selratra.ru.selratra.presentation.ui.activities.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityOptionsCompat

import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.withBaseApp
import app.selratra.ru.selratra.domain.models.withWhiteLabels
import app.selratra.ru.selratra.domain.models.Flavor
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.login.LoginActivity
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity

import app.ui.theme.ThemeState

import Y0.BaseThemedActivity

import ui.clicks.Resettable

import com.bumptech.glide.c_2
import com.google.android.gms.internal.measurement.f1_2

import di.AppComponent

import app.flavor.AppUtils
import flavor.BaseAppAction

import kotlin.jvm.internal.Ref

import api.MetersApi

import presentation.receipts.paid.ReceiptCallbackDispatcher

import splash.FlavorThemeHandler
import splash.PassFieldSetter
import splash.SplashActionsFunction
import splash.SplashLogoBinder
import splash.SplashPresenter
import splash.SplashView

import ru.selratra.sdk.uikit.thememanager.Theme

import ru.selratra.sdk.uikit.view.GlobalErrorView
import ru.selratra.sdk.uikit.view.LogoV1View

/**
 * Splash screen Activity. Shows the animated logo and proceeds to the login or main screen,
 * or opens the app's store page.
 */
class SplashScreenActivity : BaseThemedActivity(), SplashView, Resettable {
    lateinit var presenter: SplashPresenter

    /**
     * Backing store for the retry callback: it starts as a SplashActionsFunction built with this
     * screen and 2, and the override below reads and replaces it.
     */
    private var onClickRepeatAfterInternetConnectionErrorListener: () -> Unit =
        SplashActionsFunction(this, 2) as () -> Unit
    override var onClickRepeatAfterInternetConnectionError: () -> Unit
        get() = onClickRepeatAfterInternetConnectionErrorListener
        set(value) {
            onClickRepeatAfterInternetConnectionErrorListener = value
        }

    /**
     * Looked up on every read, so it finds the view only after setContentView has run in onCreate.
     */
    override val globalErrorInternetConnectionView: GlobalErrorView
        get() = findViewById(R.id.global_error)

    /**
     * Passes a FlavorThemeHandler to the white-label hook and a SplashActionsFunction to the
     * base-app hook before returning the superclass theme.
     */
    override fun getStartTheme(): ThemeState {
            withWhiteLabels(FlavorThemeHandler(this, 0))
            withBaseApp(SplashActionsFunction(this, 1))

            return super.getStartTheme()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The application must be a BaseApp or the cast throws; its imageLoader property yields
        // the AppComponent that supplies every dependency below.
        val ui: AppComponent = (application as BaseApp).imageLoader
        sharedPreferencesManager = ui.tokenStore.get()
        pushPresenter = ui.createPushPresenter()

        presenter = SplashPresenter(
            MetersApi(ui.context, 18, false),
            ui.orderRepository.get(),
            ui.tokenStore.get()
        )

        super.onCreate(savedInstanceState)
        setTheme(appThemeCurrent)
        setContentView(R.layout.activity_splash)
        withWhiteLabels(FlavorThemeHandler(this, 1))
        // Attaching first gives the presenter its view before fetchFlavor starts; onDestroy
        // detaches it again.
        presenter.attach(this)
        presenter.fetchFlavor()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun onResume() {
        super.onResume()
        setTheme(appThemeCurrent)
        useAppTheme(currentTheme)
    }

    override fun reset() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    fun openPlayStore() {
        with(Intent(Intent.ACTION_VIEW)) {
            try {
                // Tries the market: URI first; if no installed activity handles it, startActivity
                // throws ActivityNotFoundException and the catch passes the web store address to
                // f1_2.M instead.
                data = Uri.parse("market://details?id=$packageName")
                startActivity(this)
            } catch (e: ActivityNotFoundException) {
                f1_2.M(
                    this@SplashScreenActivity,
                    "https://play.google.com/store/apps/details?id=$packageName"
                )
            }
        }
        finish()
    }

    override fun useAppTheme(theme: Theme) {
        // Hands c_2.y a SplashLogoBinder built with this screen and the given theme.
        c_2.y(this, SplashLogoBinder(this, theme, 1) as () -> Unit)
    }

    override fun goToLoginScreen() {
        // Notifications are cancelled and the token store taken in onCreate is cleared before
        // login opens.
        AppUtils.cancelAllNotifications()
        sharedPreferencesManager.clear()

        with(Intent(this, LoginActivity::class.java)) {
            val transitions = findViewById<LogoV1View>(R.id.logoV1View)
                .transitionViews
                .toTypedArray()
            // Held in a Ref so the white-label hook given to PassFieldSetter can replace the
            // scene-transition bundle; startActivity reads options.element only after that hook
            // has run.
            val options = Ref.ObjectRef<Bundle?>()
            options.element = ActivityOptionsCompat.makeSceneTransitionAnimation(
                this@SplashScreenActivity,
                *transitions
            ).toBundle()
            // White-label builds may replace the transition options
            withWhiteLabels(PassFieldSetter(options, 0))
            startActivity(this, options.element)
            initFlavor(this@SplashScreenActivity)
        }
    }

    /** Starts the splash screen again, so the start (version check, menu) runs anew. */
    fun restartSplashScreen() {
        startActivity(Intent(this, SplashScreenActivity::class.java))
        // Finishing removes this instance, so only the new one keeps running.
        finish()
    }

    fun `_$_findCachedViewById`(id: Int): View? = findViewById(id)

    companion object {
        @JvmStatic
        fun initFlavor(activity: SplashScreenActivity) {
            // One SplashActionsFunction built with 0 is shared by both hooks: wrapped in a
            // BaseAppAction for the base app and in a ReceiptCallbackDispatcher for white labels.
            with(SplashActionsFunction(activity, 0)) {
                withBaseApp(BaseAppAction(19, activity, this))
                withWhiteLabels(ReceiptCallbackDispatcher(2, this))
            }
        }


    }
}

// The white-label hooks take this screen's callbacks, which are Java lambdas, as they are.
@Suppress("UNCHECKED_CAST")
private fun withWhiteLabels(block: Function1<*, *>) =
    app.selratra.ru.selratra.domain.models.withWhiteLabels(block as (Flavor) -> Unit)

/**
 * Same as above for hooks taking no argument; under erasure the cast only checks that block is a
 * Function0.
 */
@Suppress("UNCHECKED_CAST")
private fun withBaseApp(block: Function0<*>) =
    app.selratra.ru.selratra.domain.models.withBaseApp(block as () -> Unit)
