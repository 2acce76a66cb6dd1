/*
 * Builds and shows a stock AlertDialog whose single button forwards its click, with the dialog and
 * button id, to onPositiveButton.
 */
package android.support.v4.media.session

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * A plain alert with one button, its text in the theme's accent colour (PushPresenter's "push
 * notifications are off" prompt).
 */
object AlertDialogUtils {
    fun showAlert(
        context: Context,
        title: String,
        message: String,
        positiveButton: String,
        onPositiveButton: (DialogInterface, Int) -> Unit,
        theme: Theme,
    ) {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButton) { dialogInterface, which -> onPositiveButton(dialogInterface, which) }
            .show()
        // Coloured after show, because getButton returns the button only once the dialog has been
        // shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(theme.accentColor(context))
    }
}
