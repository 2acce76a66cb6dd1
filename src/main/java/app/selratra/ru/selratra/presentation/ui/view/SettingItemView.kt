/*
 * Draws one settings row with a title, an icon and an optional badge. Views are found once in
 * init. setBadge sets the badge text and its padding, and applyTheme recolors the background,
 * title and icon from a Theme. container, titleText and icon are public so callers can configure
 * them directly.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R
import com.google.android.gms.internal.measurement.f1_2
import util.collections.dp
import util.collections.setTextValue
import util.collections.setTintColorRes
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme

class SettingItemView @JvmOverloads constructor(
	context: Context, attrs: AttributeSet?, defStyle: Int = DEFAULT_FLAGS
) : LinearLayout(context, attrs, defStyle) {

	val container: ViewGroup
	val titleText: TextView
	private val badgeText: TextView
	val icon: ImageView

	init {
		LayoutInflater.from(context).inflate(R.layout.setting_item, this, true)

		container = findViewById(R.id.containerSettingsVG)
		titleText = findViewById(R.id.settingTV)
		badgeText = findViewById(R.id.badgeTV)
		icon = findViewById(R.id.iconIV)
	}

	fun setBadge(value: String?) {
		// The badge is hidden first, so a null value leaves no old badge showing. Only a non-null
		// value goes on to set text and padding.
		badgeText.visibility = View.GONE
		value?.run {
			f1_2.j0(badgeText, true, false, 4)
			badgeText.setTextValue(this)
			// wider horizontal padding for a single character keeps the badge round
			val padding = if (this.length > 1) 6f else 7.5f
			// For example, "3" gets 7.5 on each side and "12" gets 6, with 2 above and below.
			badgeText.setPadding(padding.dp, 2f.dp, padding.dp, 2f.dp)
		}
	}

	fun applyTheme(theme: Theme) {
		val bg = theme.backgroundColor(context)
		container.setBackgroundColor(bg)

		val title = theme.textColor(context)
		titleText.setTextColor(title)

		// Any Theme that is not a DarkTheme gets the black tint.
		val iconTint = if (theme is DarkTheme) R.color.white else R.color.black
		icon.setTintColorRes(iconTint)
	}

	companion object {
		const val DEFAULT_FLAGS = 0
	}
}
