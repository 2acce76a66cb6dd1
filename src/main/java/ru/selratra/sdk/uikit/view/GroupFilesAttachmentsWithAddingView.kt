/*
 * Combines an add-file row, a list of attached files and an error line into one form block.
 * bindFiles turns each FileInfo into a FileAttachment for a vertical list and gives the inner
 * files view a delete callback. It also sets up the adding row's texts, plus icon and click
 * action. applyTheme restyles only the adding row and swaps its plus icon to match the theme.
 * isChecked reports whether the error line is visible.
 */
package ru.selratra.sdk.uikit.view

import ru.selratra.sdk.uikit.R

import app.docs.AttachmentLambda
import android.content.Context
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.votes.ui.MultiTypeAdapter as FileAttachmentAdapter
import dispatch.FileAction as CallbackAction
import app.flavor.CallbackArgFunction
import ru.selratra.sdk.uikit.model.FileAttachment
import uploads.AttachmentItem as FileInfo
import app.selratra.flow.ViewClickListener
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import ru.selratra.sdk.uikit.thememanager.DefaultTheme
import ru.selratra.sdk.uikit.thememanager.Theme
import app.ui.Checkable
import app.ui.FileAddingDescription

class GroupFilesAttachmentsWithAddingView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0), Checkable {
    val addingFileView: FileView
    val filesView: GroupFilesAttachmentsView
    val errorView: TextView
    val descriptionView: TextView
        get() = addingFileView.descriptionView
    val titleView: TextView
        get() = addingFileView.titleView
    init {
        LayoutInflater.from(context).inflate(R.layout.selratra_slf_sdk_inflate_group_file_with_add_files_attachment, this)
        addingFileView = findViewById<FileView>(R.id.addFileFV)
        filesView   = findViewById<GroupFilesAttachmentsView>(R.id.groupFilesGFV)
        errorView         = findViewById<TextView>(R.id.errorTV)
    }


    /**
     * True while the error view is visible, whatever text it holds.
     */
    override fun isChecked(): Boolean = errorView.visibility == View.VISIBLE

    fun bindFiles(
        list: List<FileInfo>,
        props: FileAddingDescription,
        theme: Theme,
        onClicked: (FileInfo) -> Unit,
        onAdding: () -> Unit,
    ) {

        // A copy of the input list. This same copy is the one passed to AttachmentLambda below.
        val fileList = ArrayList(list)
        val attachments = fileList.map { file ->
            val sizeFormatted = Formatter.formatFileSize(filesView.context, file.size)
            // The item's title is shown as the subtitle when present; otherwise the formatted size
            // is shown.
            val subtitle = file.title ?: sizeFormatted
            val filename = file.key
            // Extension including the dot, or empty when the name has none
            val dotIndex = filename.lastIndexOf(".")
            // Example: key "report.pdf" gives ".pdf", and key "notes" gives "", so the next line
            // falls back to MimeTypeMap on the filename.
            val filenameExtension = if (dotIndex >= 0) filename.substring(dotIndex) else ""
            val ext      = filenameExtension.ifEmpty { MimeTypeMap.getFileExtensionFromUrl(file.filename) }
            FileAttachment(
                file.id,
                file.name, // the shown name (key is the extension)
                subtitle,
                ext,
                ""
            )
        }

        // AttachmentLambda receives the copied list, this view and every argument of bindFiles.
        // The cast to (FileAttachment) -> Unit is unchecked.
        filesView.onDelete = AttachmentLambda( fileList , this , props , theme , onClicked , onAdding ) as (FileAttachment) -> Unit

        val filesTitleView = filesView.title
        // The files list is hidden when there are no attachments, and its title is always hidden
        // and cleared.
        filesView.visibility = if (attachments.isEmpty()) View.GONE else View.VISIBLE
        filesTitleView.visibility = View.GONE
        filesTitleView.text = ""
        filesView.list.layoutManager = LinearLayoutManager(filesView.context)
        // The adapter gets its own copy of the attachments and a callback that ignores its
        // argument. The theme is set as its config before it is attached to the list.
        val filesAdapter = FileAttachmentAdapter(filesView, ArrayList(attachments), CallbackArgFunction({ _: Any? -> }, 0))
        filesAdapter.config = theme
        filesView.list.adapter = filesAdapter


        //dynamic text
        val addingName = props.title
        val addingDesc = props.description
        //image res by theme
        val iconRes = if ( theme is DarkTheme ) R.drawable.selratra_slf_sdk_icon_dark_plus else R.drawable.selratra_slf_sdk_icon_light_plus
        //action on adding listener
        val addingAction = CallbackAction( onAdding )

        addingFileView.titleView.text = addingName
        addingFileView.desc2View.text = addingDesc
        addingFileView.desc2View.visibility = View.VISIBLE
        addingFileView.desc1View.visibility = View.GONE
        addingFileView.viewFileIcon.iconView.setImageResource(iconRes)
        // A tap anywhere on the adding row's container reaches onAdding through CallbackAction
        // wrapped in ViewClickListener.
        addingFileView.container.setOnClickListener( ViewClickListener( 24, addingAction ) )
    }



    fun applyTheme(theme: Theme?){
        // A null theme is replaced by DefaultTheme for the row. It also gets the light plus icon
        // below, since null is not a DarkTheme.
        addingFileView.applyTheme(theme ?: DefaultTheme())

        //  adding file theme
        val iconRes = if (theme is DarkTheme) R.drawable.selratra_slf_sdk_icon_dark_plus else R.drawable.selratra_slf_sdk_icon_light_plus
        addingFileView.viewFileIcon.iconView.setImageResource(iconRes)

    }
}
