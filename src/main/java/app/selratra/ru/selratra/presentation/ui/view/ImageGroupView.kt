/*
 * Shows a title over a RecyclerView of images through a MultiTypeAdapter built with this view,
 * laid out horizontally in ROW mode and vertically in COLUMN mode.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import form.Image
import form.LayoutDirection
import form.MultiTypeAdapter

class ImageGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    var onClickImage: (Image) -> Unit = {}
    var mode: LayoutDirection =
            LayoutDirection.ROW
            set(value) {
                field = value

                // Rebuilds the layout manager for the new direction before the adapter refresh
                // redraws the items.
                onItemChanged()

                adapter.refresh()
            }
    @JvmField val adapter: MultiTypeAdapter = MultiTypeAdapter(this)
    @JvmField val title: TextView
    val list: RecyclerView

    init {
        inflate(context, R.layout.layout_image_group, this)
        title = findViewById(R.id.titleTV)
        list = findViewById(R.id.imageListRV)

        // The mode initializer skips its setter, so init sets up the list once with the default
        // ROW, which gives a horizontal list.
        onItemChanged()
    }

    fun onItemChanged() {
        list.apply {
            layoutManager = LinearLayoutManager(context, when (mode) {
                LayoutDirection.ROW -> HORIZONTAL
                LayoutDirection.COLUMN -> VERTICAL
            }, false)
            adapter = this@ImageGroupView.adapter
        }
    }
}
