/*
 * Inflates a rating form with a title, a star bar, an action text, an input column, an optional
 * comment and an error line. bind fills them from a RatingFeedback. Tapping the action builds a
 * RatingState from the current stars and input through getState and passes it to onClick. A rating
 * change calls updateError with false, which clears the error text. applyTheme is separate from
 * bind and sets text colours, the child views' themes and the star tint.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.internal.measurement.f1_2
import app.ui.RatingFeedback
import app.ui.RatingState
import ru.selratra.sdk.uikit.R
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme

class RateView(
    context: Context,
    attrs:  AttributeSet?
) : LinearLayout(context, attrs, 0) {
    companion object {
        @JvmStatic
        fun updateError(rateView: RateView, error: Boolean) {
            f1_2.j0(rateView.error, error, true, 4)
            if (!error) {
                rateView.error.setText("")
            }
        }
    }

    private val title: TextView
    @JvmField val ratingBar: RatingBar
    private val action: TextView
    @JvmField val input: KeyInputColumnView
    private val comment: KeyValueColumnView
    @JvmField val error: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_rate_form, this, true)

        title = findViewById(R.id.titleTV)
        ratingBar = findViewById(R.id.ratingRB)
        action = findViewById(R.id.actionTV)
        input = findViewById(R.id.inputView)
        comment = findViewById(R.id.commentKeyValueView)
        error = findViewById(R.id.ratingErrorTV)
    }

    fun bind(feedback: RatingFeedback, onClick: (RatingState) -> Unit) {
        f1_2.T(title, feedback.title)

        val rating = feedback.rating
        ratingBar.setIsIndicator(rating.isIndicator)
        ratingBar.setRating(rating.value)
        // Any later change of the stars clears the error line through updateError.
        ratingBar.setOnRatingBarChangeListener { _, _, _ ->
            updateError(this, false)
        }

        f1_2.T(action, feedback.action)
        action.setOnClickListener {
            // The state is read at click time, so it reflects star and text edits made after bind.
            onClick(getState())
        }

        val inputValue = feedback.input
        input.setKeyValueFull(inputValue.key, inputValue.value, inputValue.message)
        input.input.apply {
            // Both the line count and the maximum come from the feedback's input value.
            setLines(inputValue.lines)
            maxLines = inputValue.maxLines
        }
        input.visibility =  if (inputValue.isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Focus is requested only when the input is shown; a hidden input is left unfocused.
        if (inputValue.isVisible) {
            input.input.apply {
                requestFocus()
                isFocusableInTouchMode = true
            }
        }

        val commentValue = feedback.comment
        // Hidden first, so a form rebound without a comment does not keep the previous one; when a
        // comment exists, it is passed to f1_2.j0 and then bound.
        comment.visibility = View.GONE
        if (commentValue != null) {
            f1_2.j0(comment, true, false, 4)
            comment.bindValue(commentValue.key, commentValue.value)
        }
    }

    fun applyTheme(
        theme: Theme
    ) {
        val actionColor = theme.accentColor(context)
        val titleColor = theme.secondaryTextColor(context)
        title.setTextColor(titleColor)

        action.setTextColor(actionColor)

        input.applyTheme(theme)
        comment.applyTheme(theme)

        // Star tint depends on theme; it colours the rated stars (the progress), so the others
        // stay empty.
        val colorRes = if (theme is DarkTheme) {
            R.color.gold_20
        } else {
            R.color.gold_30
        }
        val color = ContextCompat.getColor(context, colorRes)
        ratingBar.progressTintList = ColorStateList.valueOf(color)
    }

    fun getState(): RatingState {
        // Pairs the current star value with the input's value; nothing is checked here, so zero
        // stars or empty text pass through as they are.
        return RatingState(
            ratingBar.rating,
            input.value
        )
    }
}
