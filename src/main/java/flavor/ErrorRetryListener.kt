/*
 * Hides the error view first, then runs the fragment's reload action, so the error is gone by the
 * time loading starts again.
 */
package flavor

import android.view.View
import accounts.AccountsBottomSheetDialogFragment
import ru.selratra.sdk.uikit.view.GlobalErrorView

/** Retry of the accounts sheet's connection error: hides the error and loads the accounts again. */
class ErrorRetryListener(
    val kind: Int,
    val errorView: GlobalErrorView,
    val fragment: AccountsBottomSheetDialogFragment,
) : () -> Unit {
    override fun invoke() {
        errorView.visibility = View.GONE
        fragment.reloadAction.invoke()
    }
}
