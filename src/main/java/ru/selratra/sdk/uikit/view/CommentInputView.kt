/*
 * Builds the comment input bar: a text field, send and attachment buttons, a send progress bar,
 * and a group of file attachments with dividers. The constructor binds the views, starts with send
 * disabled and installs a text watcher that calls updateSendButton on each edit. addFileAttachment
 * prepends a FileAttachment to the group's adapter and reveals the group. updateSendButton enables
 * sending when there is non-blank text or at least one attachment id, and it reads the theme field
 * for icon colors, so that field should be set before the user types.
 */
package ru.selratra.sdk.uikit.view

import ru.selratra.sdk.uikit.R

import android.text.TextWatcher as InputTextWatcher
import ru.selratra.sdk.uikit.model.FileAttachment
import uploads.AttachmentItem as FileInfo
import model.CommentInputCallback as ProgressableSending
import android.content.Context
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.google.android.gms.internal.measurement.f1_2
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import app.ui.CommentInputRef
import app.ui.CommentInputAction

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
class CommentInputView : LinearLayout {

    // region VARS

    var theme: Theme = DefaultTheme()

    // endregion

    // region GET VIEW

    @Suppress("MemberVisibilityCanBePrivate")
    val inputContainer: ViewGroup
    @JvmField val inputView: EditText
    @JvmField val sendButton: ImageButton
    val attachmentButton: ImageButton
    @JvmField val sendProgress: ProgressBar

    @JvmField val attachmentsView: GroupFileAttachmentView
    @JvmField val attachmentDivider: View
    val inputDivider: View

    // endregion

    // region LISTENERS

    @Suppress("MemberVisibilityCanBePrivate")
    var textWatcher: InputTextWatcher? = null

    /**
     * Both lists are read from attachmentsView on every access rather than cached, so they reflect
     * adds and deletes made there.
     */
    val fileAttachments: List<FileAttachment> get() = attachmentsView.getFileAttachments()

    val fileAttachmentsIds: List<Long> get() = attachmentsView.getFileAttachmentsIds()

    /**
     * Each access builds a new CommentInputRef wrapping this view.
     */
    val progressableSending: ProgressableSending get() = CommentInputRef(this)

    // endregion

    companion object {
        /** The one look the input bar has (no style attribute is read). */
        const val DEFAULT_STYLE = 0
    }

    // region INIT

    @Suppress("MemberVisibilityCanBePrivate")
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0) {
        LayoutInflater.from(context).inflate(R.layout.comment_input, this, true)

        // get views
        inputContainer = findViewById(R.id.containerInputVG)
        inputView = findViewById(R.id.inputET)
        sendButton = findViewById(R.id.sendIB)
        attachmentButton = findViewById(R.id.attachmentIB)
        val commentEditorView = findViewById<CommentEditorView>(R.id.commentEditorCEV)

        sendProgress = findViewById(R.id.sendProgressPB)
        attachmentsView = findViewById(R.id.groupFileAttachmentGFAV)
        attachmentDivider = findViewById(R.id.dividerFileAttachmentView)
        inputDivider = findViewById(R.id.dividerInputView)

        // apply config to another views
        sendButton.isEnabled = false
        // replace the previous watcher, if any
        textWatcher?.also { watcher -> inputView.removeTextChangedListener(watcher) }
        // The returned watcher is kept in textWatcher, and updateSendButton receives the current
        // text on each change.
        textWatcher = f1_2.r(inputView) { text -> updateSendButton(text) }
        inputView.isFocusableInTouchMode = true
        inputView.isFocusable = true
        // Deleting an attachment inside the group is routed to a CommentInputAction built with
        // this view and 0.
        attachmentsView.onDelete = { value ->
            CommentInputAction(this, 0).invoke(value)
        }
    }

    // endregion

    // region FUN ...

    fun setText(value: String) {
        inputView.setText(value)
    }

    fun addFileAttachment(file: FileInfo, theme: Theme) {
        // The passed theme overwrites any earlier theme on the attachments group before the new
        // row is created.
        attachmentsView.theme = theme

        // A precomputed sizeText wins; otherwise the byte count is formatted for the user's
        // locale, so 1500 bytes shows as roughly 1.5 kB.
        val size = file.sizeText ?: Formatter.formatFileSize(attachmentsView.context, file.size)

        // try to get extension from file name
        var extension = file.name.lastIndexOf(".").let { if (it >= 0) file.name.substring(it) else "" }
        if (extension.isEmpty()) {
            extension = MimeTypeMap.getFileExtensionFromUrl(file.filename)
        }

        // add files to adapter and notify about update
        val adapter = attachmentsView.adapter
        val attachment = FileAttachment(file.id, file.name, size, extension, "")
        // Inserting at index 0 puts the newest file first, and notifyItemInserted(0) updates only
        // that row; the scroll to position 0 below keeps it in view.
        adapter.items.add(0, attachment)
        adapter.notifyItemInserted(0)

        // update position of recycler view
        (adapter.data as GroupFileAttachmentView).list.scrollToPosition(0)

        // update visibility of views
        f1_2.j0(attachmentsView, true, true, 4)
        // The group and its divider receive the same visibility call, so they appear together.
        f1_2.j0(attachmentDivider, true, true, 4)
    }

    fun updateSendButton(text: String) {
        // Whitespace-only text counts as empty: "  " with no attachments disables send, while "  "
        // with one attachment id enables it.
        val sendIsVisible = text.trim().toString().isNotEmpty() || fileAttachmentsIds.isNotEmpty()
        // change state
        sendButton.isEnabled = sendIsVisible
        // change icon color
        sendButton.setImageResource(
            if (sendIsVisible) R.drawable.ic_send
            else R.drawable.ic_send_disable
        )
        // The tint depends only on whether the theme is DarkTheme, and it is applied whether or
        // not sending is enabled.
        val usedColorId =
            if (theme is DarkTheme) R.color.white
            else R.color.meta50
        f1_2.c(sendButton, usedColorId)

        // In the disabled state this filter is set after the tint call above, so the theme's
        // disabled color is applied last.
        if (!sendIsVisible) {
            sendButton.setColorFilter(theme.disabledIconColor(context))
        }
    }

    // endregion

}
