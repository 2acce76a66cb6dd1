/*
 * Shows a fingerprint settings screen whose button text, click mode, colors and switch visibility
 * follow the enabled flag read from SharedPreferencesManager. The manager is fetched in onAttach
 * and the listeners are bound in onActivityCreated. onResume and reset both re-run
 * refreshFingerprintState, so the screen shows the stored flag each time it becomes visible. Views
 * are looked up through y0, which keeps findViewById results in viewCache until onDestroyView
 * clears it. onThemeChanged recolors the same views.
 */
package app.selratra.biometric

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.selratra.flow.ViewClickListener
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import com.google.android.gms.internal.measurement.f1_2
import Y0.BaseMainFragment
import app.prefs.SharedPreferencesManager
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.thememanager.Theme
import ui.clicks.Resettable
import util.collections.setVisible
import app.selratra.biometric.SettingsDialogAction as FingerprintFragmentAction

class FingerprintFragment : BaseMainFragment(), Resettable {
    /**
     * Maps view ids to views from the current hierarchy only; a recreated view needs an emptied
     * map, or lookups would return views from the old hierarchy.
     */
    private val viewCache = mutableMapOf<Int, View>()

    private val titleRes = 2131821076

    var isFirstStart = true

    /** False while the switch is set from code, so its listener ignores that change. */
    @JvmField
    var fingerprintEnabled = true

    val appTheme: Theme
        get() = theme

    /**
     * Built on first access from requireContext and sharedPreferencesManager, so it must not be
     * read before onAttach has run.
     */
    val fingerprintHelper: FingerprintHelper by lazy { FingerprintHelper(requireContext(), sharedPreferencesManager) }

    /** y0 under the name the listeners of this screen call it by. */
    fun findViewCached(id: Int): View? = y0(id)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigned here, before onCreateView and onResume, so refreshFingerprintState and
        // fingerprintHelper find the manager already set.
        sharedPreferencesManager = (requireActivity().application as BaseApp).component.sharedPreferencesManagerProvider.get() as SharedPreferencesManager
    }

    override val titleResId: Int get() {
        return titleRes
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_fingerprint, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onResume() {
        super.onResume()

        // Refreshing on every resume means a flag changed elsewhere is shown when the user comes
        // back to this screen.
        onRefresh()
    }

    override fun reset() {
        refreshFingerprintState()
    }

    fun onRefresh() {
        refreshFingerprintState()
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)

        activity?.let {
            f1_2.e0(it, theme)
        }

        (y0(R.id.appTopBarView) as AppTopBarView).applyTheme(theme)

        (y0(R.id.mainContainer) as RelativeLayout).setBackgroundColor(theme.backgroundColor(requireContext()))

        (y0(R.id.tvFingerprintTitle) as TextView).setTextColor(theme.textColor(requireContext()))
        (y0(R.id.btnGoSettings) as TextView).setTextColor(theme.accentColor(requireContext()))
        f1_2.a0(y0(R.id.settingFingerTextView) as SwitchCompat, theme)
    }

    /**
     * Called from onDestroyView; emptying the map drops references to the views of the destroyed
     * hierarchy.
     */
    override fun clearCache() {
        viewCache.clear()
    }

    fun refreshFingerprintState() {
        val textRes: Int
        val clickMode: Int
        // Both branches set up the same button. When the flag is on, it gets the disable text and
        // click mode 2. When it is off, it gets the enable text and click mode 1.
        if (sharedPreferencesManager.isEnabled()) {
            textRes = R.string.txt_fragment_disable_fingerprint
            clickMode = 2
        } else {
            textRes = R.string.txt_fragment_enable_fingerprint
            clickMode = 1
        }

        (y0(R.id.btnGoSettings) as TextView).setText(textRes)
        (y0(R.id.btnGoSettings) as TextView).setOnClickListener(ClickListener(this, clickMode, 0))

        (y0(2131296450) as TextView).setTextColor(
            if (sharedPreferencesManager.isEnabled()) {
                theme.accentColor(requireContext())
            } else {
                theme.inactiveColor(requireContext())
            },
        )

        (y0(2131296450) as TextView).isClickable = sharedPreferencesManager.isEnabled()

        (y0(R.id.settingFingerTextView) as SwitchCompat).setTextColor(
            if (sharedPreferencesManager.isEnabled()) {
                theme.accentColor(requireContext())
            } else {
                theme.inactiveColor(requireContext())
            },
        )

        (y0(R.id.settingFingerTextView) as SwitchCompat).setVisible(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)

        // Only an onEnable action is passed. Below API 23, or without detected hardware and
        // enrolled fingerprints, nothing further runs after the colors are set.
        requireFingerprint(FingerprintFragmentAction(this, 2) as () -> Unit, null)
    }

    // Runs onEnable only when the device has fingerprint hardware with enrolled fingerprints
    fun requireFingerprint(
        onEnable: () -> Unit,
        onDisable: (() -> Unit)?,
    ) {
        // Below API 23 neither callback runs. The same holds when the system service is not a
        // FingerprintManager, because the as? cast then yields null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            (requireActivity().getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager)?.let { fingerprintManager ->
                if (fingerprintManager.isHardwareDetected && fingerprintManager.hasEnrolledFingerprints()) {
                    onEnable.invoke()
                } else {
                    onDisable?.invoke()
                }
            }
        }
    }

    /**
     * Runs after onCreateView, so y0 can find the toolbar, the clickable view and the switch. The
     * text and colors they show are set later, when onResume refreshes.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (y0(R.id.appTopBarView) as AppTopBarView).bindToolbar(titleRes, FingerprintFragmentAction(this, 0))

        (y0(2131296450) as TextView).setOnClickListener(ViewClickListener(1, this))

        (y0(R.id.settingFingerTextView) as SwitchCompat).setOnCheckedChangeListener(SwitchCheckListener(0, this))
    }

    /**
     * Returns the cached view if present; otherwise searches the current hierarchy. A null view or
     * a missing id returns null and nothing is cached, so a later call tries the lookup again.
     */
    fun y0(id: Int): View? {
        viewCache[id]?.let { return it }
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }
}
