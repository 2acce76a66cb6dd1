/*
 * Shows a bottom sheet of attachment sources and turns a tap into a system picker or camera
 * request, handing the resulting Uri to onSelecting. createItems builds one row per string of the
 * attachment_sources array and installs a click handler that records the row index in
 * pendingRequestCode before running handleAction. Rows in NumberSets.firstGroup go through
 * permissionHelper: when granted, index 0 starts the camera and index 1 the image picker;
 * otherwise the index waits until onRequestPermissionsResult reports a grant and replays it. A
 * successful onActivityResult delivers the Uri and dismisses the sheet, after which onDismiss runs
 * onClosed.
 */
package app.attach.sheets

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import com.google.android.gms.internal.measurement.f1_2
import app.attach.sheets.AttachmentLabels as p_2
import app.attach.sheets.SelectableItem as SheetItem
import app.attach.sheets.SelectingItemFragment as BaseFragment
import app.selratra.ru.selratra.R
import permissions.PermissionHelper
import ru.selratra.sdk.uikit.thememanager.DarkTheme
import app.selratra.util.FieldBinder

class AttachmentFragment @JvmOverloads constructor(
    private val onSelecting: (Uri) -> Unit = {}
) : BaseFragment() {

    // When null, a permanently denied permission falls back to calling f1_2.o with the activity,
    // two strings and a lambda that opens this app's details screen in system settings.
    var fallbackAction: (() -> Unit)? = null

    /** Run when the sheet closes, picked or not (the forms and the appeal chat restore their screen state). */
    @JvmField
    var onClosed: (() -> Unit)? = null

    // super runs first, then onClosed; because onActivityResult calls dismiss after a pick,
    // onClosed runs after onSelecting in that case too.
    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        onClosed?.invoke()
    }
    // The tapped row's index, run again once the asked permission is granted.
    @JvmField var pendingRequestCode: Int? = null
    // Set by the camera branch of handleAction and read only for TAKE_PHOTO_REQUEST_CODE results;
    // nothing here writes it to a Bundle, so it lives as long as this instance.
    var cameraUri: Uri? = null

    // createItems reads this, so it is assigned in onViewCreated before the base onViewCreated
    // runs; any earlier read throws UninitializedPropertyAccessException.
    private lateinit var actionText: p_2

    val permissionHelper = PermissionHelper(26)

    // Only a grant replays the stored index; a denial leaves pendingRequestCode unchanged and does
    // nothing, so the next tap checks the permission state again.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults) { _, isGranted ->
            if (isGranted) {
                pendingRequestCode?.let { handleAction(it) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        actionText = p_2(this)
        // Set before super.onViewCreated, so the helper already has its fragment if anything
        // during base setup requests permissions.
        permissionHelper.fragment = this
        super.onViewCreated(view, savedInstanceState)
    }

    override fun createItems(): MutableList<SheetItem> {
        // Each string is matched against actionText.m, n, o and p to pick an icon, dark or light
        // by theme; for example under DarkTheme a string equal to actionText.n gets ic_image_dark,
        // and a string matching none gets a null badge.
        val items = requireContext().resources.getStringArray(R.array.attachment_sources).map {
            val badgeId = when (params.theme) {
                is DarkTheme -> when (it) {
                    actionText.m -> R.drawable.ic_camera_dark
                    actionText.n -> R.drawable.ic_image_dark
                    actionText.o -> R.drawable.ic_document_dark
                    actionText.p -> R.drawable.ic_link_dark
                    else -> null
                }

                else -> when (it) {
                    actionText.m -> R.drawable.ic_camera_light
                    actionText.n -> R.drawable.ic_image_light
                    actionText.o -> R.drawable.ic_document_light
                    actionText.p -> R.drawable.ic_link_light
                    else -> null
                }
            }
            SheetItem(it, false, badgeId, "", 16)
        }.toMutableList()
        onItemClick = { item -> pendingRequestCode = items.indexOf(item); handleAction(items.indexOf(item)) }
        return items
    }

    override fun getTitle(): String = getString(R.string.upload_file)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results go only to the base class and leave the sheet open; OK
        // results are handled here and never reach super.
        if (resultCode != Activity.RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data)
            return
        }

        when (requestCode) {
            // These requests return the picked content in the result intent
            1, 3, 4 -> {
                // A null intent or null data skips onSelecting, but the sheet still closes.
                data?.data?.let(onSelecting)
                dismiss()
            }

            TAKE_PHOTO_REQUEST_CODE -> {
                // The Uri comes from cameraUri rather than the intent, because the capture was
                // told through EXTRA_OUTPUT to write to that location.
                cameraUri?.let(onSelecting)
                dismiss()
            }
        }
    }

    // Indices outside both groups, and group members that no inner branch names, do nothing.
    private fun handleAction(index: Int) {
        when (index) {
            in NumberSets.firstGroup -> when {
                permissionHelper.isGranted() -> when (index) {
                    0 -> {
                        var photoUri: Uri? = null
                        // Both the MediaStore insert and the launch run inside
                        // FieldBinder.runWithErrorToast; the assignment to cameraUri after it
                        // happens whatever the block did.
                        FieldBinder.runWithErrorToast(this) {
                            photoUri = requireContext().contentResolver.insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues()
                            )
                            startActivityForResult(
                                Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                    .putExtra(MediaStore.EXTRA_OUTPUT, photoUri),
                                TAKE_PHOTO_REQUEST_CODE
                            )
                        }
                        // Null when the insert failed; the camera result is read from cameraUri, not
                        // from this local.
                        cameraUri = photoUri
                    }

                    1 -> FieldBinder.runWithErrorToast(this) {
                        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 3)
                    }
                }

                // Checked only after isGranted failed; if neither holds, the permission is
                // requested and the stored index waits for the result.
                permissionHelper.isPermanentlyDenied() ->
                    fallbackAction?.invoke() ?: activity?.let {
                        f1_2.o(
                            it,
                            getString(R.string.permission_default_open_app_settings),
                            getString(R.string.action_continue),
                            {
                                startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", requireContext().packageName, null)
                                    )
                                )
                            },
                            30
                        )
                    }

                else -> permissionHelper.requestPermissions()
            }

            in NumberSets.secondGroup -> when (index) {
                2 -> FieldBinder.runWithErrorToast(this) {
                    // Request code 4, like 1 and 3, falls into onActivityResult's branch that
                    // reads the Uri from the result intent.
                    startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("application/*"), 4)
                }

                3 -> FieldBinder.runWithErrorToast(this) {
                    startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), 1)
                }
            }
        }
    }

    companion object {
        /** Runs the pick action of the source at index, as a tap on that row does. */
        @JvmStatic
        fun handleAction(fragment: AttachmentFragment, index: Int) = fragment.handleAction(index)

        /**
         * Must differ from 1, 3 and 4, the picker codes, because onActivityResult tells camera
         * results from picker results by this number alone.
         */
        const val TAKE_PHOTO_REQUEST_CODE = 2
    }
}
