/*
 * Shows images through a MultiTypeAdapter in a RecyclerView that is linear in COLUMN mode and a
 * two-span grid in ROW mode, together with a VideoCameraPreviewView. The static updateItems is the
 * entry point: it replaces the items in place and dispatches a DiffUtil result to the adapter. It
 * also stores the click handler, themes every item from the first image and sets up the preview
 * only when one is given. Changing mode rebuilds the layout manager through onItemChanged.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import com.google.android.gms.internal.measurement.f1_2
import app.attach.sheets.ListDiffCallback
import util.collections.dpToPx
import form.Image
import imagegroup.ImageGroup
import form.MediaValue
import form.MultiTypeAdapter
import form.Orientation
import androidx.recyclerview.widget.DiffUtil as o_2
import ru.selratra.sdk.uikit.thememanager.Theme

class ImageGroupGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    companion object {
        const val DEFAULT_VALUE = 0

        /** The width of a grid cell in column mode, for the adapter. */
        @JvmStatic
        fun getMaxWidthOf(view: ImageGroupGridView): Int = view.maxWidth

        @JvmStatic
        fun updateItems(
            view: ImageGroupGridView,
            preview: MediaValue?,
            images: ArrayList<Image>,
            onClickHandler: (ImageGroup?, Image) -> Unit
        ) {
            val onClick: (Image) -> Unit = {}

            view.apply {
                val adapter = adapter

                // The old items are copied before the in-place clear, because without the copy the
                // diff would compare the new list with itself.
                val oldItems = ArrayList<Image>()
                adapter.items.let {
                    // This is an unchecked cast that takes the adapter's items to be Images.
                    oldItems.addAll(it as Collection<Image>)

                    it.clear()
                    it.addAll(images)
                }

                o_2.calculateDiff(
                    ListDiffCallback(
                        oldItems,
                        adapter.items,
                        4
                    )
                ).dispatchUpdatesTo(adapter)

                this.onClick = onClick
                onClickImage = onClickHandler

                // Every item then takes the first image's theme, and an empty list applies no
                // theme.
                if (images.isNotEmpty()) {
                    applyTheme(images.first().theme)
                }

                videoCameraPreview.apply {
                    visibility = View.GONE
                    preview?.let {
                        f1_2.j0(this, true, false, 4)

                        // Screen width minus the list's declared layout width, so 1080 - 400 =
                        // 680; for match_parent or wrap_content that width is a negative constant,
                        // not a measured size.
                        it.maxWidth = view.webViewWidth - view.list.layoutParams.width

                        bind(
                            it,
                            { },
                            { },
                            { }
                        )
                    }
                }

                // Повторно привязываем адаптер после отрисовки списка
                list.postDelayed(
                    Runnable {
                        // The Runnable runs a second later, when this view may already be
                        // detached, and the check skips the reassignment in that case.
                        if (isAttachedToWindow)
                            list.adapter = adapter
                    }, 1000
                )
            }
        }
    }

    var onClickImage: (ImageGroup?, Image) -> Unit = { _, _ -> }
    var onClick: (Image) -> Unit = {}

    val videoCameraPreview: VideoCameraPreviewView
    val list: RecyclerView

    @JvmField val adapter: MultiTypeAdapter = MultiTypeAdapter(this)

    var mode: Orientation =
        Orientation.COLUMN
        set(value) {
            field = value
            onItemChanged()
        }

    /**
     * Half of the screen width after 44dp is subtracted: if dpToPx(44) is 120 on a 1080px screen,
     * (1080 - 120) / 2 = 480, using integer division.
     */
    private val maxWidth: Int
        get() = (context.resources.displayMetrics.widthPixels - context.dpToPx(44)) / 2

    init {
        inflate(context, R.layout.layout_image_grid, this)
        videoCameraPreview = findViewById(R.id.mainVideoCameraPreview)
        list = findViewById(R.id.imageGroupListRV)

        // Run once here because the initializer of mode does not call its setter.
        onItemChanged()
    }

    private val webViewWidth: Int
        get() = context.resources.displayMetrics.widthPixels

    fun onItemChanged() {
        list.apply {
            adapter = this@ImageGroupGridView.adapter
            layoutManager =
                when (mode) {
                    Orientation.COLUMN -> LinearLayoutManager(context)
                    Orientation.ROW -> GridLayoutManager(context, 2)
                }
        }
    }

    fun applyTheme(theme: Theme) {
        adapter.items.forEach {
            (it as Image).theme = theme
        }

        adapter.refresh()

        videoCameraPreview.setBackgroundTheme(theme)
    }
}
