/*
 * Shows a pin code screen that can also log in by fingerprint, taking its keypad resources from
 * the Theme given to the constructor (DefaultTheme when none is passed). onAttach fetches the
 * preferences manager and push presenter from the application component and creates a
 * BiometricPresenter. onActivityCreated attaches both presenters, wires the "use another security
 * method" link, colours the backgrounds and, after layout, starts the fingerprint prompt when the
 * fingerprint switch is on. A request to go to the login screen becomes a silent device removal
 * through the push presenter, and the message and connection-error callbacks do nothing.
 */
package app.biometric

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import Y0.AppealView
import androidx.appcompat.app.AlertDialog as AppDialog
import app.selratra.biometric.BiometricPresenter
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.fcm.PushPresenter
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.prefs.SharedPreferencesManager
import app.pin.ProcessState
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import kotlin.jvm.functions.Function2 as ButtonAction
import kotlin.jvm.functions.Function1 as ValueCallback
import ui.clicks.PinCodeFragment

class FingerprintDialogFragment @JvmOverloads constructor(private val selratraTheme: Theme = DefaultTheme()) : PinCodeFragment(), AppealView {

    /**
     * Caches views by id for the current view hierarchy. It is cleared in onDestroyView.
     */
    private val viewCache = LinkedHashMap<Int, View>()
    /**
     * Dismissed in onDestroy if it is set.
     */
    private var dialog: AppDialog? = null

    /** The "log in again" dialog (ViewClickListener 3) and the theme it is drawn in. */
    var alertDialog: AppDialog? = null
    val appTheme: Theme
        get() = selratraTheme
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    lateinit var fingerprintPresenter: BiometricPresenter
    private lateinit var pushPresenter: PushPresenter

    @ColorRes
    private val titleTextColorRes = R.color.colorWhite

    @ColorRes
    private val subtitleTextColorRes = R.color.selratra_gray
    
    /**
     * Used as the empty pin dot. Only DarkTheme gets the dark drawable, and every other theme gets
     * the light one.
     */
    @DrawableRes
    private val iconRes =
        if (selratraTheme is DarkTheme)
            R.drawable.shape_key_search_bar_background_dark
        else
            R.drawable.shape_key_search_bar_background

    /**
     * Used as the filled pin dot, with the same DarkTheme test as iconRes.
     */
    @DrawableRes
    private val secondaryIconRes
        = if (selratraTheme is DarkTheme)
        R.drawable.shape_pincode_dark
    else
        R.drawable.shape_pincode

    /**
     * This tests DefaultTheme rather than DarkTheme, so any theme other than DefaultTheme gets the
     * dark-theme colour. iconRes and secondaryIconRes test DarkTheme instead.
     */
    @ColorRes
    private val buttonColorRes
        = if (selratraTheme is DefaultTheme)
        R.color.colorPrimaryDark
    else R.color.colorPrimaryDarkDarkTheme

    @ColorRes
    private val backgroundColorRes =
        android.R.color.transparent


    @DrawableRes
    private val iconBackgroundRes = R.drawable.clean_search_middle

    /**
     * Uses the same DefaultTheme test as buttonColorRes.
     */
    @ColorRes
    private val dividerColorRes
            = if (selratraTheme is DefaultTheme)
        R.color.search_divider
    else
        R.color.search_divider_dark

    /**
     * The getters below map the fields onto the pin screen by value, not by name: the title uses
     * the gray colour, key text uses buttonColorRes, icons use dividerColorRes and the background
     * uses the white colour.
     */
    override fun getTitleColor(): Int = subtitleTextColorRes

    override fun getDotFilledRes(): Int = secondaryIconRes

    override fun getDotEmptyRes(): Int = iconRes

    /**
     * The keys themselves have a transparent background.
     */
    override fun getKeyBackground(): Int =
            backgroundColorRes


    override fun getKeyTextColor(): Int = buttonColorRes

    override fun getBackspaceBackground(): Int = iconBackgroundRes

    override fun getIconColor(): Int = dividerColorRes

    override fun getBackgroundRes(): Int = titleTextColorRes

    /**
     * createPresenter reads sharedPreferencesManager, so the field has to be assigned before the
     * base class calls it. Reading the lateinit field earlier would throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bApp = requireActivity().application as BaseApp
        val component = bApp.appComponent()
        sharedPreferencesManager = component.sharedPreferencesManagerProvider.get()
        fingerprintPresenter = BiometricPresenter()
        pushPresenter = component.providePushPresenter()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_pin_check, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both presenters are attached before the click listener and the posted fingerprint check
        // can reach them.
        fingerprintPresenter.attach(this)
        pushPresenter.attach(this)
        (findCachedViewById(R.id.password_useAnotherSecurityMethod) as TextView).setOnClickListener {
            presenter.onUseAnotherSecurityMethodClicked()
        }
        // One colour, resolved once from the constructor's theme, fills both the scroll view and
        // the constraint layout.
        val background = selratraTheme.backgroundColor(requireContext())
        (findCachedViewById(R.id.pinScrollView) as ScrollView).setBackgroundColor(background)
        (findCachedViewById(R.id.constraints) as ConstraintLayout).setBackgroundColor(background)
        (findCachedViewById(R.id.loginTextView) as TextView).setTextColor(selratraTheme.textColor(requireContext()))
        // Posted to the view's queue, so the check and the prompt run after the current pass. If
        // there is no view, nothing is posted and no prompt starts.
        view?.post {
            if (isFingerprintEnabled()) onFingerprintReady()
        }
    }

    /**
     * Here theme is the inherited property, not the constructor's selratraTheme.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            BiometricDialog(this, requireActivity(), theme)


    override fun onDestroy() {
        // The presenters are detached after the base teardown, and then any dialog is dismissed.
        super.onDestroy()
        fingerprintPresenter.detach()
        pushPresenter.detach()
        dialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun clearViews() {
        viewCache.clear()
    }

    fun findCachedViewById(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = getView()?.findViewById(id) ?: return null
            viewCache[id] = view
        }
        return view
    }

    override fun createPresenter(): ProcessState =
            ProcessState(sharedPreferencesManager)


    override fun goToLoginScreen() {
        pushPresenter.deviceRemovingSilent()
    }

    /**
     * Both overloads do nothing, so this screen shows no message dialogs.
     */
    override fun showMessage(title: String?, message: String, negativeButtonText: String, negativeButtonAction: ((DialogInterface, Int) -> Unit)?, positiveButtonText: String?, positiveButtonAction: ((DialogInterface, Int) -> Unit)?, cancelable: Boolean, callback: ((DialogInterface) -> Unit)?) {
        //nop
    }

    override fun showMessage(title: String?, messageRes: Int, negativeButtonText: String, negativeButtonAction: ((DialogInterface, Int) -> Unit)?, positiveButtonText: String?, positiveButtonAction: ((DialogInterface, Int) -> Unit)?, cancelable: Boolean, callback: ((DialogInterface) -> Unit)?) {
        //nop
    }

    /**
     * Connection errors are ignored on this screen.
     */
    override fun showErrorInternetConnection() {
        //nop
    }

    override fun isFingerprintEnabled(): Boolean {
        // The check's action (LambdaDispatcher 5) reads the fingerprint switch of the settings, "FINGER_STATE".
        val enabled = kotlin.jvm.internal.Ref.BooleanRef()
        // The result is whatever enabled holds when checkBiometricAndRun returns. A new BooleanRef
        // starts false, so if the action has not run by then, the answer is false.
        BiometricPresenter.checkBiometricAndRun(fingerprintPresenter, app.flavor.LambdaDispatcher(5, enabled, this))
        return enabled.element
    }

    override fun onFingerprintReady() {
        // Goes through the same check as isFingerprintEnabled, with a different action to run.
        BiometricPresenter.checkBiometricAndRun(fingerprintPresenter, BiometricPromptLauncher(this, 0))
    }
}
