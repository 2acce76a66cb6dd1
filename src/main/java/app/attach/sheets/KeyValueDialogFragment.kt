/*
 * Shows a read-only bottom sheet with a badge, a title and a list of key/value rows, all taken
 * from a ListArgs read from the arguments. onViewCreated turns each entry of params.content into a
 * TEXT-typed row and colors the views from params.theme, while onCreateDialog opens the sheet
 * expanded and hideable. It sets no click listeners.
 */
package app.attach.sheets

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialog as BottomSheetDialogImpl
import app.ui.ColumnValue as KeyValueItem
import app.ui.ColumnValueType as KeyValueType
import ru.selratra.sdk.uikit.view.KeyValueColumnListView
import app.selratra.ru.selratra.R

class KeyValueDialogFragment : BaseBottomSheetDialogFragment() {

    val params: ListArgs by lazy {
        // Throws unless the arguments hold a ListArgs under arg_value; onViewCreated makes the
        // first read.
        requireArguments().getSerializable("arg_value") as ListArgs
    }

    private lateinit var badgeIV: ImageView
    private lateinit var keyValueColumnListView: KeyValueColumnListView
    private lateinit var titleTV: TextView

    private val contactTypes = mapOf(
        "phone" to 4, "email" to 2, "site" to 1
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.KVTransparentBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.kv_bottom_key_value, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        badgeIV = requireView().findViewById(R.id.badgeIV)
        titleTV = requireView().findViewById<TextView>(R.id.titleTV)
            .apply {
                // The title is used as given; an empty one hides the view.
                val str = params.title
                text = str
                isVisible = str.isNotEmpty()
            }

        keyValueColumnListView = requireView().findViewById(R.id.keyValueColumnListView)

        // Every element of params.content must be a KeyValuePair, or the cast throws
        // ClassCastException; key and value are copied unchanged into each row, and row order
        // follows the list.
        keyValueColumnListView.setItems(params.content.map { it as KeyValuePair }.map {
            KeyValueItem(
                it.key,
                it.value,
                KeyValueType.TEXT,
                params.theme,
                null, 0
            )
        })

        // Inside apply, this is the theme, so the list's applyTheme receives params.theme.
        params.theme.apply {
            val titleColor = getTitleColor(requireContext())
            val iconBackColor = params.theme.getBadgeColor(requireContext())

            badgeIV.setColorFilter(iconBackColor)

            this@KeyValueDialogFragment.dialog?.apply {
                // On show, the sheet's container loses its background so only the inflated
                // layout's background is visible.
                setOnShowListener {
                    (requireView().parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
                }
            }
            titleTV.setTextColor(titleColor)
            keyValueColumnListView.applyTheme(this)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialogImpl).behavior.apply {
                // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog;
                // hideable lets a downward swipe close the sheet.
                isHideable = true
                // expanded
                state = 3
            }
        }
    }
}
