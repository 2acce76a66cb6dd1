/*
 * Field holder whose onValueChanged handling depends on a kind fixed at construction.
 */
package app.form.ui;

import app.form.adapters.FieldViewHolder;
import app.form.adapters.FormFieldAdapter;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ValueHolder extends FieldViewHolder {
    public final int kind;

    public ValueHolder(FormFieldAdapter adapter, View v, int kind) {
        super(adapter, v);
        this.kind = kind;
    }

    @Override
    public void onValueChanged(String s) {
        // Kinds 0, 1, 2, 4 and 5 only null-check the value and drop it; kind 3 or any other value
        // reaches the base handling.
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 5:
                Intrinsics.checkNotNullParameter(s, "it");
                return;
            default:
                super.onValueChanged(s);
                return;
        }
    }
}
