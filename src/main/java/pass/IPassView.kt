/*
 * The presenter drives the screen through these two calls: a state code, and the key value rows to
 * list.
 */
package pass

import app.selratra.ru.selratra.domain.models.pass.PassKeyValue

/**
 * The pass details screen as its presenter sees it.
 */
interface IPassView {
    // 1: loading, 2 and 3: empty, 4: content, 5: refreshing by swipe
    fun showState(state: Int)

    fun showPassKeyValues(keyValues: List<PassKeyValue>)
}
