/*
 * Binds one pinpad key to a view in one of two modes chosen by the constructor: a caller-supplied
 * layout showing a tinted icon, or the text key layout showing the key's value in its theme's text
 * color.
 */
package c9

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import d9.KeyViewHolder
import ru.selratra.sdk.uikit.R
import ru.selratra.sdk.uikit.pinpad.model.IconKey
import ru.selratra.sdk.uikit.pinpad.model.Key

class IconKeyViewHolder : KeyViewHolder {
    /**
     * Set by the text-mode constructor, and in icon mode by each bind.
     */
    private lateinit var valueView: View

    private val viewType: Int

    constructor(context: Context?, layoutRes: Int, parent: ViewGroup) : super(
        context,
        layoutRes,
        parent
    ) {
        // Mode 0: bind looks up R.id.icon inside the supplied layout.
        viewType = 0
    }

    constructor(context: Context, parent: ViewGroup)
            : super(context, R.layout.item_pinpad_text_key, parent) {
        viewType = 1
        valueView = (itemView as TextView)
    }

    override fun bind(key: Key) {
        when (viewType) {
            0 -> {
                val icon: ImageView = itemView.findViewById(R.id.icon)
                valueView = icon
                // Keys that are not IconKey leave the icon untouched.
                if (key is IconKey) {
                    icon.setImageResource(key.drawable)
                    (valueView as ImageView).setColorFilter(
                        key.theme.getIconColor((valueView as ImageView).context)
                    )
                }
            }

            else -> {
                with(valueView as TextView) {
                    text = key.value
                    setTextColor(key.theme.getTextColor(context))
                }
            }
        }
    }
}
