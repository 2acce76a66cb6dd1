/*
 * Shows a calendar header with month and year labels between left and right arrow images, all
 * inflated from calendar_top_bar and bound by id in the constructor. The four callbacks default to
 * empty lambdas. The hasActionByMonth and hasActionByYear flags are read only inside applyTheme,
 * so they must be set before applyTheme runs; changing a flag afterwards changes nothing visible
 * until applyTheme is called again.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.internal.measurement.f1_2
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import app.ui.UnitCallback
import ru.selratra.sdk.uikit.R
import kotlin.jvm.functions.Function0 as ActionCallback

class CalendarTopBarView : LinearLayout {

    // region GET VIEW

    val monthView: TextView
    val yearView: TextView
    val arrowLeftView: ImageView
    val arrowRightView: ImageView

    // endregion

    // region VARS

    @JvmField var hasActionByMonth = false
    /**
     * Each flag decides whether its label gets the underline background in applyTheme; both start
     * false, so by default neither label is underlined.
     */
    @JvmField var hasActionByYear = false

    // endregion

    // region CALLBACKS

    @JvmField var onLeft: () -> Any? = {}
    /**
     * All four callbacks start as empty lambdas, so invoking one before assignment is harmless and
     * needs no null check.
     */
    @JvmField var onRight: () -> Any? = {}
    @JvmField var onMonth: () -> Any? = {}
    @JvmField var onYear: () -> Any? = {}

    // endregion

    // region GET TEXT

    val month: String
        get() = monthView.text.toString()
    val year: String
        get() = yearView.text.toString()
    /**
     * Null whenever the year label's text does not parse as a decimal Int, for example an empty
     * label or "abc"; year returns the raw text instead.
     */
    val yearAsInt: Int?
        get() = yearView.text.toString().toIntOrNull()

    // endregion

    // region INIT

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0) {
        // Passing true attaches the inflated children to this bar, so the findViewById calls below
        // search them; they must run after this line, since a missing id would leave a non-null
        // field without a view and construction fails.
        LayoutInflater.from(context).inflate(R.layout.calendar_top_bar, this, true)

        monthView = findViewById(R.id.monthTV)
        yearView = findViewById(R.id.yearTV)
        arrowLeftView = findViewById(R.id.arrowLeftIV)
        arrowRightView = findViewById(R.id.arrowRightIV)
    }

    // endregion

    // region FUN THEME

    fun applyTheme(theme: Theme) = with(theme) {
        val textColor = primaryTextColor(context)
        // set color
        monthView.setTextColor(textColor)
        yearView.setTextColor(textColor)

        // change icon color
        val usedColorId = if (theme is DarkTheme) R.color.accent_dark else R.color.accent_light
        f1_2.c(arrowLeftView, usedColorId)
        f1_2.c(arrowRightView, usedColorId)

        // apply underline drawable to clickable values
        val usedBackgroundId = if (theme is DarkTheme) R.drawable.underline_accent_dark else R.drawable.underline_accent_light
        // Each label goes through f1_2.N before its flag is checked, so a label whose flag is
        // false still gets that call but no underline background.
        f1_2.N(monthView)
        if (hasActionByMonth) f1_2.a(monthView, 0, usedBackgroundId, 13)

        f1_2.N(yearView)
        if (hasActionByYear) f1_2.a(yearView, 0, usedBackgroundId, 13)

    }

    // endregion

    companion object {
        /** Default style attribute of the bar (none). */
        const val DEFAULT_STYLE = 0
    }

}
