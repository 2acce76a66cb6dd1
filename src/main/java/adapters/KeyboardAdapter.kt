/*
 * Two row kinds keyed by the key type's ordinal: ICON keys use the icon holder, all others the
 * text holder. Binding sets clickability and a listener per key; the callback is assigned from
 * outside after construction and may be null.
 */
package adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import c9.IconKeyViewHolder
import c9.TextKeyViewHolder
import d9.KeyViewHolder
import keys.KeyType
import pinpad.KeyboardCallback
import ru.selratra.sdk.uikit.R
import ru.selratra.sdk.uikit.pinpad.model.Key
import ui.clicks.DispatchingClickListener

/**
 * The pin-pad keys of KeyboardView. A tap on a clickable key goes to DispatchingClickListener 19
 * with this adapter and the key; the adapter's callback is the screen that owns the pin mask.
 */
class KeyboardAdapter(private val context: Context, val items: MutableList<Key>) :
    RecyclerView.Adapter<KeyViewHolder>() {

    var callback: KeyboardCallback? = null

    /** The callback under the name DispatchingClickListener reads it by. */
    val host: KeyboardCallback?
        get() = callback

    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyViewHolder =
        if (viewType == KeyType.ICON.ordinal) IconKeyViewHolder(context, R.layout.item_pinpad_icon_key, parent)
        else TextKeyViewHolder(context, R.layout.item_pinpad_text_key, parent)

    override fun onBindViewHolder(holder: KeyViewHolder, position: Int) {
        val key = items[position]
        holder.bind(key)
        holder.itemView.isClickable = key.isClickable
        // Non-clickable keys get a null listener so a recycled view does not keep the listener of
        // a clickable key it showed before.
        holder.itemView.setOnClickListener(if (key.isClickable) DispatchingClickListener(19, this, key) else null)
    }

    override fun getItemCount(): Int = items.size
}
