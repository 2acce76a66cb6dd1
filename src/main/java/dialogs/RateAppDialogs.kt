/*
 * Builds DialogArgs for the comment sheet from the activity's strings and current theme, then
 * shows a RateDialogFragment whose OK result is reduced to its text.
 */
package dialogs

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.attach.sheets.DialogArgs
import app.attach.sheets.RateDialogFragment
import app.attach.sheets.RatingValue
import app.selratra.ru.selratra.R
import ru.selratra.sdk.uikit.thememanager.ui.ThemeActivity

/** The rate-app prompt's sheets. */
object RateAppDialogs {

    /**
     * Asks the user, after a rating, what could be better: the sheet's comment goes to onComment
     * when OK is tapped; cancel only closes it.
     */
    @JvmStatic
    fun show(activity: ThemeActivity, fragmentManager: FragmentManager, onComment: (String) -> Unit) {
        val args = DialogArgs(
            activity.getString(R.string.rate_app_comment_title),
            activity.getString(R.string.rate_app_comment_hint),
            null,
            RatingValue(0f, null, null),
            null,
            activity.getString(R.string.rate_app_comment_send),
            activity.getString(R.string.rate_app_comment_cancel),
            activity.appThemeCurrent,
        )
        // A null text reaches onComment as an empty string, so onComment never gets null.
        val dialog = RateDialogFragment(onOk = { onComment(it.text ?: "") })
        // The args go under 'arg_value', the same key that RatingDialog uses.
        dialog.arguments = Bundle().apply { putSerializable("arg_value", args) }
        // The sheet's class name serves as the fragment tag.
        dialog.show(fragmentManager, RateDialogFragment::class.java.name)
    }
}
