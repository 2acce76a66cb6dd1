package dialog;

import android.content.DialogInterface;

import androidx.fragment.app.u_2;
import androidx.lifecycle.k_2;

import com.google.android.gms.internal.measurement.f1_2;

import core.Unit2;

import functions.ActionCallback;
import functions.ButtonAction;

import jvm.FunctionBase;
import jvm.Intrinsics;

import permissions.PermissionUtils;

/**
 * Dialog callback tied to an activity. The one-argument constructor builds the zero-arity form;
 * the other builds the two-arity button listener.
 */
public final class PermissionDialogListener extends FunctionBase implements ButtonAction, ActionCallback {
    public final u_2 activity;
    public final int variant;

    public PermissionDialogListener(u_2 activity) {
        super(0);
        // Variant 2 only marks the zero-arity form; the two-arity invoke treats every non-zero
        // variant the same.
        this.variant = 2;
        this.activity = activity;
    }

    public PermissionDialogListener(u_2 activity, int i) {
        super(2);
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        return k_2.d(this.activity);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        u_2 activity = this.activity;
        // Both branches do the same thing: ignore the button index, check the dialog argument is
        // not null, and start the write-storage request only while the permission is still
        // missing.
        switch (i) {
            case 0:
                DialogInterface dialogInterface = (DialogInterface) obj;
                ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                if (!PermissionUtils.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    f1_2.L(activity);
                }
                return Unit2.INSTANCE;
            default:
                DialogInterface dialogInterface2 = (DialogInterface) obj;
                ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(dialogInterface2, "<anonymous parameter 0>");
                if (!PermissionUtils.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    f1_2.L(activity);
                }
                return Unit2.INSTANCE;
        }
    }
}
