/*
 * Presenters push states through showState; clearFindViewByIdCache lets the screen drop its cached
 * view references.
 */
package base

import Y0.AppealView

/**
 * A screen that shows its presenter's state as a number (1 loading, 2 error, 3 empty, 4 content)
 * and keeps the views it looked up until its view is destroyed.
 */
interface StatefulView : AppealView {
    fun showState(state: Int)

    fun clearFindViewByIdCache()
}
