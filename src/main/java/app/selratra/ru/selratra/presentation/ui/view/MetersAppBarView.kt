/*
 * Builds the meters screen's app bar: a logo, a title, a flash icon and an organization filter
 * from one inflated layout. The flash icon and the filter each get a click listener in init.
 * Callers set the title, show or hide the flash icon, recolour the bar from a Theme and bind the
 * current organization into the filter.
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
import kotlin.Function0 as ActionCallback
import form.MetersAppBarClickListener
import form.NoOpFunction
import ru.selratra.sdk.uikit.view.OrganizationFilterView
import app.ui.ActionLambda
import app.ui.TitleValue
import ru.selratra.sdk.uikit.thememanager.Theme

class MetersAppBarView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    val appBarContainer: ViewGroup
    @JvmField val logo: ImageView
    val titleView: TextView
    val flashView: ImageView
    val organizationFilter: OrganizationFilterView

    /**
     * Both callbacks start as NoOpFunction instances rather than null, so they can be read before
     * any owner assigns them.
     */
    var onClickFlash: ActionCallback<*> = NoOpFunction.NO_OP_4
    var onClickOrganizationsFilter: ActionCallback<*> = NoOpFunction.NO_OP_5

    init {
        LayoutInflater.from(context).inflate(R.layout.meter_ui_app_bar, this, true)

        appBarContainer = findViewById(R.id.containerAppBarVG)
        logo = findViewById(R.id.logoIV)
        titleView = findViewById(R.id.titleTV)
        flashView = findViewById(R.id.flashIV)
        organizationFilter = findViewById(R.id.organizationFilterView)

        // One listener class serves both views. It is built with this bar and a different integer:
        // 0 for the flash icon, 1 for the organization filter.
        flashView.setOnClickListener(MetersAppBarClickListener(this, 0))
        organizationFilter.setOnClickListener(MetersAppBarClickListener(this, 1))
    }

    fun setTitle(value: String) {
        titleView.text = value
    }

    fun setFlashVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden flash icon takes no space in the bar.
        val viewVisibility = if (visible) View.VISIBLE else View.GONE
        flashView.visibility = viewVisibility
    }

    /** Colours of the theme: the bar's background and the title's text. */
    fun applyThemeColors(theme: Theme) {
        appBarContainer.setBackgroundColor(theme.backgroundColor(context))
        titleView.setTextColor(theme.primaryTextColor(context))
        // The filter applies the same theme itself; the bar does not set its colours.
        organizationFilter.applyThemeColors(theme)
    }

    fun setOrganization(value: TitleValue) {
        // The value is bound together with the shared ActionLambda.TITLE_ACTION callback, not with
        // either click callback of this bar.
        organizationFilter.bind(value, ActionLambda.TITLE_ACTION as (TitleValue) -> Unit)
    }
}
