/*
 * Inflates a feedback form layout with a title, a labelled row between two separators, a star
 * rating row, a comment field and a send button, and looks each part up by id.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import app.selratra.ru.selratra.R

class FeedbackRateView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        inflate(context, R.layout.layout_feedback_rate, this)

        // Each lookup is assigned to a non-null typed local, so a missing id throws
        // NullPointerException and a view of another type throws ClassCastException while this
        // view is being constructed.
        val feedbackLayout: ViewGroup = findViewById(R.id.feedbackRelativeLayout)
        val title: TextView = findViewById(R.id.feedbackTitleTextView)

        // The spinner row has separators both above and below it, while the stars row has one only
        // below.
        val spinnerLayout: ViewGroup = findViewById(R.id.feedbackSpinnerRelativeLayout)
        val spinnerSeparateTop: View = findViewById(R.id.feedbackSpinnerSeparateTop)
        val spinnerLabel: TextView = findViewById(R.id.feedbackSpinnerLabelTextView)
        val spinnerText: TextView = findViewById(R.id.feedbackSpinnerTextView)
        val spinnerSeparateBottom: View = findViewById(R.id.feedbackSpinnerSeparateBottom)

        val starsLayout: ViewGroup = findViewById(R.id.feedbackStarsRelativeLayout)
        val starsLabel: TextView = findViewById(R.id.feedbackStarsLabelTextView)
        val stars: AppCompatRatingBar = findViewById(R.id.feedbackStars)
        val starsSeparateBottom: View = findViewById(R.id.feedbackStarsSeparateBottom)

        val comment: EditText = findViewById(R.id.feedbackCommentET)
        val sendButton: Button = findViewById(R.id.feedbackSendButton)
    }
}
