/*
 * Binds a pinpad key's value and themed text color into an item view that is itself a TextView,
 * but only for the layout-supplying constructor; the other constructor's bind does nothing.
 */
package c9

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import d9.KeyViewHolder
import ru.selratra.sdk.uikit.pinpad.model.Key

class TextKeyViewHolder : KeyViewHolder {
    private val viewType: Int

    constructor(context: Context?, layoutRes: Int, parent: ViewGroup) : super(
        context,
        layoutRes,
        parent
    ) {
        viewType = 0
    }

    // 2131493061 is the item layout resource
    constructor(context: Context, parent: ViewGroup)
            : super(context, 2131493061, parent) {
        // Mode 1: bind leaves the view as inflated.
        viewType = 1
    }

    override fun bind(key: Key) {
        when (viewType) {
            0 -> {
                val textView = itemView as TextView
                textView.text = key.value
                textView.setTextColor(key.theme.getTextColor(itemView.context))
            }

            else -> {}
        }
    }
}
