/*
 * Shows offers in a vertical RecyclerView backed by an ItemAdapter. applyTheme pushes a new Theme
 * into the optional state and into every adapter item, then redraws the list.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import form.ItemAdapter
import form.ThemedContent
import form.LinkedText
import ru.selratra.sdk.uikit.thememanager.Theme

class OfferListView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    val adapter = ItemAdapter(0)
    /**
     * May stay null. applyTheme then updates only the adapter items.
     */
    var state: ThemedContent? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.offer_ui_list, this, true)

        val listView = findViewById<RecyclerView>(R.id.offersListRV)
        listView.adapter = adapter
        listView.layoutManager = LinearLayoutManager(this.context)
    }

    fun applyTheme(theme: Theme) {
        state?.theme = theme
        // Every item is cast to LinkedText, so this adapter must hold only LinkedText items or
        // theming throws ClassCastException.
        adapter.items.forEach { (it as LinkedText).theme = theme }
        // Redraws every row so the new theme shows at once.
        adapter.notifyDataSetChanged()
    }
}
