/*
 * Inflates one question block of a vote result. It exposes the order, question text, option list,
 * no-data text, attachments and image views as Java fields, along with click callbacks and a theme
 * that callers assign before binding.
 */
package app.selratra.ru.selratra.presentation.ui.view.votes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.selratra.ru.selratra.R
import ru.selratra.sdk.uikit.view.GroupFilesView
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme

class VoteResultQuestionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, defaultStyle) {

    /**
     * Kept above the fields so the layout exists when their findViewById calls run.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_vote_result_question_item, this, true)
    }

    @JvmField val orderView: TextView = findViewById(R.id.orderTV)
    @JvmField val questionView: TextView = findViewById(R.id.questionTV)
    @JvmField val optionsView: VoteResultQuestionOptionsView = findViewById(R.id.optionsView)
    @JvmField val noDataView: TextView = findViewById(R.id.descriptionNoDataTV)

    @JvmField val attachmentsView: GroupFilesView = findViewById(R.id.groupFilesAttachmentsView)
    @JvmField val imageCardView: CardView = findViewById(R.id.cardImageCV)
    @JvmField val imageView: ImageView = findViewById(R.id.imageIV)

    @JvmField var onImageClick: (String) -> Unit = {}

    /** The image click handler as the Java adapters set it. */
    fun setOnImageClick(handler: (String) -> Unit) {
        onImageClick = handler
    }

    var onFileClick: (String, String) -> Unit = { _, _ -> }
    /**
     * Starts as a DefaultTheme until a caller replaces it.
     */
    @JvmField var state: Theme = DefaultTheme()

    companion object {
        const val defaultStyle = 0
    }
}
