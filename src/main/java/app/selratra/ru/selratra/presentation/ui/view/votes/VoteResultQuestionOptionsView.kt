/*
 * Wraps a vertical RecyclerView of vote result options. Its ItemAdapter is created together with
 * the view and exposed as a field for callers to fill.
 */
package app.selratra.ru.selratra.presentation.ui.view.votes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import form.ItemAdapter

class VoteResultQuestionOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {

    /**
     * Declared before the init block, so it is already built when init attaches it to the list.
     */
    @JvmField val adapter = ItemAdapter(
        form.ActionHandler(4, this)
    )

    init {
        LayoutInflater.from(context).inflate(R.layout.view_vote_result_question_options, this, true)
        val optionListView = findViewById<RecyclerView>(R.id.optionListRV)
        optionListView.layoutManager = LinearLayoutManager(context)
        optionListView.adapter = adapter
    }

    var onImageClick: (String) -> Unit = {}
}
