/*
 * The result is cast unchecked to T, so the caller's T must match the kind: NewsParams? for 0 and
 * AppCompatButton for 1. Kind 1 calls requireView, so it throws if the fragment has no view yet.
 */
package news

import androidx.appcompat.widget.AppCompatButton
import app.selratra.ru.selratra.R

/**
 * kind 0 reads the screen parameters of the news screen (null when it has none); kind 1 gives the
 * news list its action button, the one in the news screen's layout.
 */
class FragmentCallback<T>(private val fragment: NewsFragment, private val kind: Int) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> fragment.arguments?.getSerializable("arg_value") as? NewsParams
        else -> fragment.requireView().findViewById<AppCompatButton>(R.id.actionButton)
    } as T
}
