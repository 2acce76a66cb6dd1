package app.ui.theme

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

abstract class ThemeAwareFragment : Fragment() {

    private val themeObserver = Observer<ThemeState> {
        applyTheme(it)
    }

    override fun onStart() {
        // The same observer is registered again on every start with this fragment as owner, so
        // it is held once, updates stop once it is destroyed and the current theme is delivered
        // again on each start.
        ThemeChangeHelper.viewModel.removeObserver(themeObserver)
        ThemeChangeHelper.viewModel.observe(this, themeObserver)
        super.onStart()
    }

    abstract fun applyTheme(state: ThemeState)
}
