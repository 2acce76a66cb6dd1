/*
 * Inflates a pass-type picker with a title, a suggest list and a description. The value of the
 * selected suggest is the chosen type and is read fresh on each access. `applyTheme` colors the
 * two texts and passes the theme to the list.
 */
package app.selratra.ru.selratra.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.suggest.Suggest
import ru.selratra.sdk.uikit.thememanager.Theme

class PassTypeListView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, UNSET_FLAG) {

    /**
     * Null while nothing is selected in the list.
     */
    val value: String?
        get() {
            return typeSuggestList.selecting?.value
        }
    @JvmField val title: TextView
    @JvmField val typeSuggestList: SuggestListView
    @JvmField val description: TextView

    /**
     * Compared with the constant on the left, so a null value simply gives false.
     */
    val isTemporaryType: Boolean
        get() = Suggest.PassType.temporary == value

    init {
        LayoutInflater.from(context).inflate(R.layout.pass_type_list_view, this, true)
        title = findViewById(R.id.titleTV)
        typeSuggestList = findViewById(R.id.typeSuggestListView)
        description = findViewById(R.id.descriptionTV)

    }

    /** Whether a pass type is chosen in the list. */
    fun hasSelection(): Boolean = value != null

    fun applyTheme(theme: Theme) {
        // Inside `apply`, `getTitleColor` and `getSecondaryTextColor` are called on the theme.
        theme.apply {
            title
                .setTextColor(
                getTitleColor(context)
            )
            typeSuggestList.applyTheme(theme)
            description
                .setTextColor(
                    getSecondaryTextColor(context)
                )
        }
    }

    companion object {
        /**
         * Passed as `defStyleAttr`; 0 means no default style attribute.
         */
        const val UNSET_FLAG = 0b0000

    }

}
