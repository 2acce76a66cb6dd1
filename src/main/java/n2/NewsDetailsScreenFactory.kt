/*
 * Builds a new news details fragment on every call and puts the holder's value under "ARG_VALUE";
 * the factory parameter is not used.
 */
package n2

import androidx.core.os.bundleOf
import app.ui.navigation.ScreenFactory
import dialog.ArgsHolder

/**
 * The screen of ArgsHolder type 8: the news details for the Arg it holds, under "ARG_VALUE".
 */
class NewsDetailsScreenFactory(private val holder: ArgsHolder) : ScreenFactory {
    override fun createFragment(factory: Any?): Any =
        NewsDetailsFragment().apply { arguments = bundleOf("ARG_VALUE" to holder.value) }
}
