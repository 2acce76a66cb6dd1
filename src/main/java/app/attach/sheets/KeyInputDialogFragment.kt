/*
 * Shows a bottom sheet with a badge, a title, one key input field and cancel and OK buttons, all
 * configured from a KeyInputArgs read from the arguments. onCreateDialog makes the sheet hideable
 * and opens it expanded; onViewCreated binds the views, fills them from params and colors them
 * from params.theme. Each button closes the sheet before calling its callback, and OK passes the
 * field's current value to onOk.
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
import ru.selratra.sdk.uikit.view.KeyInputColumnView
import app.selratra.ru.selratra.R
import app.attach.sheets.DialogArgs2 as KeyInputArgs

/**
 * When the system recreates the fragment it uses the no-argument constructor, so both callbacks
 * fall back to the no-op defaults.
 */
class KeyInputDialogFragment @JvmOverloads constructor(
    @JvmField val onCancel: () -> Unit = {},
    @JvmField val onOk: (String) -> Unit = {}) :
    BaseBottomSheetDialogFragment() {

    val params: KeyInputArgs by lazy {
        // Throws unless the arguments hold a KeyInputArgs under arg_value; the first read happens
        // in onViewCreated.
        requireArguments().getSerializable("arg_value") as KeyInputArgs
    }

    private lateinit var badgeIV: ImageView
    private lateinit var cancelTV: TextView
    private lateinit var okTV: TextView
    private lateinit var titleTV: TextView
    lateinit var keyInputColumnView: KeyInputColumnView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because a dialog fragment's style must be set before its dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.KVTransparentBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.kv_bottom_key_input, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        badgeIV = requireView().findViewById(R.id.badgeIV)

        titleTV = requireView().findViewById<TextView>(R.id.titleTV).apply {
            // A null title becomes empty, which hides the view.
            val str = params.title ?: ""
            text = str
            isVisible = str.isNotEmpty()
        }

        keyInputColumnView = requireView().findViewById(R.id.keyInputColumnView)
        keyInputColumnView.apply {
            // Key and value start empty; the error line shows params.error, or an empty string
            // when it is null.
            setKeyValueFull("", "", params.error ?: "", null)
            input.apply {
                requestFocus()
                isFocusableInTouchMode = true
            }
            applyTheme(params.theme)
        }
        cancelTV = requireView().findViewById<TextView>(R.id.cancelTV).apply {
            text = params.cancelText
            // Null or empty cancelText hides the button, though its text is still assigned.
            isVisible = params.cancelText?.isNotEmpty() == true
            setOnClickListener {
                dismiss()
                onCancel()
            }
        }

        okTV = requireView().findViewById<TextView>(R.id.okTV).apply {
            val str = params.okText ?: ""
            text = str
            isVisible = str.isNotEmpty()
            setOnClickListener {
                dismiss()
                // The value is read at tap time, after dismiss, so it is whatever the field holds
                // at that moment.
                onOk(keyInputColumnView.value)
            }
        }

        params.theme.run {
            val titleColor = getTitleColor(requireContext())
            val cancelTextColor = cancelTextColor(requireContext())
            val okTextColor = getAccentTextColor(requireContext())
            val backgroundColor = params.theme.getBadgeColor(requireContext())
            badgeIV.setColorFilter(backgroundColor)
            // The dialog already exists here because onCreateDialog runs before the view is built;
            // on show, the sheet's container loses its background so only the inflated layout's
            // background is visible.
            this@KeyInputDialogFragment.dialog?.apply {
                setOnShowListener {
                    (requireView().parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
                }
            }
            titleTV.setTextColor(titleColor)
            keyInputColumnView.applyTheme(this)
            cancelTV.setTextColor(cancelTextColor)
            okTV.setTextColor(okTextColor)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialogImpl).behavior.apply {
                // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog;
                // hideable lets a downward swipe close the sheet.
                isHideable = true
                // expanded
                state = 3
            }
        }
}
