/*
 * Kind 0 forwards to onSelectionAction with action 4; any other kind toggles all rows.
 */
package notifications

import android.view.View
import app.ui.NewsItem3

/** Buttons of the push history screen: 0 marks the checked items read, 1 checks or unchecks all. */
class ButtonClickAction(private val fragment: NotificationsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.onSelectionAction(4)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val items = fragment.adapter.items as List<NewsItem3>
                // If any row is unchecked, all rows become checked; otherwise all become
                // unchecked. An empty list counts as all checked, so allChosen becomes false.
                fragment.allChosen = !items.all { it.isChecked }
                fragment.adapter.setAllChecked(fragment.allChosen)
                fragment.onItemCheckedChanged()
            }
        }
    }
}
