/*
 * Checks and requests camera and storage access through a fragment that must be set first. With no
 * fragment or context, isGranted and isPermanentlyDenied answer false and no request is sent.
 * isPermanentlyDenied can only be true after requestPermissions has run. The fragment's result
 * callback must be routed into onRequestPermissionsResult to reach onResult.
 */
package permissions

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * The camera and storage permissions that the attachment sheet needs before it opens the camera or
 * the gallery, asked from fragment under requestCode.
 */
class PermissionHelper(private val requestCode: Int) {

    var fragment: Fragment? = null

    private val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

    /** Set once the permissions were asked for, so a later refusal without rationale counts as "never ask again". */
    private var asked = false

    fun isGranted(): Boolean {
        // Every listed permission must be granted; a single refusal makes the answer false.
        val context = fragment?.context ?: return false
        return permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    }

    /** Refused with "never ask again": asked before, still refused and no rationale to show. */
    fun isPermanentlyDenied(): Boolean {
        val fragment = fragment ?: return false
        val context = fragment.context ?: return false
        // Uses any, not all: after asking, one permission refused with no rationale to show counts
        // the whole set as permanently denied.
        return asked && permissions.any {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED &&
                !fragment.shouldShowRequestPermissionRationale(it)
        }
    }

    fun requestPermissions() {
        // Set before asking and never cleared, so it stays true for the rest of this helper's
        // life.
        asked = true
        fragment?.requestPermissions(permissions, requestCode)
    }

    /** Passes the request code and whether every permission was granted, for this helper's request only. */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
        onResult: (Int, Boolean) -> Unit
    ) {
        // Results carrying another request code belong to other requests and are ignored.
        if (requestCode != this.requestCode) return
        // An empty result array, such as an interrupted request gives, counts as not granted;
        // otherwise every result must equal PERMISSION_GRANTED.
        onResult(requestCode, grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }
}
