/*
 * Callback that, when invoked with a DialogInterface and a number, calls f1_2.L on its activity if
 * WRITE_EXTERNAL_STORAGE is not granted at that moment. WriteFilePermissionCallback builds it with
 * variant 0 and passes it to a_2.m.
 */
package dialog;

import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.f1_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class PermissionDialogListener extends Lambda implements Function2, Function0 {
    public final FragmentActivity activity;
    public final int variant;

    /**
     * The single-argument form has arity 0 and variant 2.
     */
    public PermissionDialogListener(FragmentActivity activity) {
        super(0);
        this.variant = 2;
        this.activity = activity;
    }

    /**
     * Arity 2, so it can be called as a Function2; the variant is stored as given.
     */
    public PermissionDialogListener(FragmentActivity activity, int i) {
        super(2);
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        // Left out: the zero-arity form copies an AndroidX lifecycle lookup (library internals)
        // and no caller builds it (every caller passes a variant).
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Variant 0 and every other variant run identical steps, so the variant does not change
        // the result.
        int i = this.variant;
        FragmentActivity activity = this.activity;
        switch (i) {
            case 0:
                // obj must be a DialogInterface and obj2 a Number, or the casts throw; the number
                // is unboxed but not used, and a null dialog fails the check below.
                DialogInterface dialogInterface = (DialogInterface) obj;
                ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                // The permission is checked when the callback is called, so a grant made after the
                // listener was built skips f1_2.L.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    f1_2.L(activity);
                }
                // Returns Unit.INSTANCE whether or not f1_2.L ran.
                return Unit.INSTANCE;
            default:
                DialogInterface dialogInterface2 = (DialogInterface) obj;
                ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(dialogInterface2, "<anonymous parameter 0>");
                if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    f1_2.L(activity);
                }
                return Unit.INSTANCE;
        }
    }
}
