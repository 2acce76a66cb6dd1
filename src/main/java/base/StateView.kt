/*
 * A single method: the presenter pushes a numeric state and the screen switches its views.
 */
package base

import Y0.AppealView

/**
 * A screen that shows its presenter's load state as a number: 1 progress, 2 error, 3 empty,
 * 4 content, 5 content under the refresh indicator.
 */
interface StateView : AppealView {
    fun showState(state: Int)
}
