/*
 * Loads the appeals from the store, maps them for display and keeps the screen state in step with
 * the fragment. reload sets state 1 and subscribes with callback kinds 0 and 1. Every assignment
 * to state is stored first and then pushed to an attached fragment.
 */
package app.appeals.main

import Y0.BasePresenter
import app.prefs.SharedPreferencesManager
import appeals.AppealsMapper
import appeals.ItemPair
import services.AppealStore

/**
 * Loads the appeal list. States: 1 first load, 2 load error, 4 empty list, 6 list shown; 3, 5 and 7
 * are a pull-to-refresh started from 2, 4 and 6.
 */
class AppealsPresenter(
    val store: AppealStore,
    val appealsMapper: AppealsMapper,
    val sharedPreferencesManager: SharedPreferencesManager
) : BasePresenter() {

    var pair: ItemPair? = null

    val interactor: AppealStore get() = store

    var state: Int = 0
        set(value) {
            field = value
            val fragment = view as AppealsFragment? ?: return
            // Only 1, 2, 4 and 6 change the view; the refreshing states 3, 5 and 7 are stored and
            // leave the view as it is.
            when (value) {
                1 -> fragment.updateViewStates(refreshing = false, progressVisible = true)
                2 -> fragment.updateViewStates(refreshing = true)
                4 -> fragment.updateViewStates(refreshing = true, emptyVisible = true)
                6 -> fragment.updateViewStates(refreshing = true, listVisible = true)
            }
        }

    val loadingState: Int get() = state

    fun changeState(state: Int) {
        this.state = state
    }

    fun reload() {
        state = 1
        safeSubscribe(
            store.getAppeals().map { appealsMapper.map(it) },
            AppealsPresenterCallback(this, 0),
            AppealsPresenterCallback(this, 1)
        )
    }
}
