/*
 * mapFiles turns a form's attached files into rows. The companion's show builds the attachment
 * sheet, puts its arguments under "arg_value" and shows it through the fragment manager. Nothing
 * is stored between calls.
 */
package gateways

import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.files.FilePresentationModel
import app.selratra.ru.selratra.domain.models.request.create_edit.FilesForm
import app.attach.sheets.AttachmentFragment
import app.attach.sheets.ListDialogArgs
import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * Picking files for the request and appeal forms and the appeal chat. The instances the screens
 * hold (kind 17 menu icons, 19 the request form) keep no state; show opens the attachment sheet
 * (camera, gallery, documents) in the given theme and hands each picked file's Uri to onPicked.
 */
class RequestFileGateway(@JvmField val kind: Int) {

    /** The files already attached to a request form, as attachment rows (value is the file id). */
    fun mapFiles(files: List<FilesForm>): List<FilePresentationModel> = files.map {
        // The value is parsed with toLong, so an id that is not numeric throws
        // NumberFormatException and the whole mapping fails. An empty list maps to an empty list.
        FilePresentationModel(it.value.toLong(), it.params.fileName, it.params.fileSize, it.params.fileExt)
    }

    companion object {
        @JvmStatic
        fun show(manager: FragmentManager, theme: Theme, onPicked: Function1<*, *>): AttachmentFragment {
            @Suppress("UNCHECKED_CAST")
            val sheet = AttachmentFragment(onPicked as (Uri) -> Unit)
            sheet.arguments = bundleOf("arg_value" to ListDialogArgs(null, null, false, null, theme, 27))
            // The sheet is shown under the tag "AttachmentFragment" and returned, so the caller
            // can keep it or dismiss it.
            sheet.show(manager, "AttachmentFragment")
            return sheet
        }
    }
}
