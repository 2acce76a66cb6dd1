/*
 * Called once per sub-entry. Each call appends a title and a new HouseInfoFragment to the shared
 * tabs list, so the tab order follows the order of the calls.
 */
package house

import androidx.fragment.app.Fragment
import app.selratra.ru.selratra.domain.models.menu.MenuItemModel

/**
 * Collects the tabs of the house screen: kind 0 adds one house information tab per sub-entry of
 * the "house" menu entry, titled as the entry.
 */
class TabsCallback(private val tabs: ArrayList<Pair<String, Fragment>>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            else -> {
                val item = value as MenuItemModel
                tabs.add(Pair(item.title, HouseInfoFragment()))
            }
        }
    }
}
