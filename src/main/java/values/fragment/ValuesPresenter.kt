/*
 * Loads the settings list and shows it in ValuesFragment. getItem turns on the refresh spinner and
 * subscribes to the mapped settings request. Success goes to showItems, which builds themed rows
 * and one adapter; failure stops the spinner and hands the error to onBaseError. refresh only
 * reruns getItem.
 */
package values.fragment

import Y0.BasePresenter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.flavor.DispatchLambda
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.settings.SettingsItem
import app.selratra.ru.selratra.presentation.ui.view.ValuesView
import form.KeyValueAdapter
import form.ValueItem2
import repository.SettingsMapper
import services.SettingsService

/**
 * The settings list (GET /2.0/settings): one row per setting; a tap goes to DispatchLambda 22,
 * which opens the setting's screen.
 */
class ValuesPresenter(val settingsUseCase: SettingsService) : BasePresenter() {

    fun getItem() {
        // The attached view must be a ValuesFragment; with none attached, nothing is loaded.
        val fragment = view as ValuesFragment? ?: return
        fragment.view?.findViewById<SwipeRefreshLayout>(R.id.refreshRecyclerView)?.isRefreshing = true
        val request = settingsUseCase.repository.api.getSettings().map { SettingsMapper.SETTINGS_TO_ITEMS.invoke(it) }
        safeSubscribe(
            settingsUseCase.wrapStream(settingsUseCase.createCachedStream(request)),
            { items: Any? ->
                @Suppress("UNCHECKED_CAST")
                showItems(items as List<SettingsItem>)
                Unit
            },
            { error: Any? ->
                stopRefreshing()
                // This runs after the spinner is stopped, so a failure never leaves it turning.
                onBaseError(error as Throwable)
                Unit
            }
        )
    }

    fun refresh() = getItem()

    private fun showItems(items: List<SettingsItem>) {
        val fragment = view as ValuesFragment? ?: return
        // Results that arrive after the fragment or its view is gone are dropped.
        val root = fragment.view ?: return
        stopRefreshing()
        val theme = fragment.theme
        val rows = ArrayList<Any>(items.map { ValueItem2(it.title, it.id).apply { this.theme = theme } })
        val adapter = KeyValueAdapter(rows, DispatchLambda(22, ArrayList(items), fragment), 1)
        val valuesView = root.findViewById<ValuesView>(R.id.valuesView)
        valuesView.adapter = adapter
        // The same adapter is set on ValuesView and on its inner list valueListRV.
        valuesView.findViewById<RecyclerView>(R.id.valueListRV).adapter = adapter
        // The empty-data view shows only for an empty result, and a layout without that view is
        // skipped.
        root.findViewById<View>(R.id.emptyData)?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun stopRefreshing() {
        (view as ValuesFragment?)?.view?.findViewById<SwipeRefreshLayout>(R.id.refreshRecyclerView)?.isRefreshing = false
    }
}
