package ru.selratra.sdk.uikit.view

import ru.selratra.sdk.uikit.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * This view is used for showing icon, title and description in the file format.
 */
class FileView : LinearLayout {

    // region GET VIEW

    val container: ViewGroup
    val viewFileIcon: FileIconView
    val titleView: TextView
    val desc1View: TextView
    val desc2View: TextView

    // first description view when it is visible, otherwise the second one
    val descriptionView: TextView
        get() = if (desc1View.visibility == VISIBLE) desc1View else desc2View

    // endregion

    // region INIT

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0) {
        val view = LayoutInflater.from(context).inflate(R.layout.file, this, true)

        container = view.findViewById(R.id.containerFileVG)
        viewFileIcon = view.findViewById(R.id.iconFI)
        titleView = view.findViewById(R.id.nameTV)
        desc1View = view.findViewById(R.id.desc1TV)
        desc2View = view.findViewById(R.id.desc2TV)
    }

    // endregion

    // region FUN THEME

    fun applyTheme(theme: Theme) = with(theme) {
        // The icon is themed from its own stored extension, so its extension should be set before
        // this call.
        viewFileIcon.applyTheme(theme)

        val descColor = secondaryTextColor(context)
        val nameColor = primaryTextColor(context)
        titleView.setTextColor(nameColor)
        desc1View.setTextColor(descColor)
        desc2View.setTextColor(descColor)
    }

    // endregion

}
