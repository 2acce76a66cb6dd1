/*
 * Shows a list of SuggestItem chips that callers fill through setContent, either as a horizontal
 * row or wrapped into lines depending on layoutMode. The adapter's items are the shared state.
 * content reads them, select and applyTheme change their flag or theme in place and then refresh
 * the adapter, and selecting finds the selected one. setContent swaps the layout manager when
 * given a mode, replaces the items, installs the tap callback and, on its first call only, queues
 * a relayout. The static methods let Java callers reach setContent with the default mode.
 */
package app.selratra.ru.selratra.presentation.ui.view

import app.docs.MultiTypeAdapter as SuggestAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.selratra.ru.selratra.R
import kotlin.jvm.functions.Function0 as ActionCallback
import kotlin.jvm.functions.Function1 as ValueCallback
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import form.EmptyListener
import form.NoOpFunction
import form.SuggestItem
import helpers.postOnLayout
import ru.selratra.sdk.uikit.thememanager.Theme

class SuggestListView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0) {

	@JvmField val adapter = SuggestAdapter()
	var onClick: (Any?) -> Any? = EmptyListener.RESET_ACTION
	private val recyclerView: RecyclerView
	var onPaging: () -> Any? = NoOpFunction.NO_OP_25

	private var layoutPending = false
	/**
	 * This must stay declared above init, because init reads it through getLayoutManager and
	 * properties initialize in declaration order.
	 */
	private var layoutMode = ThemeMode.SYSTEM

	init {
		LayoutInflater.from(context).inflate(R.layout.suggest_list, this, true)

		recyclerView = findViewById(R.id.listRV)
		recyclerView.layoutManager = getLayoutManager()
		recyclerView.adapter = adapter
	}

	// SYSTEM shows a horizontal row, FLEX wraps the items into lines
	private fun getLayoutManager(): RecyclerView.LayoutManager {
		val layoutManager = FlexboxLayoutManager(context)
		layoutManager.flexWrap = FlexWrap.WRAP
		layoutManager.flexDirection = FlexDirection.ROW
		val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
		return when (layoutMode) {
			ThemeMode.SYSTEM -> linearLayoutManager
			ThemeMode.FLEX -> layoutManager
		}
	}

	val content: List<SuggestItem>
		get() = adapter.items as List<SuggestItem>

	val selecting: SuggestItem?
		get() = content.firstOrNull { it.isSelecting }

	/**
	 * Clears every flag, then marks only the first item whose value equals value. With no match,
	 * nothing stays selected.
	 */
	fun select(value: String) {
		content.forEach {
			it.isSelecting = false
		}
		content.firstOrNull { it.value == value }?.let {
			it.isSelecting = true
		}
		adapter.refresh()
	}

	fun applyTheme(theme: Theme) {
		content.forEach {
			it.theme = theme
		}
		adapter.refresh()
	}

	fun setContent(content: List<SuggestItem>, onClick: (Any?) -> Any?, layoutMode: ThemeMode? = null) {
		val mode = layoutMode
		val current = recyclerView
		val adapter = this.adapter
		mode?.let {
			this.layoutMode = it
			current.layoutManager = getLayoutManager()
		}

		// Precondition: content must not be adapter.items itself, since clearing that list first
		// would empty both. data is copied from items after they are filled, so both hold the same
		// elements in the same order.
		val listItems = adapter.items as MutableList<SuggestItem>
		listItems.clear()
		listItems.addAll(content)
		val dataItems = adapter.data as ArrayList<SuggestItem>
		dataItems.clear()
		dataItems.addAll(listItems)
		adapter.refresh()
		// A tap selects the tapped item (single selection), then onClick gets it.
		adapter.callback = app.meters.ui.UiBindingLambda(13, this, onClick)
		// layoutPending is never reset, so only the first setContent on this view posts the
		// requestLayout.
		if (!layoutPending) {
			layoutPending = true
			current.postOnLayout {
				requestLayout()
			}
		}
	}

	companion object {
		/** setContent with its default layout mode, as the Java pass handlers call it (the int is the defaults mask). */
		@JvmStatic
		@JvmName("setContent\$default")
		fun setContentDefault(view: SuggestListView, content: List<SuggestItem>, onClick: (Any?) -> Any?, mask: Int) =
			view.setContent(content, onClick)

		@JvmStatic
		fun setContent(view: SuggestListView, content: List<SuggestItem>, onClick: (Any?) -> Any?, mask: Int) =
			view.setContent(content, onClick)

		@JvmStatic
		fun setItems(view: SuggestListView, content: List<SuggestItem>, onClick: (Any?) -> Any?, mask: Int) =
			view.setContent(content, onClick)

		@JvmStatic
		fun bindSuggests(view: SuggestListView, content: List<SuggestItem>, onClick: (Any?) -> Any?, mask: Int) =
			view.setContent(content, onClick)
	}
}
