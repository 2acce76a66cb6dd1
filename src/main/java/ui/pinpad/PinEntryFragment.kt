/*
 * A PIN entry screen that shows a description, a PIN mask and a keypad, with its mode read from a
 * FingerprintModeParcel argument. onViewCreated looks up the views, then updateDescription chooses
 * the text and registers this fragment as the callback for both the mask and the keypad. When
 * input ends, the digits are joined into one string: LOGIN mode checks it against hint through
 * SharedPreferencesManager.pinMatches, and the other modes compare it with the parcel's modeArg in
 * verifyPin. The outcomes reach the open hooks onPinMatched, onNoPinSet and onPinCleared, which do
 * nothing here.
 */
package ui.pinpad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.selratra.biometric.FingerprintModeParcel
import app.selratra.biometric.PinMode
import app.prefs.SharedPreferencesManager
import ru.selratra.sdk.uikit.pinpad.view.InputPinMaskView
import ru.selratra.sdk.uikit.pinpad.view.KeyboardView
import ru.selratra.sdk.uikit.thememanager.ui.ThemedFragment
import pinpad.KeyboardCallback
import pinpad.PinMaskCallback
import ru.selratra.sdk.uikit.thememanager.Theme
import app.selratra.ru.selratra.R

open class PinEntryFragment : ThemedFragment(), PinMaskCallback, KeyboardCallback {

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var containerScreenVG: ViewGroup
    private lateinit var descriptionTV: TextView
    private lateinit var inputPinMaskIPMV: InputPinMaskView
    /** The pin mask once the view exists, for the merged key and theme callbacks (DispatchingClickListener 19, TaskRunnable 12). */
    @JvmField var pinMask: InputPinMaskView? = null
    private lateinit var keyboardKV: KeyboardView

    /**
     * Resolved on first use; requireArguments throws if there are no arguments, and !! throws if
     * the parcel is missing.
     */
    val state: FingerprintModeParcel by lazy {
        requireArguments().getParcelable<FingerprintModeParcel>("arg_value")!!
    }

    // Overridable hints
    open val hint: String get() = ""

    /**
     * Final, so a subclass cannot change the layout, though it can change the text through
     * updateDescription.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pin_entry, container, false)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        containerScreenVG = requireView().findViewById(R.id.containerScreenVG)
        descriptionTV = requireView().findViewById(R.id.descriptionTV)
        inputPinMaskIPMV = requireView().findViewById(R.id.inputPinMaskIPMV)
        pinMask = inputPinMaskIPMV
        keyboardKV = requireView().findViewById(R.id.keyboardKV)
        updateDescription()
    }

    open fun updateDescription() {
        // CREATE and every mode other than LOGIN pick the same way: an empty or null modeArg gives
        // the first-entry text, and anything else gives the repeat text.
        val resId = when (state.modeKind) {
            PinMode.CREATE -> {
                if (state.modeArg.isNullOrEmpty())
                    R.string.pin_enter_description_first
                else
                    R.string.pin_repeat_description
            }
            PinMode.LOGIN -> R.string.pin_login_description
            else -> {
                if (state.modeArg.isNullOrEmpty())
                    R.string.pin_enter_description_first
                else
                    R.string.pin_repeat_description
            }
        }
        
        descriptionTV.text = getString(resId)
        // The callbacks are wired here, so a subclass that overrides updateDescription without
        // calling super leaves the mask and keypad without a callback.
        inputPinMaskIPMV.callback = this
        // post runs the call later on the view's message queue, after onViewCreated has returned.
        inputPinMaskIPMV.post { inputPinMaskIPMV.handlePinLengthMatch(state.modeArg, "") }
        keyboardKV.callback = this
    }

    /**
     * mode is used only when passed on to onNoPinSet; with modeArg "1234", the pin "1234" calls
     * onPinMatched, "1235" shows the mismatch error, and a null modeArg goes to onNoPinSet.
     */
    fun verifyPin(mode: Int, pin: String) {
        if (!state.modeArg.isNullOrEmpty()) {
            // A PIN is already stored – the entered one has to match it
            if (state.modeArg != pin) {
                inputPinMaskIPMV.showError(
                    error = getString(R.string.pin_mismatch),
                    changeActiveKey = true
                )
                return
            }
            onPinMatched(pin)
            return
        }
        onNoPinSet(mode, pin)
    }


    /**
     * Four digits typed: they are checked as the screen's mode says.
     */
    override fun onInputEnd(digits: List<Int>) {
        // No separator is used, so the digits [1, 2, 3, 4] become "1234".
        val pin = digits.joinToString("")
        // LOGIN never reaches verifyPin, because it checks against hint rather than modeArg.
        if (state.modeKind == PinMode.LOGIN) {
            // Switching the lock off: the PIN typed must be the stored one (hint).
            if (SharedPreferencesManager.pinMatches(pin, hint)) onPinCleared() else inputPinMaskIPMV.showError(getString(R.string.pin_mismatch), true)
            return
        }
        verifyPin(state.modeKind, pin)
    }

    open fun onPinMatched(pin: String?) {}
    open fun onNoPinSet(mode: Int, pin: String?) {}
    open fun onPinCleared() {}

    override fun onThemeChanged(theme1: Theme) {
        // The colours come from resolveTheme() rather than from the theme1 argument.
        theme = resolveTheme()
        val resolved = resolveTheme()
        containerScreenVG.setBackgroundColor(resolved.backgroundColor(requireContext()))
        descriptionTV.setTextColor(resolved.textColor(requireContext()))
        // The keys are restyled with the resolved theme before the callback is reassigned.
        keyboardKV.setupKeys(resolved)
        keyboardKV.callback = keyboardKV.callback // re-apply callback after theme update
        inputPinMaskIPMV.theme = resolved
    }
}
