package app.ui.theme

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

abstract class ThemeAwareFragment : Fragment() {

    override fun onStart() {
        // Registered on every start with this fragment as owner, so updates stop once it is
        // destroyed and the current theme is delivered again on each start.
        ThemeChangeHelper.viewModel.observe(this, Observer {
            applyTheme(it)
        })
        super.onStart()
    }

    abstract fun applyTheme(state: ThemeState)
}
