/*
 * Adds a scroll listener that runs a callback once each time a downward scroll reaches the last
 * row of a linear list, for example to load the next page.
 */
package util.collections

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Runs listener when the list is scrolled down to its last row. */
fun RecyclerView.setOnBottomReachedListener(listener: () -> Any?) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // The row count the listener last ran for: it runs once per end reached, not per scroll step.
        private var reachedAt = -1

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            val count = recyclerView.adapter?.itemCount ?: 0
            // With 20 rows and row 19 visible it fires and stores 20; it fires again only after
            // the row count changes, for example to 40.
            if (dy > 0 && count > 0 && count != reachedAt && manager.findLastVisibleItemPosition() >= count - 1) {
                reachedAt = count
                listener()
            }
        }
    })
}
