/*
 * Shows a title, a SuggestListView of choices and an error text for a choice field. isChecked
 * reports whether an error is showing. selecting and clearSelection read and clear the list's
 * selection, and applyTheme passes the theme down to the list.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.selratra.ru.selratra.R
import com.google.android.gms.internal.measurement.f1_2
import form.SuggestItem
import app.ui.Checkable
import ru.selratra.sdk.uikit.thememanager.Theme

class VariantsView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet?,
) : LinearLayout(context, attrs, 0), Checkable {

	@JvmField val title: TextView
	@JvmField val suggestList: SuggestListView
	@JvmField val errorText: TextView

	init {
		LayoutInflater.from(context).inflate(R.layout.variants, this, true)

		title = findViewById(R.id.titleTV)
		suggestList = findViewById(R.id.suggestListView)
		errorText = findViewById(R.id.errorTV)
	}

	override fun isChecked(): Boolean {
		// This is true only while the error text is visible and not empty. Calling setErrorVisible
		// with false empties the text, so this then returns false.
		return errorText.isVisible && errorText.text?.isNotEmpty() ?: false
	}

	fun clearSelection() {
		suggestList.adapter.run {
			items.forEach {
				(it as SuggestItem).isSelecting = false
			}
			notifyDataSetChanged()
		}
	}

	val selecting: SuggestItem?
		get() = suggestList.selecting

	fun applyTheme(theme: Theme) {
		title.setTextColor(theme.titleColor(context))
		suggestList.applyTheme(theme)
	}

	companion object {

		@JvmStatic
		fun setErrorVisible(view: VariantsView, isError: Boolean) {
			f1_2.j0(view.errorText, isError, true, 4)
			if (!isError) {
				view.errorText.setText("")
			}
		}
	}
}
