/*
 * Implementers receive a numeric reload state from their presenter through setLoading.
 */
package base

import Y0.AppealView

/** A screen that shows a reload in progress. */
interface LoadingHost : AppealView {
    fun setLoading(state: Int)
}
