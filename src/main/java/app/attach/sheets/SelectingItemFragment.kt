/*
 * Shows a bottom sheet list. params are read lazily from the arguments, onViewCreated themes the
 * badge and title and fills a RecyclerView from createItems, and each row tap goes through
 * onItemClick. Subclasses change the rows and title by overriding createItems and getTitle, and
 * callers may swap onItemClick or onInputChanged after construction.
 */
package app.attach.sheets

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet listing the rows of createItems under getTitle; its arguments ("arg_value") are a
 * ListDialogArgs. A tapped row goes to onItemClick, which by default hands it to callback and
 * closes the sheet. AttachmentFragment lists its pick sources with it.
 */
open class SelectingItemFragment @JvmOverloads constructor(
    val callback: (SelectableItem) -> Unit = {}
) : BottomSheetDialogFragment() {

    // Evaluated on first use, which onViewCreated triggers through the theme, so the arguments
    // must be set before the view is created.
    val params: ListDialogArgs by lazy { SelectingItemFragmentAction(this, 0).invoke() as ListDialogArgs }

    // Each row reads this at tap time, so assigning a new handler also changes rows already bound.
    var onItemClick: (SelectableItem) -> Unit = { item ->
        callback(item)
        dismiss()
    }

    fun getArg(): ListDialogArgs = params

    /** The arguments under the name the Java rows adapter (app.docs.MultiTypeAdapter) reads. */
    fun getComponent(): ListDialogArgs = params

    /** The row tapped in the list (InputCallback kind 0). */
    val onItemSelected: (SelectableItem) -> Unit get() = onItemClick

    /** Text typed into the sheet's search input (InputCallback's other kinds). */
    var onInputChanged: (String) -> Unit = {}

    /** Redraws the rows after a selection changed them. */
    fun refresh() {
        // Does nothing without a view or an adapter. The adapter keeps the same item list, so only
        // changes made inside those items show.
        view?.findViewById<RecyclerView>(R.id.contentRV)?.adapter?.notifyDataSetChanged()
    }

    /** The rows to show; by default the SelectableItems of the arguments' content. */
    open fun createItems(): MutableList<SelectableItem> =
        params.content.filterIsInstance<SelectableItem>().toMutableList()

    open fun getTitle(): String = params.title ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_selecting_item, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val theme = params.theme
        view.findViewById<ImageView>(R.id.badgeIV).setColorFilter(theme.getBadgeColor(requireContext()))
        view.findViewById<TextView>(R.id.titleTV).apply {
            text = getTitle()
            // getTitle turns a null title into an empty one, which hides the title view.
            isVisible = text.isNotEmpty()
            setTextColor(theme.getTitleColor(requireContext()))
        }
        val items = createItems()
        view.findViewById<RecyclerView>(R.id.contentRV).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = RowsAdapter(items)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(SheetShowListener(this, this@SelectingItemFragment, this@SelectingItemFragment))
        }

    /** Height of the sheet's content laid out at the screen's width. */
    fun measureContentHeight(): Int {
        val root = view ?: return 0
        val width = resources.displayMetrics.widthPixels
        // An exact screen width with an unspecified height gives the full height the content
        // wants; without a view the result is 0.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return root.measuredHeight
    }

    /** One text row per item, with its left and right icons; the selected row is in bold. */
    private inner class RowsAdapter(private val items: List<SelectableItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // 16 dp converted to pixels for this display, for example 32 px at density 2; the
                // same value spaces the text from its icons.
                val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
                setPadding(padding, padding, padding, padding)
                compoundDrawablePadding = padding
                textSize = 16f
            }
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val row = holder.itemView as TextView
            row.text = item.text
            row.setTypeface(null, if (item.isSelecting) android.graphics.Typeface.BOLD else android.graphics.Typeface.NORMAL)
            row.setTextColor(params.theme.primaryTextColor(row.context))
            // A null icon becomes 0, which means no drawable on that side.
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.iconResId ?: 0, 0, item.iconRightResId ?: 0, 0)
            // Set on every bind so that a recycled row calls back with its current item.
            row.setOnClickListener { onItemClick(item) }
        }
    }
}
