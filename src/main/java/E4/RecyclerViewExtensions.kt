/*
 * Registers a scroll listener that calls onEnd whenever a scroll downward leaves the list unable
 * to scroll any further down.
 */
package E4

import androidx.recyclerview.widget.RecyclerView

/** Paging for the lists: the callback runs each time the list is scrolled down to its end. */
object RecyclerViewExtensions {

    // The callback decides itself whether a next page is due (the presenter's Page state).
    @JvmStatic
    fun addCallback(recyclerView: RecyclerView, onEnd: () -> Any?) {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // dy > 0 skips upward scrolls and the zero-offset onScrolled call made after
                // layout, so a list shorter than the screen does not call back until it is
                // scrolled.
                if (dy > 0 && !view.canScrollVertically(1)) {
                    onEnd()
                }
            }
        })
    }
}
