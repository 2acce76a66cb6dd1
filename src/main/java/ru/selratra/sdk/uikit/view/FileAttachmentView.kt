/*
 * Renders one file attachment row, inflated from file_attachment: a FileIconView, a name, two
 * description lines and a remove button. bind fills the row from a FileAttachment, derives the
 * icon's extension, wires click and remove callbacks through FileAttachmentClickListener, and
 * applies theme colors and a selectable background. setBackground and
 * setContainerFileBackgroundColor replace that background with a flat color, so calling either
 * after bind overrides the theme drawable until the next bind.
 */
package ru.selratra.sdk.uikit.view

import ru.selratra.sdk.uikit.R

import androidx.core.content.ContextCompat as ColorCompat
import ru.selratra.sdk.uikit.model.FileAttachment
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import app.ui.FileAttachmentClickListener
import kotlin.Function1 as ValueCallback

class FileAttachmentView : LinearLayout {

    // region GET VIEW

    @JvmField val container: ViewGroup
    val iconView: FileIconView
    val nameView: TextView
    val desc1View: TextView
    val desc2View: TextView
    val removeButton: ImageButton

    // endregion

    companion object {
        /** The one look an attachment row has (no style attribute is read). */
        const val DEFAULT_STYLE = 0
    }

    // region INIT

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0) {
        val view = LayoutInflater.from(context).inflate(R.layout.file_attachment, this, true)

        container = view.findViewById(R.id.containerFileVG)
        iconView = view.findViewById(R.id.iconFI)
        nameView = view.findViewById(R.id.nameTV)
        desc1View = view.findViewById(R.id.desc1TV)
        desc2View = view.findViewById(R.id.desc2TV)
        removeButton = view.findViewById(R.id.removeIB)
    }

    // endregion

    // region FUN ...

    fun bind(item: FileAttachment, theme: Theme, onRemoveCallback: ValueCallback<FileAttachment, Unit>, onClickCallback: ValueCallback<FileAttachment, Unit>) {
        val name = item.name
        nameView.text = name
        desc1View.text = item.size

        // extract extension
        val dotIndex = name.lastIndexOf(".")
        // For "photo.JPG" this yields ".JPG", which becomes "JPG" after the dot removal below;
        // FileIconView lowercases it when matching. A name with no dot falls back to the extension
        // taken from item.url.
        var ext = if (dotIndex >= 0) name.substring(dotIndex) else ""
        if (ext.isEmpty()) {
            ext = MimeTypeMap.getFileExtensionFromUrl(item.url)
        }
        // replace removes every dot, not just the leading one, and no BaseClickAction is passed.
        // setExtension must run before iconView.applyTheme below, because applyTheme reads the
        // stored extension.
        iconView.setExtension(ext.replace(".", ""), null)

        // update click state
        container.setOnClickListener(FileAttachmentClickListener(onClickCallback, item, 0))

        // show remove button
        removeButton.visibility = VISIBLE
        removeButton.setOnClickListener(FileAttachmentClickListener(onRemoveCallback, item, 1))
        iconView.applyTheme(theme)

        val nameColor = theme.titleTextColor(context)
        val descColor = theme.secondaryTextColor(context)

        // apply theme colors
        nameView.setTextColor(nameColor)
        // bind colors desc2View but never sets its text, so it keeps whatever text it already had.
        desc1View.setTextColor(descColor)
        desc2View.setTextColor(descColor)

        // update container color
        val usedDrawableId =
            if (theme is DarkTheme) R.drawable.selectable_no_empty_file_background_dark
            else R.drawable.selectable_no_empty_file_background_light
        container.setBackgroundResource(usedDrawableId)
    }

    /**
     * colorId is a resource id resolved against this view's context;
     * setContainerFileBackgroundColor takes an already resolved ARGB value instead.
     */
    fun setBackground(@ColorRes colorId: Int) {
        container.setBackgroundColor(ColorCompat.getColor(context, colorId))
    }

    fun setContainerFileBackgroundColor(@ColorInt color: Int) {
        container.setBackgroundColor(color)
    }

    // endregion

}
