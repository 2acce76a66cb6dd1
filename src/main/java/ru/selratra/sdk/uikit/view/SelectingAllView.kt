/*
 * Inflates its layout into this LinearLayout and exposes the container and two text views so
 * callers can set text and click handlers. applyTheme colors the first label with the theme's
 * title color and the second with its action color.
 */
package ru.selratra.sdk.uikit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ru.selratra.sdk.uikit.thememanager.Theme
import ru.selratra.sdk.uikit.R

class SelectingAllView : LinearLayout {

    val containerActionChooseALLVG: ViewGroup
    val actionChooseAllTV: TextView
    val actionChooseAll2TV: TextView

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs) {
        // Passing true attaches the inflated views to this view, which is what lets the
        // findViewById calls below find their ids.
        LayoutInflater.from(context).inflate(R.layout.view_selecting_all, this, true);

        containerActionChooseALLVG = findViewById(R.id.containerActionChooseALLVG)

        actionChooseAllTV = findViewById(R.id.actionChooseAllTV)
        actionChooseAll2TV = findViewById(R.id.actionChooseAll2TV)
    }

    fun applyTheme(theme: Theme) {
        actionChooseAllTV.setTextColor(theme.titleColor(context))
        actionChooseAll2TV.setTextColor(theme.actionColor(context))
    }

}
