/*
 * Inflates a notice card and fills it from a CardItem: an icon, a description, an action text with
 * its click, an optional second action button and an optional rating block. The rating block's
 * like and dislike buttons report through onClickActionRateByLikes. bind sets the second button
 * and the rating block GONE, then passes them to f1_2.j0 only when the item has a second action or
 * a rateByLikesValue, so rebinding a reused view leaves the parts a new item lacks GONE.
 * applyTheme recolors the card and both rating views from a Theme. setLoading, updateVisibility
 * and hideAfterDelay route the content, the spinner and the view itself through f1_2.j0.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.gms.internal.measurement.f1_2
import androidx.core.content.ContextCompat as ColorCompat
import ru.selratra.sdk.uikit.R
import ru.selratra.sdk.uikit.thememanager.Theme
import app.ui.CardItem

class AppNotificationView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, DEFAULT_STYLE) {

    private val containerAppNotification: ViewGroup
    private val containerBaseContent: ViewGroup
    private val icon: ImageView
    private val title: TextView
    private val description: TextView
    private val rateByLikesView: RateByLikesView
    /**
     * Exposed as a plain field; its colors are still set by applyTheme below.
     */
    @JvmField val rateByActionsView: RateByActionsView
    private val actionText: TextView
    private val secondActionButton: Button
    private val containerInfo: ViewGroup
    private val loadingProgress: ProgressBar

    /**
     * onRate calls through this property on every click, so assigning it after bind still takes
     * effect.
     */
    var onClickActionRateByLikes: (Boolean) -> Unit = {}
    var onClickActionRateByActions: (Boolean, Boolean) -> Unit = { _, _ -> }

    init {
        // attachToRoot is true, so the inflated children join this LinearLayout and the
        // findViewById lookups below can find them.
        LayoutInflater.from(context).inflate(2131493188, this, true)

        containerAppNotification = findViewById(R.id.containerAppNotificationVG)
        containerBaseContent = findViewById(R.id.containerBaseContentVG)
        icon = findViewById(R.id.iconIV)
        title = findViewById(R.id.titleTV)
        description = findViewById(R.id.descriptionTV)
        rateByLikesView = findViewById(R.id.rateByLikesView)
        rateByActionsView = findViewById(R.id.rateByActionsView)
        actionText = findViewById(R.id.actionTV)
        secondActionButton = findViewById(R.id.secondActionButton)
        containerInfo = findViewById(R.id.containerInfoVG)
        loadingProgress = findViewById(R.id.loadingPB)
    }

    fun bind(item: CardItem,
   onSecondAction: () -> Unit,
   onAction: () -> Unit
    ) {

        // A non-null rateByLikesValue selects the rating branch further down and the value 8
        // instead of 34 for the action text.
        val secondActionTitle = item.secondAction
        val rateByActions = item.rateByLikesValue
        val actionTitle = item.action
        val iconRes = item.iconResId
        val tintRes = item.colorResId

        icon.apply {
            visibility = View.GONE
            // The icon is set GONE and then always passed to f1_2.j0 with true, false, 4, the same
            // arguments used below for the parts an item supplies.
            f1_2.j0(this, true, false, 4)
            setImageResource(iconRes)
            // A null colorResId leaves in place any color filter set by an earlier bind.
            tintRes?.let { setColorFilter(ColorCompat.getColor(context, it)) }
        }

        f1_2.T(title, null)
        f1_2.T(description, item.description)

        actionText.apply {
            // A null or empty action title falls back to the string resource.
            text = if (actionTitle.isNullOrEmpty()) {
                this@AppNotificationView.context.getString(2131820590)
            } else {
                actionTitle
            }
            // Each bind replaces the listener, so only the latest onAction runs.
            setOnClickListener { onAction() }

            tintRes?.let {
                ColorCompat.getColor(this@AppNotificationView.context, it).also {
                    setTextColor(it)
                }
            }

            // The fifth argument depends on the rating: it is 34 when rateByLikesValue is null and
            // 8 otherwise. For example, an item that carries a rating passes 8.
            f1_2.Q(
                this, null, null, null,
                34.takeIf {
                    rateByActions == null
                } ?: 8,
                7
            )
        }

        secondActionButton.apply {
            // Set GONE first, so an item without secondAction leaves the button GONE whatever the
            // previous bind did.
            visibility = View.GONE
            secondActionTitle?.let {
                f1_2.j0(this, true, false, 4)
                text = secondActionTitle
                setOnClickListener { onSecondAction() }
            }
        }

        rateByLikesView.apply {
            visibility = View.GONE
            rateByActions?.let {
                f1_2.j0(this, true, false, 4)
                // The wrapper reads the property at click time instead of capturing its current
                // lambda.
                val onRate: (Boolean) -> Unit = { isLiked ->
                    onClickActionRateByLikes(isLiked)
                }
                // The rating block shows its own question; the notice keeps the text set above.
                f1_2.T(description, it.description)

                // like reports true and dislike reports false through onRate.
                like.apply {
                    setImageResource(2131231163)
                    setOnClickListener { onRate(true) }
                }

                dislike.apply {
                    setImageResource(2131231103)
                    setOnClickListener { onRate(false) }
                }

                // This runs only when a rating is present. The fourth value is 32 if the item also
                // has a second action and 0 otherwise; for example, a rating plus a second action
                // gives 32.
                f1_2.R(containerInfo, null, null, null, 32.takeIf { secondActionTitle != null } ?: 0, 23)
            }
        }
    }

    fun hideAfterDelay() {
        // The GONE is queued for 500 ms later, while f1_2.j0 runs at once. Any visibility set in
        // the meantime is overwritten when the queued GONE runs.
        postDelayed({
            visibility = View.GONE
        }, 500)
        f1_2.j0(this, false, true, 4)
    }

    fun applyTheme(theme: Theme) {
        val iColor = theme
        val ctx = context

        // The title and the description both take the value of v. The results of the y calls are
        // discarded.
        val textColor = iColor.v(ctx)
        iColor.y(ctx)
        title.setTextColor(textColor)

        val defaultTextColor = iColor.v(ctx)
        iColor.y(ctx)
        description.also {
            it.setTextColor(defaultTextColor)
            // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid scaling
            // it a second time.
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(2131165892))
        }

        val backgroundColor = iColor.h(ctx)
        containerAppNotification.setBackgroundColor(backgroundColor)
        containerBaseContent.setBackgroundColor(backgroundColor)
        // Inside apply, description resolves to the rating view's own description, not to this
        // card's field.
        fun applyViewRateByLikesViewTheme(text: Int) {
            rateByLikesView.apply {
                description.setTextColor(text)
            }
        }
        applyViewRateByLikesViewTheme(iColor.v(rateByLikesView.context))

        // The parameter named description shadows the view's field, so this.description is needed
        // to reach the TextView. Inside apply, title means rateByActionsView's title.
        fun applyViewRateByActionsViewTheme(background: Int, text: Int, description: Int) {
            rateByActionsView.apply {
                container.setBackgroundColor(background)
                title.setTextColor(text)
                this.description.setTextColor(description)
            }
        }
        // The named arguments are evaluated in the order written (v, y, h) but bound by name:
        // background gets h, text gets v and description gets y.
        applyViewRateByActionsViewTheme(
            text = iColor.v(rateByActionsView.context),
            description = iColor.y(rateByActionsView.context),
            background = iColor.h(rateByActionsView.context)
        )
    }

    /** Shows the banner, or hides it (gone frees its space); the main screen's NotificationHost calls. */
    fun updateVisibility(visible: Boolean, gone: Boolean) {
        f1_2.j0(this, visible, gone, 4)
    }

    fun dismiss() = hideAfterDelay()

    fun setTheme(theme: Theme) = applyTheme(theme)

    /**
     * Each flag is passed twice to f1_2.j0. For example, setLoading(false, true) passes false,
     * false for the content and true, true for the spinner.
     */
    fun setLoading(isContentVisible: Boolean, isLoading: Boolean) {
        f1_2.j0(containerBaseContent, isContentVisible, isContentVisible, 4)
        f1_2.j0(loadingProgress, isLoading, isLoading, 4)
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
