/*
 * A stateless one-argument function that accepts a DialogInterface, rejects null through
 * Intrinsics and returns Unit without touching the dialog. INSTANCE is the shared singleton, built
 * with arity 1.
 */
package app.meters.ui;

import android.content.DialogInterface;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissAction extends Lambda implements Function1 {
    public static final DialogDismissAction INSTANCE = new DialogDismissAction(1);

    @Override
    public final Object invoke(Object obj) {
        DialogInterface dialogInterface = (DialogInterface) obj;
        Intrinsics.checkNotNullParameter(dialogInterface, "it");
        return Unit.INSTANCE;
    }

    public DialogDismissAction(int i) {
        super(i);
    }
}
