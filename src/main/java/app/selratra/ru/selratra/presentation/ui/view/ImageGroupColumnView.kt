/*
 * Shows a list of image sections in a vertical RecyclerView through a MultiTypeAdapter built with
 * this view. updateData swaps the section list in place and stores the tap callbacks on the view,
 * and changing mode refreshes the adapter.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import form.Image
import form.LayoutDirection
import form.MultiTypeAdapter
import form.Section

class ImageGroupColumnView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    var onClickImage: (Section, Image) -> Unit = { _, _ -> }
    var onClick: (Section) -> Unit = {}

    /**
     * The initial ROW value comes from the initializer and does not run the setter, so no refresh
     * happens at construction.
     */
    var mode: LayoutDirection = LayoutDirection.ROW
        set(value) {
            field = value

            adapter.refresh()
        }

    /**
     * Declared above init, so it exists by the time init attaches it to the list.
     */
    val adapter: MultiTypeAdapter = MultiTypeAdapter(this)

    init {
        inflate(getContext(), R.layout.layout_image_group_column, this)

        val newList: RecyclerView = findViewById(R.id.imageGroupListRV)
        newList.adapter = adapter
        newList.layoutManager = LinearLayoutManager(getContext())
    }

    /** Shows the groups; a tap on a group runs onClickItem, a tap on one of its images onClickImage. */
    fun updateData(imageSections: List<Section>, onClickItem: (Section) -> Unit, onClickImage: (Section, Image) -> Unit) {
        onClick = onClickItem
        this.onClickImage = onClickImage
        adapter.items.clear()
        adapter.items.addAll(imageSections)
        adapter.refresh()
    }
}
