/*
 * Inflates an invoice row and binds a ThemedValue onto it. bind fills the title, cost, action and
 * status texts, sets the status size and color from the status, routes action clicks back with the
 * same value, and calls applyTheme last for the other text colors. applyTheme can also be called
 * on its own to recolor title, cost and action after a theme change, without binding again.
 */
package app.selratra.ru.selratra.presentation.ui.view

import util.collections.dp
import util.collections.setPaddings
import util.collections.setTextOrGone
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.presentation.app.BaseApp
import ru.selratra.sdk.uikit.thememanager.Theme
import form.ThemedValue

class PaymentInvoiceView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
    companion object {
        const val FLAGS_NONE = 0b0000
    }

    val invoiceInfoContainer: ViewGroup
    val title: TextView
    val cost: TextView
    val action: TextView
    val status: TextView

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_payment_invoice,
            this,
            true
        )

        val cardContainer: ViewGroup = view.findViewById(R.id.containerCardVG)
        invoiceInfoContainer = view.findViewById(R.id.containerInvoiceBaseInfoVG)

        title = view.findViewById(R.id.titleTV)
        cost = view.findViewById(R.id.costTV)
        action = view.findViewById(R.id.actionTV)
        status = view.findViewById(R.id.statusTV)
    }

    /**
     * Safe to call again on the same view, for example when a list reuses it. Texts, the click
     * listener and the padding are replaced on each call.
     */
    fun bind(themedValue: ThemedValue, onClick: (ThemedValue) -> Unit) {
        title.setTextOrGone(themedValue.title)
        cost.setTextOrGone(themedValue.cost)
        val action = themedValue.action
        this.action.setTextOrGone(action)

        val theme = themedValue.theme
        val statusValue = themedValue.status

        // The status text is null when themedValue has no status.
        status.setTextOrGone(statusValue?.value)

        // Size in sp: 14 when a status is present, otherwise 12.
        val size: Float = if (statusValue != null) {
            14f
        } else {
            12f
        }
        // The sp value is turned into pixels with the app's display metrics and then set in pixel
        // units, so it is not scaled a second time. For example, 14 sp at a scaled density of 2
        // gives 28 px.
        status.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, size,
                BaseApp.instance.resources.displayMetrics
            )
        )
        // A status code of paid, partial or unpaid picks a theme color. Any other code, or a null
        // code, leaves the status view's current text color unchanged, including a color set by an
        // earlier bind.
        statusValue?.code?.let {
            when (it) {
                "paid" -> theme.paidColor(status.context)
                "partial" -> theme.partialColor(status.context)
                "unpaid" -> theme.unpaidColor(status.context)
                else -> null
            }?.let {
                status.setTextColor(it)
            }
        }

        // Each bind replaces the listener, so a click always reports the value from the latest
        // bind.
        this.action.setOnClickListener { onClick(themedValue) }
        val padding = dp(4)
        invoiceInfoContainer.setPaddings(
            top = padding,
            bottom = padding
        )
        // Runs after the status color is set. applyTheme never touches the status view.
        applyTheme(theme)
    }

    /**
     * Colors are resolved from the theme using this view's context. Only title, cost and action
     * are recolored.
     */
    fun applyTheme(theme: Theme) {
        val costColor = theme.costColor(context)
        val titleColor = theme.titleColor(context)
        val actionColor = theme.actionColor(context)
        title.setTextColor(titleColor)
        cost.setTextColor(costColor)
        action.setTextColor(actionColor)
    }
}
