/*
 * Inflates a toolbar with a back icon, a title and two optional action icons, and lets callers
 * color it directly or from a Theme. applyTheme stores the theme, colors the inner container and
 * the title, and posts an AppTopBarThemeTask on the back icon. The companion's updateToolbar
 * extension fills the bar: each icon is set GONE and gets f1_2.j0 and an image only for a non-null
 * resource. The back icon runs the given action, and the two action icons call onClickFirstAction
 * and onClickSecondAction. The member updateToolbar and both bindToolbar functions route into that
 * extension, whose back-icon tint depends on the stored theme.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import com.google.android.gms.internal.measurement.f1_2
import androidx.core.content.ContextCompat as ColorCompat
import ru.selratra.sdk.uikit.R
import ru.selratra.sdk.uikit.thememanager.DefaultTheme as LightTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import form.ui.AppTopBarThemeTask

class AppTopBarView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, DEFAULT_STYLE) {

    private val innerContainer: ViewGroup
    private val backIcon: ImageView

    /** The back icon, which AppTopBarThemeTask tints. */
    @JvmField
    val iconView: ImageView
    private val titleText: TextView
    val firstActionIcon: ImageView
    val secondActionIcon: ImageView

    @JvmField
    var onClickFirstAction: () -> Unit = {}
    @JvmField
    var onClickSecondAction: () -> Unit = {}

    /**
     * Starts as LightTheme, so updateToolbar called before any applyTheme takes the light branch.
     */
    private var theme: Theme = LightTheme()

    init {
        LayoutInflater.from(context).inflate(2131493113, this, true)

        val container = findViewById<ViewGroup>(R.id.containerToolbarRL)
        innerContainer = findViewById(R.id.innerContainerToolbarVG)
        backIcon = findViewById(R.id.toolbarBackIV)
        // This is the same ImageView object, so whatever is done to iconView applies to the back
        // icon.
        iconView = backIcon
        titleText = findViewById(R.id.toolbarTitleTV)
        firstActionIcon = findViewById(R.id.firstActionIV)
        secondActionIcon = findViewById(R.id.secondActionIV)
    }

    /**
     * Takes a color resource and resolves it, whereas setContainerToolbarBackground takes an
     * already resolved color. Both color only innerContainer, and a later applyTheme overwrites
     * either.
     */
    fun setBackground(@ColorRes colorResId: Int) {
        val color = ColorCompat.getColor(context, colorResId)
        innerContainer.setBackgroundColor(color)
    }

    fun setContainerToolbarBackground(color: Int) {
        innerContainer.setBackgroundColor(color)
    }

    fun applyTheme(theme: Theme) {
        this.theme = theme

        val iColor = theme
        val ctx = context
        
        val backgroundColor = iColor.h(ctx)
        innerContainer.setBackgroundColor(backgroundColor)

        val textColor = iColor.v(ctx)
        titleText.setTextColor(textColor)

        // Posted rather than run inline, so the task runs after the current message on the UI
        // thread, with this bar and the theme just stored.
        backIcon.post(AppTopBarThemeTask(theme, this))
    }

    /** Shows the title and the back icon, which runs onAction; a null icon hides its action. */
    fun updateToolbar(
        title: String = "",
        firstIcon: Int? = null,
        secondIcon: Int? = null,
        onAction: () -> Any?
    ) = Companion.run { this@AppTopBarView.updateToolbar(title, 2131231312, firstIcon, secondIcon) { onAction() } }

    /** The transition name of the title, so a shared-element transition can land on it. */
    fun setTitleTransitionName(name: String) {
        titleText.transitionName = name
    }

    /** The title from a string resource, with the back icon only. */
    fun bindToolbar(titleRes: Int, onCloseClicked: () -> Any?) = Companion.bindToolbar(this, titleRes) { onCloseClicked() }

    companion object {
        const val DEFAULT_STYLE = 0

        /** Read by AppTopBarThemeTask before tinting; no flag is needed, so it stays 0. */
        @JvmField
        val initMarker = 0

        fun bindToolbar(
            toolbar: AppTopBarView,
            titleRes: Int,
            onCloseClicked: () -> Unit
        ) {

            // Only the back icon is given. Both action icons are null, so updateToolbar leaves
            // them GONE.
            val backIcon = 2131231312
            val firstIcon: Int? = null
            val secondIcon: Int? = null

            toolbar.updateToolbar(
                title = toolbar.context.getString(titleRes),
                backIconRes = backIcon,
                firstIcon = firstIcon,
                secondIcon = secondIcon,
                onAction = onCloseClicked
            )
        }

        /**
         * Every call replaces all three click listeners, including those of action icons left GONE
         * by a null resource.
         */
        fun AppTopBarView.updateToolbar(
            title: String = "",
            backIconRes: Int? = 2131231312,
            firstIcon: Int? = null,
            secondIcon: Int? = null,
            onAction: () -> Unit
        ) {

                backIcon.apply {
                    setIconOrHide(backIcon, backIconRes)

                    setOnClickListener {
                        onAction()
                    }

                    // Reads the bar's theme at call time. LightTheme, the default until
                    // applyTheme, tints through f1_2.c with a fixed color id. Any other theme
                    // posts AppTopBarThemeTask instead.
                    when (val iTheme = theme) {
                        is LightTheme -> {
                            f1_2.c(this, 2131100093)
                        }
                        else -> {
                            post(AppTopBarThemeTask(iTheme, this@updateToolbar))
                        }
                    }
                }

            firstActionIcon.apply {
                setIconOrHide(firstActionIcon, firstIcon)

                setOnClickListener {
                    // The field is read when the icon is clicked, so assigning onClickFirstAction
                    // after this call still takes effect.
                    onClickFirstAction()
                }
            }

            secondActionIcon.apply {
                setIconOrHide(secondActionIcon, secondIcon)

                setOnClickListener {
                    onClickSecondAction()
                }
            }

            f1_2.T(titleText, title)
        }

        /**
         * GONE first, so a null resource leaves the icon GONE even if an earlier call showed it.
         * The image is set only when a resource is given, so a GONE icon keeps its old drawable.
         */
        private fun setIconOrHide(view: ImageView, iconRes: Int?) {
            with(view) {
                visibility = View.GONE
                iconRes?.let {
                    f1_2.j0(this, true, false, 4)
                    setImageResource(it)
                }
            }
        }
    }
}
