package Z6;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.measurement.f1_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import util.collections.ViewExtensionsKt;

/** App view helpers (the same as f1_2's under other names). */
public final class F_2 {
    private F_2() {
    }

    public static void G(TextView view, CharSequence text) {
        f1_2.T(view, text);
    }

    public static void R(View view, boolean visible, boolean animate, int mask) {
        f1_2.j0(view, visible, animate, mask);
    }

    public static void Q(View view, boolean visible, boolean animate, long duration) {
        f1_2.i0(view, visible, animate, duration);
    }

    public static void N(View view, boolean visible) {
        // A hidden view becomes GONE, so it takes no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The bottom margin in px (left-out or null sides keep theirs). */
    public static void F(View view, Integer left, Integer top, Integer bottom, int mask) {
        ViewExtensionsKt.setMarginsPx(view, left, top, null, bottom);
    }

    public static void s(Context context, View view) {
        ViewExtensionsKt.hideKeyboard(context, view);
    }

    public static int j(int dp) {
        return ViewExtensionsKt.dpToPx(dp);
    }

    /** A plain alert dialog; a button is added only when its text is given. */
    public static AlertDialog I(Context context, String title, String message, String negativeText,
                                Function2<? super DialogInterface, ? super Integer, Unit> negativeAction, String positiveText,
                                Function2<? super DialogInterface, ? super Integer, Unit> positiveAction, boolean cancelable,
                                Function1<? super DialogInterface, Unit> onCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(message).setCancelable(cancelable);
        if (title != null) {
            builder.setTitle(title);
        }
        // Null and empty text both mean no negative button, so a caller passing an empty default
        // gets a dialog with one button.
        if (negativeText != null && !negativeText.isEmpty()) {
            builder.setNegativeButton(negativeText, (dialog, which) -> {
                if (negativeAction != null) negativeAction.invoke(dialog, which);
            });
        }
        // The positive button is always added, with the platform OK text when positiveText is
        // null, so every dialog has at least one button. Clicking a button also dismisses the
        // dialog.
        builder.setPositiveButton(positiveText != null ? positiveText : context.getString(android.R.string.ok), (dialog, which) -> {
            if (positiveAction != null) positiveAction.invoke(dialog, which);
        });
        if (onCancel != null) {
            // The cancel listener runs on back or on a touch outside only when cancelable is true.
            // A button click dismisses the dialog without calling it.
            builder.setOnCancelListener(onCancel::invoke);
        }
        // show() creates and displays the dialog, so this must run on the main thread with a
        // context that can host a window, such as an activity.
        return builder.show();
    }
}
