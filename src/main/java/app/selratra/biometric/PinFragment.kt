/*
 * Drives a PIN entry screen built on PinEntryFragment: it fetches the shared preferences manager
 * when attached, retitles the top bar for the current PIN operation, and saves outcomes under the
 * keys "pin" and "pin_state". A matched PIN stores the hashPin result with pin_state true, while a
 * cleared PIN stores an empty string with pin_state false; both then trigger the activity's back
 * navigation. Top bar lookups go through a view cache that is emptied in onDestroyView, so a
 * recreated view is searched afresh.
 */
package app.selratra.biometric

import android.content.Context
import android.os.Bundle
import android.view.View
import app.base.TaskRunnable
import app.flavor.SwitchFunction
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.selratra.ru.selratra.presentation.ui.activities.BaseActivity
import com.google.android.gms.internal.measurement.f1_2
import app.prefs.SharedPreferencesManager
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.thememanager.Theme
import ui.pinpad.PinEntryFragment

class PinFragment : PinEntryFragment() {
    /**
     * Maps view ids to views found by getAppTopBarView and holds them only until onDestroyView
     * clears it.
     */
    private val viewCache = mutableMapOf<Int, View>()

    lateinit var sharedPreferencesManager: SharedPreferencesManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set here so that hint and the PIN callbacks can read it; reading this lateinit property
        // before onAttach throws.
        sharedPreferencesManager = (requireActivity().application as BaseApp).component.sharedPreferencesManagerProvider.get() as SharedPreferencesManager
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)
        activity?.let {
            f1_2.e0(it, theme)
        }

        (getAppTopBarView(R.id.appTopBarView) as AppTopBarView).applyTheme(theme)

        containerScreenVG.applyThemeToBackground(theme)
    }

    /**
     * Falls back to an empty string when "pin" is absent or stored as null.
     */
    override val hint: String
        get() = sharedPreferencesManager.preferences().getString("pin", "") ?: ""

    override fun updateDescription() {
        super.updateDescription()

        (getAppTopBarView(R.id.appTopBarView) as AppTopBarView).updateToolbar(
            title = when (state.operation) {
                PinOp.ENTER -> getString(R.string.txt_fragment_pin_set_enter_title)
                PinOp.CONFIRM -> getString(R.string.txt_fragment_pin_set_confirm_title)
                PinOp.CHECK -> getString(R.string.txt_fragment_pin_set_confirm_check_title)
            },
            onAction = SwitchFunction(9, this, false),
        )
    }

    override fun onNoPinSet(mode: Int, title: String?) {
        super.onNoPinSet(mode, title)
        // The new screen receives mode and title, and finishing this activity keeps back
        // navigation from returning here.
        BaseActivity.start(requireContext(), FingerprintModeWrapper(FingerprintModeParcel(mode, title)))
        requireActivity().finish()
    }

    /**
     * Each key is written through its own edit and apply, not as one batch.
     */
    override fun onPinCleared() {
        sharedPreferencesManager.preferences().edit().putString("pin", "").apply()
        sharedPreferencesManager.preferences().edit().putBoolean("pin_state", false).apply()
        requireActivity().onBackPressed()
    }

    override fun onPinMatched(pin: String?) {
        sharedPreferencesManager.preferences().edit().putString("pin", SharedPreferencesManager.hashPin(pin)).apply()
        sharedPreferencesManager.preferences().edit().putBoolean("pin_state", true).apply()
        requireActivity().onBackPressed()
    }

    /**
     * A cache hit returns at once; otherwise a found view is cached, and null is returned with
     * nothing cached when the view or id is missing.
     */
    fun getAppTopBarView(id: Int): View? {
        viewCache[id]?.let { return it }
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs TaskRunnable 100 ms later on the view's queue; nothing is scheduled when view is
        // null.
        view?.postDelayed(TaskRunnable(1, this), 100L)
    }
}
