/*
 * Shows a vertical list of key/value items through a KeyValueAdapter. applyTheme sets the theme on
 * each item in place and then refreshes the adapter.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import form.KeyValueAdapter
import form.ValueItem2
import ru.selratra.sdk.uikit.thememanager.Theme

class ValuesView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {

	private val recyclerView: RecyclerView
	/**
	 * Only the adapter present at construction is attached to the list. Assigning a new one later
	 * does not reach the RecyclerView.
	 */
	var adapter = KeyValueAdapter()

	init {
		LayoutInflater.from(context).inflate(R.layout.values, this, true)

		recyclerView = findViewById(R.id.valueListRV)
		recyclerView.layoutManager = LinearLayoutManager(context)
		recyclerView.adapter = adapter
	}

	fun applyTheme(theme: Theme) {
		adapter.items.forEach {
			(it as ValueItem2).theme = theme
		}
		adapter.refresh()
	}
}
