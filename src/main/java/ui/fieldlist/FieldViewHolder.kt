/*
 * Binds one ValuePresentationModel to a list row that shows a title, a unit, details and an
 * editable value. Each colour and drawable is chosen by whether the adapter's theme is DarkTheme,
 * and a locked model disables the EditText and greys every text through applyTextColor. Because
 * holders are reused, bind first detaches the watcher from the previous bind, then sets the new
 * value, then attaches a fresh watcher that copies each edit into this bind's model.value. This
 * order stops setText and later typing from writing into a model the row no longer shows. The row
 * position is stored as the EditText's tag and also handed to the focus listener.
 */
package ui.fieldlist

import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import app.selratra.util.FieldBinder
import util.collections.bindText
import util.collections.onTextChanged as watchText
import android.text.TextWatcher as TextChangeWatcher
import androidx.core.content.ContextCompat as ColorCompat
import androidx.core.content.ContextCompat as DrawableLoader
import app.ui.list.ItemViewHolder
import presentation.model.ValuePresentationModel
import app.selratra.ru.selratra.R
import ui.fieldlist.FocusBackgroundListener as FocusBackgrounder
import text.filter.DecimalInputFilter
import ru.selratra.sdk.uikit.thememanager.DarkTheme

/**
 * The adapter is read on every bind for its theme, so a theme change shows up the next time a row
 * is bound.
 */
internal class FieldViewHolder(@JvmField val adapter: FontScaleAdapter, view: View) : ItemViewHolder(view) {

    /**
     * A single filter instance per holder, reused on every bind through FieldBinder.filtersOf.
     */
    private val lengthFilters = DecimalInputFilter(0)
    /**
     * The watcher attached on the last bind; it is null before the first bind.
     */
    private var textWatcher: TextChangeWatcher? = null

    /**
     * The item is cast without a check, so any other type throws ClassCastException.
     */
    override fun bind(position: Int, item: Any) { val model = item as ValuePresentationModel
        val view = itemView
        val isDarkTheme = adapter.theme is DarkTheme
        val context = view.context
        // White stays in the light theme; in the dark theme it is replaced by tertiary_color
        // before the value text is coloured.
        var startColor = R.color.white

        // Apply card background
        val cardLayout = view.findViewById<RelativeLayout>(R.id.cardLayout)
        cardLayout.background = if (isDarkTheme)
            DrawableLoader.getDrawable(context, R.drawable.bg_card_dark)
        else
            DrawableLoader.getDrawable(context, R.drawable.bg_card)

        // Set title
        view.findViewById<TextView>(R.id.titleTextView).bindText(model.title)
        view.findViewById<TextView>(R.id.titleTextView).applyTextColor(
            if (adapter.theme is DarkTheme) R.color.gray_type_1 else R.color.gray_type_6,
            model
        )

        // Apply decoration color
        val backgroundColor: Int = if (adapter.theme is DarkTheme) {
            // The dark theme uses a fixed grey, while the light theme takes its colour from the
            // theme object.
            ColorCompat.getColor(view.context, R.color.fui_grayDarkPrimary)
        } else {
            adapter.theme.backgroundColor(view.context)
        }
        view.findViewById<TextView>(R.id.titleTextView).setBackgroundColor(backgroundColor)

        // Set unit symbol
        view.findViewById<TextView>(R.id.unitTextView).bindText(model.unit)
        view.findViewById<TextView>(R.id.unitTextView).applyTextColor(
            if (adapter.theme is DarkTheme) R.color.gray_type_1 else R.color.gray_type_6,
            model
        )
        view.findViewById<TextView>(R.id.unitTextView).background = if (adapter.theme is DarkTheme)
            DrawableLoader.getDrawable(context, R.drawable.bg_decimal_dark) 
        else 
            DrawableLoader.getDrawable(context, R.drawable.bg_decimal)

        // Set details
        view.findViewById<TextView>(R.id.detailsTextView).bindText(model.details)
        view.findViewById<TextView>(R.id.detailsTextView).applyTextColor(
            if (adapter.theme is DarkTheme) R.color.gray_type_1 else R.color.gray_type_6,
            model
        )

        // Setup EditText
        val editText = view.findViewById<EditText>(R.id.promptView)
        val filters = FieldBinder.filtersOf(lengthFilters).toTypedArray()
        // This assignment replaces any filters the EditText had from an earlier bind.
        editText.filters = filters
        // A locked model cannot be edited; its texts are also greyed by applyTextColor.
        editText.isEnabled = !model.lock

        // Handle existing text watcher
        textWatcher?.let {
            // Without this removal, the setText below would fire the old watcher and overwrite the
            // previous row's model with this row's value.
            editText.removeTextChangedListener(it)
            textWatcher = null
        }

        // Set value
        val value = model.value
        // No watcher is attached at this point, so setting the text does not write back into any
        // model.
        editText.setText(value)

        if (adapter.theme is DarkTheme) startColor = R.color.tertiary_color
        editText.applyTextColor(startColor, model)

        // Store position
        editText.tag = position

        // Add new watcher
        if (textWatcher == null) {
            // The lambda captures this bind's model; for example, typing "12.5" sets model.value
            // to "12.5".
            textWatcher = editText.watchText { s ->
                model.value = s.toString()
            }
        }

        // Apply cardLayout background
        view.findViewById<RelativeLayout>(R.id.cardLayout).setBackgroundResource(
            if (adapter.theme is DarkTheme) R.drawable.bg_card_dark else R.drawable.bg_card
        )

        // Add focus change listener to the EditText
        editText.setOnFocusChangeListener(FocusBackgrounder(position, this))


        // textCursorDrawable exists only from API 29, so older devices keep the default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val cursorDrawable = editText.textCursorDrawable
            // With no cursor drawable, a whole themed drawable is set; otherwise the existing one
            // is tinted with SRC_IN, which keeps its shape and replaces its colour.
            if (cursorDrawable == null) {
                val drawable = DrawableLoader.getDrawable(editText.context, if (adapter.theme is DarkTheme) R.drawable.cursor_dark else R.drawable.cursor_light)
                editText.textCursorDrawable = drawable
            } else {
                cursorDrawable.setColorFilter(
                    ColorCompat.getColor(editText.context, if (adapter.theme is DarkTheme) R.color.cursor_color_dark else R.color.cursor_color),
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    /**
     * A lock overrides the requested colour: an unlocked title in the dark theme gets gray_type_1,
     * while a locked one always gets fui_grayPrimary.
     */
    private fun android.widget.TextView.applyTextColor(colorRes: Int, item: ValuePresentationModel) {
        val finalColor = if (item.lock) R.color.fui_grayPrimary else colorRes
        setTextColor(ColorCompat.getColor(context, finalColor))
    }
}
