package android.support.v4.media.session

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import ru.selratra.sdk.uikit.thememanager.Theme

/**
 * The themed alert of the tab containers (ContainerTabsFragment.showMessage): the same dialog as
 * BaseThemedActivity shows, with a negative and a positive button.
 */
@Suppress("UNCHECKED_CAST")
fun Activity.showAlertDialog(
    title: String?,
    message: String?,
    theme: Theme,
    isCancelable: Boolean,
    dialogStateCallback: Function1<*, *>,
    negativeButtonText: String?,
    negativeBtnCallback: Function2<*, *, *>,
    positiveButtonText: String?,
    positiveBtnCallback: Function2<*, *, *>,
): AlertDialog = a_2.m(
    this,
    title,
    message,
    theme,
    isCancelable,
    dialogStateCallback as (DialogInterface) -> Unit,
    null,
    null,
    negativeButtonText,
    negativeBtnCallback as (DialogInterface, Int) -> Unit,
    positiveButtonText,
    positiveBtnCallback as (DialogInterface, Int) -> Unit,
    96
)
