/*
 * Gives fragments a theme that is either pushed in through applyTheme or, until then, resolved
 * from the host activity, plus helpers that color text views and containers from it. applyTheme
 * keeps only states that are a Theme, stores them and then calls onThemeChanged, which subclasses
 * override. currentTheme() falls back to resolveTheme() while the lateinit theme is unset, but
 * several helpers read theme directly and need it assigned first. Most color helpers call all six
 * of z, j, h, v, y and i on the theme and keep one result. JvmName annotations stop overloads and
 * extensions from clashing on the JVM.
 */
package ru.selratra.sdk.uikit.thememanager.ui

import android.view.ViewGroup
import android.widget.TextView
import Y0.BaseMainFragment
import app.ui.theme.ThemeAwareFragment
import app.ui.theme.ThemeState
import ru.selratra.sdk.uikit.thememanager.DefaultTheme as LightTheme
import ru.selratra.sdk.uikit.thememanager.Theme

open class ThemedFragment : ThemeAwareFragment() {

    /**
     * The setter is renamed on the JVM because its default name, setTheme(Theme), would clash with
     * the setTheme function below. Since theme is lateinit, reading it before any assignment
     * throws, so currentTheme() checks isInitialized first.
     */
    @set:JvmName("assignTheme")
    lateinit var theme: Theme

    fun setTheme(theme: Theme) {
        this.theme = theme
    }

    fun resolveTheme(): Theme {
        // LightTheme is the result when the host is not a ThemeActivity. requireActivity throws if
        // the fragment is not attached.
        var resolved: Theme = LightTheme()
        val activity = requireActivity()

        if (activity is ThemeActivity) {
            val state = activity.startTheme
            // A startTheme that is a Theme wins. Example: a ThemeActivity whose startTheme is not
            // a Theme returns its appThemeBySystemOrLight instead.
            if (state is Theme) return state

            resolved = activity.appThemeBySystemOrLight
        }

        return resolved
    }

    /**
     * All six calls run, but only the value of i becomes the text color. requireContext means the
     * fragment must be attached.
     */
    fun TextView.applyThemeToText(innerTheme: Theme) {
        innerTheme.z(requireContext())
        innerTheme.j(requireContext())
        innerTheme.h(requireContext())
        innerTheme.v(requireContext())
        innerTheme.y(requireContext())
        setTextColor(innerTheme.i(requireContext()))
    }

    /**
     * This name is needed because the TextView extension above compiles to
     * applyThemeToText(TextView, Theme), the same JVM signature as this overload.
     */
    @JvmName("applyThemeToTextOf")
    fun applyThemeToText(view: TextView, innerTheme: Theme) = view.applyThemeToText(innerTheme)

    fun ViewGroup.applyThemeToBackground(innerTheme: Theme) {
        innerTheme.z(requireContext())
        innerTheme.j(requireContext())
        // Only the value of h is kept, and it becomes the background.
        val backgroundColor = innerTheme.h(requireContext())
        innerTheme.v(requireContext())
        innerTheme.y(requireContext())
        innerTheme.i(requireContext())
        setBackgroundColor(backgroundColor)
    }

    /** The theme in force: the one applied last, else the one the host activity resolves. */
    fun currentTheme(): Theme = if (this::theme.isInitialized) theme else resolveTheme()

    fun getCurrentTheme(): Theme = currentTheme()

    /**
     * The getter and setter are renamed because getCurrentTheme() above already takes the getter's
     * default JVM name. Assigning this property sets the same lateinit theme field.
     */
    var currentTheme: Theme
        @JvmName("currentThemeValue") get() = currentTheme()
        @JvmName("assignCurrentTheme") set(value) { theme = value }

    fun screenBackground(): Theme = currentTheme()

    /**
     * Unlike the ViewGroup extension, this calls only h.
     */
    fun applyThemeToBackground(view: android.view.View, innerTheme: Theme) {
        view.setBackgroundColor(innerTheme.h(requireContext()))
    }

    /**
     * The call is qualified with this@ThemedFragment so it goes to the companion extension. That
     * extension reads theme directly and throws if no theme has been assigned.
     */
    fun TextView.applyTextColorFromTheme() = this@ThemedFragment.applyTextColorFromTheme(this)

    /** Screens that keep their looked-up views drop them here when their view goes. */
    open fun clearCache() {}

    // Общий колбэк — переопредели у наследников
    open fun onThemeChanged(theme: Theme) {}

    // Публичный мост из ThemeAwareFragment
    final override fun applyTheme(appTheme: ThemeState) {
        // States that are not a Theme are ignored. theme is stored before onThemeChanged runs, so
        // overrides see the new value. Because this is final, subclasses react through
        // onThemeChanged.
        if (appTheme is Theme) {
            theme = appTheme
            onThemeChanged(theme)
        }
    }

    companion object {
        fun BaseMainFragment.applyTextColorFromState(view: TextView) {
            // Uses the receiver fragment's own theme. Of the six calls, only the value of y
            // becomes the text color.
            val iTheme = theme
            iTheme.z(requireContext())
            iTheme.j(requireContext())
            iTheme.h(requireContext())
            iTheme.v(requireContext())
            val textColor = iTheme.y(requireContext())
            iTheme.i(requireContext())

            view.setTextColor(textColor)
        }

        fun ThemedFragment.applyTextColorFromTheme(view: TextView) {
            // Reads the lateinit theme rather than currentTheme(), so a theme must already be
            // assigned. The value of v becomes the text color.
            val iTheme = theme
            iTheme.z(requireContext())
            iTheme.j(requireContext())
            iTheme.h(requireContext())
            val textColor = iTheme.v(requireContext())
            iTheme.y(requireContext())
            iTheme.i(requireContext())

            view.setTextColor(textColor)
        }

        /**
         * The JvmName avoids a clash with the extension above, which also compiles to
         * (ThemedFragment, TextView).
         */
        @JvmName("applyTextColorFromThemeOf")
        fun applyTextColorFromTheme(fragment: ThemedFragment, view: TextView) = fragment.applyTextColorFromTheme(view)

        /**
         * Same reason: the BaseMainFragment extension above compiles to the signature
         * (BaseMainFragment, TextView).
         */
        @JvmName("applyTextColorFromStateOf")
        fun applyTextColorFromState(fragment: BaseMainFragment, view: TextView) = fragment.applyTextColorFromState(view)

        fun BaseMainFragment.applyStateTextTheme(view: TextView) {
            view.applyThemeToText(theme)
        }

        /**
         * Renamed because the extension above compiles to the same (BaseMainFragment, TextView)
         * signature.
         */
        @JvmName("applyStateTextThemeOf")
        fun applyStateTextTheme(fragment: BaseMainFragment, view: TextView) = fragment.applyStateTextTheme(view)
    }
}
