/*
 * A single callable class whose mode chooses what it does on behalf of an attachment fragment:
 * reading its custom argument, opening the settings dialog, or starting pick, capture or chooser
 * activities. The two-argument form handles a permission result for the fragment's pending request
 * code.
 */
package app.attach.sheets

import android.content.Intent
import android.provider.MediaStore
import util.collections.openSettingsDialog
import kotlin.jvm.internal.Lambda
import ru.selratra.sdk.uikit.R
import app.attach.sheets.AttachmentFragment as FilesSelectingItemFragment

class SelectionCallback : Lambda<Any?>, Function0<Any?>, Function2<Any?, Any?, Any?> {

    val mode: Int
    val owner: FilesSelectingItemFragment

    /**
     * Arity 2 marks the permission-result form; mode 2 is never 0, 1, 3 or 4.
     */
    constructor(owner: FilesSelectingItemFragment) : super(2) {
        this.mode = 2
        this.owner = owner
    }

    constructor(owner: FilesSelectingItemFragment, mode: Int) : super(0) {
        this.mode = mode
        this.owner = owner
    }

    /**
     * Mode 3 picks an image with request 4, and mode 4 records video with request 3. Every other
     * mode, including 2, opens the file chooser with request 1.
     */
    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val serializable = owner.arguments?.getSerializable("arg_value_custom")
                serializable as CustomArg
            }
            1 -> {
                val fragment = owner.permissionHelper.fragment
                if (fragment != null) {
                    openSettingsDialog(fragment.requireContext())
                }
                Unit
            }
            3 -> {
                val intent = Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                owner.startActivityForResult(intent, 4, null)
                Unit
            }
            4 -> {
                val intent = Intent("android.media.action.VIDEO_CAPTURE")
                owner.startActivityForResult(intent, 3, null)
                Unit
            }
            else -> {
                val intent = Intent("android.intent.action.GET_CONTENT")
                intent.setType("*/*")
                intent.addCategory("android.intent.category.OPENABLE")
                owner.startActivityForResult(Intent.createChooser(intent, owner.getString(R.string.attach_select_a_file)), 1, null)
                Unit
            }
        }
    }

    /**
     * The second argument must be a Boolean. The pending code is cleared whether or not permission
     * was granted, so it is handled at most once.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val granted = p2 as Boolean
        val code = owner.pendingRequestCode
        if (code != null) {
            if (granted) {
                FilesSelectingItemFragment.handleAction(owner, code)
            }
            owner.pendingRequestCode = null
        }
        return Unit
    }

}
