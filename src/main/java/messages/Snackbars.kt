/*
 * Makes a long-duration snackbar from a string resource on the fragment's root view, so it only
 * shows while that view exists.
 */
package messages

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * Shows an error message at the bottom of the fragment's screen; does nothing without a view.
 */
fun Fragment.showSnackbarError(@StringRes message: Int) {
    val root = view ?: return
    Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
}
