/*
 * Inflates the key's layout into parent without attaching it, as RecyclerView requires, and falls
 * back to parent's context when none is given; subclasses fill the row in bind.
 */
package d9

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.selratra.sdk.uikit.pinpad.model.Key

/**
 * Holder of one pin-pad key, inflated from the given layout.
 */
abstract class KeyViewHolder(context: Context?, layoutRes: Int, parent: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(context ?: parent.context).inflate(layoutRes, parent, false)) {

    abstract fun bind(key: Key)
}
