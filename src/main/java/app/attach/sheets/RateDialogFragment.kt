/*
 * Shows a bottom sheet that asks for a rating with optional text, filled from a serialized
 * DialogArgs in the fragment's arguments. onCreate sets the sheet style, onCreateDialog opens the
 * sheet fully expanded, and onViewCreated binds views, texts, theme colours and click handlers.
 * The cancel and ok buttons run the constructor callbacks and then dismiss, with ok passing the
 * RateView's current state.
 */
package app.attach.sheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.ui.ActionLambda
import app.ui.InputValue
import app.ui.RatingFeedback
import app.ui.RatingState
import app.ui.RatingValue
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.selratra.sdk.uikit.view.RateView
import app.selratra.ru.selratra.R
import ru.selratra.sdk.uikit.thememanager.DarkTheme

/**
 * Both callbacks default to no-ops and are held only in constructor fields; nothing here puts them
 * into the argument bundle.
 */
internal class RateDialogFragment(
    private val onCancel: () -> Unit = {},
    private val onOk: (RatingState) -> Unit = {}
) : BottomSheetDialogFragment() {

        // The arguments are read once on first use and cached; a missing bundle makes the cast
        // throw on that first access.
        private val argLazy = lazy { arguments?.getSerializable("arg_value") as DialogArgs }
    private fun getArg() = argLazy.value
    private lateinit var badgeIV: ImageView
    private lateinit var titleTV: TextView
    private lateinit var rateView: RateView
    private lateinit var cancelTV: TextView
    private lateinit var okTV: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ClassicThemeBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.rate_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        badgeIV = requireView().findViewById(R.id.badgeIV)
        // A null title becomes empty and hides the view, so a title of "Rate" shows while null
        // hides it.
        val titleValue = getArg().title ?: ""
        titleTV = requireView().findViewById(R.id.titleTV)
        titleTV.text = titleValue
        titleTV.isVisible = titleValue.length > 0
        rateView = requireView().findViewById(R.id.rateView)
        val ratingTitle = getArg().value.title ?: ""
        val tempValue = getArg().value.rating
        val ratingValue = RatingValue(tempValue, false)
        // Hint and text fall back to empty strings, while the message is passed on as it is, even
        // when null.
        val inputHint = getArg().hint ?: ""
        val inputTextValue = getArg().value.text ?: ""
        val inputTextMessage = getArg().message
        val inputValue = InputValue(
            inputHint,
            inputTextValue,
            inputTextMessage,
            true,
            4
        )
        val ratingFeedback = RatingFeedback(
            ratingTitle,
            ratingValue,
            null,
            inputValue,
            null
        )
        // The unchecked cast is only checked when RateView actually invokes the action with a
        // RatingState.
        @Suppress("UNCHECKED_CAST")
        rateView.bind(ratingFeedback, ActionLambda.RATING_ACTION as (RatingState) -> Unit)
        val cancelValue = getArg().cancel
        cancelTV = requireView().findViewById(R.id.cancelTV)
        cancelTV.text = cancelValue
        // Unlike title and ok, cancel is not defaulted first, so both null and empty hide the
        // button.
        cancelTV.isVisible = (cancelValue != null) && (cancelValue.length > 0)
        cancelTV.setOnClickListener {
            // The callback runs before dismiss, while the fragment is still attached.
            onCancel()
            dismiss()
        }
        val okValue = getArg().ok ?: ""
        okTV = requireView().findViewById(R.id.okTV)
        okTV.text = okValue
        okTV.isVisible = (okValue.length > 0)
        okTV.setOnClickListener {
            // The rating state is read at click time, so it holds the user's latest input.
            onOk(rateView.getState())
            dismiss()
        }
        val theme = getArg().theme
        // Each theme colour is resolved against the current context and applied to its own view.
        theme.titleTextColor(requireContext()).let {
            titleTV.setTextColor(it)
        }
        theme.cancelTextColor(requireContext()).let {
            cancelTV.setTextColor(it)
        }
        theme.okTextColor(requireContext()).let {
            okTV.setTextColor(it)
        }
        theme.badgeColor(requireContext()).let {
            badgeIV.setColorFilter(it)
        }
        // The rounded background is chosen when the dialog is shown: the dark drawable for
        // DarkTheme, the light one for any other theme; if the container view is not found,
        // nothing changes.
        dialog?.apply {
            setOnShowListener {
                val background = if (getArg().theme is DarkTheme) R.drawable.dark_round_dialog_background else R.drawable.light_round_dialog_background
                findViewById<View>(com.google.android.material.R.id.container)?.setBackgroundResource(background)
            }
        }
        // The rating view is themed after it has been bound.
        rateView.applyTheme(theme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // With collapsing skipped and the state set to expanded, the sheet opens at full height
        // and skips the collapsed step when hidden.
        dialog.behavior.skipCollapsed = true
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

}
