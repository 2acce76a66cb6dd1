/*
 * Shows a file type badge inflated from file_icon: an icon image, the extension text and a remove
 * button. setExtension stores the extension and must run before applyTheme, because applyTheme
 * chooses the text color, icon tint and icon drawable from that stored value. Until setExtension
 * is called the extension is an empty string, which gets the default color and the document icon.
 */
package ru.selratra.sdk.uikit.view

import ru.selratra.sdk.uikit.R

import androidx.core.content.ContextCompat as ColorCompat
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import form.ActionClickListener2
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import support.FileExtensions
import app.ui.BaseClickAction

class FileIconView : LinearLayout {

    // region VARS

    var extension: String = ""
        /**
         * Only setExtension writes this field, which keeps the stored value and the shown text in
         * step.
         */
        private set

    // endregion

    // region GET VIEW

    val iconView: ImageView
    val extensionView: TextView
    val removeButton: ImageButton

    // endregion

    // region INIT

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0) {
        val view = LayoutInflater.from(context).inflate(R.layout.file_icon, this, true)

        iconView = view.findViewById(R.id.iconIV)
        extensionView = view.findViewById(R.id.extensionTV)
        removeButton = view.findViewById(R.id.removeIB)
    }

    // endregion

    // region FUN ...

    fun setExtension(value: String, listener: BaseClickAction?) {
        extension = value
        extensionView.text = value
        // Each call hides the remove button and replaces its click listener with a new
        // ActionClickListener2 built around listener, which may be null.
        removeButton.visibility = GONE
        removeButton.setOnClickListener(ActionClickListener2(3, listener))
    }

    // endregion

    // region FUN THEME

    fun applyTheme(theme: Theme) {
        // extension color, detect by category
        val extColorId: Int = ColorCompat.getColor(context, if (theme is DarkTheme) {
            // The stored extension is lowercased before matching, so "PDF" and "pdf" fall in the
            // same group. Groups are tested top to bottom, so an extension listed in two groups
            // takes the first match.
            when (extension.lowercase()) {
                in FileExtensions.group1 -> R.color.theme_file_1_dark
                in FileExtensions.group2 -> R.color.theme_file_2_dark
                in FileExtensions.group3 -> R.color.theme_file_3_dark
                in FileExtensions.group4 -> R.color.theme_file_4_dark
                in FileExtensions.group5 -> R.color.theme_file_5_dark
                in FileExtensions.group6 -> R.color.theme_file_7_dark
                else -> R.color.theme_file_7_dark
            }
        } else {
            // The light branch tests the same groups in the same order; only the color resources
            // differ.
            when (extension.lowercase()) {
                in FileExtensions.group1 -> R.color.theme_file_1_light
                in FileExtensions.group2 -> R.color.theme_file_2_light
                in FileExtensions.group3 -> R.color.theme_file_3_light
                in FileExtensions.group4 -> R.color.theme_file_4_light
                in FileExtensions.group5 -> R.color.theme_file_5_light
                in FileExtensions.group6 -> R.color.theme_file_7_light
                else -> R.color.theme_file_7_light
            }
        })
        // ColorCompat.getColor has already resolved the resource, so this value is an ARGB int
        // that setTextColor and setColorFilter can use directly.
        extensionView.setTextColor(extColorId)

        // icon drawable id
        val iconId = when (extension.lowercase()) {
            in FileExtensions.group6 -> R.drawable.ic_image
            else -> R.drawable.ic_document
        }
        // Only group6 extensions get the image drawable; every other value, the empty string
        // included, gets the document drawable. Both drawables are tinted with the same color as
        // the text.
        iconView.setImageResource(iconId)
        iconView.setColorFilter(extColorId)
    }

    // endregion

}
