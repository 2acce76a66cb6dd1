/*
 * Lets the user choose the app theme: follow the system, light, or dark. The saved mode is read
 * from the uikit theme manager's shared preferences into an IntRef. Mode 0 turns the system switch
 * on and unchecks both options, 1 checks light only, and 2 checks dark only. setupViews binds the
 * system switch and the two option views to SettingsSwitchListener callbacks, then calls
 * loadThemeState to mark the saved choice. It runs on view creation and again on every resume, so
 * preferences are re-read each time. onThemeChanged repaints the toolbar, the options and the
 * background, then posts a runnable on the dark option view.
 */
package presentation.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import app.ui.SettingsItem2
import app.ui.ThemeOption
import Y0.BaseMainFragment
import com.google.android.gms.internal.measurement.f1_2
import app.resources.TaskRunnable as ThemeChangeRunnable
import androidx.core.content.ContextCompat as ColorCompat
import kotlin.jvm.internal.Ref
import app.prefs.SharedPreferencesManager
import ru.selratra.sdk.uikit.view.AppThemeSettingView
import ru.selratra.sdk.uikit.view.AppTopBarView
import ru.selratra.sdk.uikit.view.SettingsSwitchableView
import ru.selratra.sdk.uikit.thememanager.Theme
import app.ui.preferences.PreferencesReader

class ThemeSettingsFragment : BaseMainFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = requireActivity().application as BaseApp
        val useCases = app.imageLoader
        sharedPreferencesManager = useCases.tokenStore.get() as SharedPreferencesManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is resolved here and again in onResume.
        setTheme(resolveTheme())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_theme_settings, container, false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onThemeChanged(theme: Theme) {
        super.onThemeChanged(theme)

        // Skipped when the fragment has no activity; the view repainting below still runs.
        activity?.let { f1_2.e0(it, theme) }

        requireView().findViewById<AppTopBarView>(R.id.appTopBarView).applyTheme(theme)
        requireView()
            .findViewById<AppThemeSettingView>(R.id.viewLightTheme)
            .applyTheme(theme)
        requireView()
            .findViewById<SettingsSwitchableView>(R.id.viewSystemTheme)
            .applyTheme(theme)
        requireView()
            .findViewById<RelativeLayout>(R.id.rootCommon)
            .setBackgroundColor(theme.getBackgroundColor(requireContext()))

        // post queues the runnable on the UI thread instead of running it now, so it runs after
        // the current theme pass has finished.
        requireView()
            .findViewById<AppThemeSettingView>(R.id.viewDarkTheme)
            .post(ThemeChangeRunnable(6, this, theme))
    }

    override fun onResume() {
        super.onResume()
        setTheme(resolveTheme())
        setupViews()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // On first show this runs, and then onResume runs setupViews again, so the views are bound
        // twice.
        setupViews()
    }

    fun loadThemeState() {
        // theme mode saved by the uikit theme manager
        val themeMode = Ref.IntRef()
        // IntRef starts at 0, so if the reader sets nothing the screen shows the system option.
        val sharedPreferences =
            requireContext().getSharedPreferences("selratra-sdk-uikit-theme-manager", Context.MODE_PRIVATE)
        PreferencesReader(themeMode, 0).invoke(sharedPreferences)
        // Any mode other than 0, 1 or 2 leaves the switch and both options exactly as setupViews
        // bound them.
        when (themeMode.element) {
            0 -> {
                val systemThemeView = requireView().findViewById<SettingsSwitchableView>(R.id.viewSystemTheme)
                // When the switch has no state, the switch is not turned on, but both options are
                // still unchecked below.
                systemThemeView.state?.let { state ->
                    state.state = true
                    systemThemeView.bind(state, systemThemeView.onChangeState)
                }
                setAppThemeStates(light = false, dark = false)
            }
            // Mode 1 keeps light at its default true and clears dark. Mode 2 is the mirror.
            1 -> setAppThemeStates(dark = false)
            2 -> setAppThemeStates(light = false)
        }
    }

    fun setupViews() {
        requireView().findViewById<AppTopBarView>(R.id.appTopBarView).updateToolbar(
            getString(R.string.profile_app_theme_changing),
            null,
            null,
            ThemeSelectAction(this, 2),
        )

        val themeMode = Ref.IntRef()
        val sharedPreferences =
            requireContext().getSharedPreferences("selratra-sdk-uikit-theme-manager", Context.MODE_PRIVATE)
        PreferencesReader(themeMode, 0).invoke(sharedPreferences)
        // Only mode 0 starts the system switch as on.
        val isSystemTheme = themeMode.element == 0

        val system = SettingsItem2(isSystemTheme, getString(R.string.settings_app_theme_default_system), null, null, null, resolveTheme(), 28)
        requireView().findViewById<SettingsSwitchableView>(R.id.viewSystemTheme).bind(system, SettingsSwitchListener(this, 2) as (SettingsItem2) -> Unit)
        requireView().findViewById<SettingsSwitchableView>(R.id.viewSystemTheme).applyTheme(resolveTheme())

        // All three containers are given the transparent color, so the row backgrounds come from
        // the screen's root.
        requireView().findViewById<SettingsSwitchableView>(R.id.viewSystemTheme).apply {
            val resolvedColor = ColorCompat.getColor(context, android.R.color.transparent)
            container.setBackgroundColor(resolvedColor) // hide container background
        }
        requireView().findViewById<AppThemeSettingView>(R.id.viewLightTheme).apply {
            val resolvedColor = ColorCompat.getColor(context, android.R.color.transparent)
            containerAppTheme.setBackgroundColor(resolvedColor)
            this.bind(ThemeOption.LIGHT, SettingsSwitchListener(this@ThemeSettingsFragment, 0) as (ThemeOption) -> Unit)
        }
        requireView().findViewById<AppThemeSettingView>(R.id.viewDarkTheme).apply {
            val resolvedColor = ColorCompat.getColor(context, android.R.color.transparent)
            containerAppTheme.setBackgroundColor(resolvedColor)
            this.bind(ThemeOption.DARK, SettingsSwitchListener(this@ThemeSettingsFragment, 1) as (ThemeOption) -> Unit)
        }

        // Must follow the binds above. It rewrites the checked flag on each option view's current
        // state and rebinds it with the view's existing click action.
        loadThemeState()

        // Pull-to-refresh is turned off on this screen, and any running spinner is stopped.
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).apply {
            isRefreshing = false
            isEnabled = false
        }
    }

    /**
     * Both flags default to true, so callers name only the option to clear. For example,
     * setAppThemeStates(dark = false) leaves light checked and dark unchecked.
     */
    fun setAppThemeStates(
        light: Boolean = true,
        dark: Boolean = true,
    ) {
        requireView().also {
            val rootThemeView = it.findViewById<AppThemeSettingView>(R.id.viewLightTheme)
            // The state object is changed in place, then rebound together with the same click
            // action.
            rootThemeView.state.isChecked = light
            rootThemeView.bind(rootThemeView.state, rootThemeView.onClickAction)
        }
        requireView().also {
            val rootThemeView = it.findViewById<AppThemeSettingView>(R.id.viewDarkTheme)
            rootThemeView.state.isChecked = dark
            rootThemeView.bind(rootThemeView.state, rootThemeView.onClickAction)
        }
    }

    /** The view with this id in the screen's layout; the theme actions find their views through it. */
    fun getCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        /** Checks one theme option and clears the other: 1 clears light (dark chosen), 2 clears dark (light chosen). */
        @JvmStatic
        fun setThemeOption(fragment: ThemeSettingsFragment, cleared: Int) =
            fragment.setAppThemeStates(light = cleared != 1, dark = cleared != 2)
    }
}
