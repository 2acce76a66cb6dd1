/*
 * Turns a click on a form footer control into a HIDDEN form event sent to the presenter of the
 * holder it wraps. Both modes send the same event named "for action", whose bundle flags an action
 * click; bind uses mode 1 for the footer button and mode 0 for the footer text.
 */
package app.form.adapters;

import android.view.View;

import androidx.core.os.BundleKt;

import app.selratra.ru.selratra.domain.models.form_v2.Field;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; the holder supplies the presenter the event goes to.
     */
    public final int mode;
    public final FieldViewHolder holder;

    public ActionClickListener(FieldViewHolder fieldViewHolder, int mode) {
        this.mode = mode;
        this.holder = fieldViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        FieldViewHolder fieldViewHolder = this.holder;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(fieldViewHolder, "this$0");
                fieldViewHolder.getFormUseCase().sendFormEvent(Field.Type.HIDDEN, "for action", BundleKt.bundleOf(new Pair("type_action_click", Boolean.TRUE)));
                return;
            default:
                Intrinsics.checkNotNullParameter(fieldViewHolder, "this$0");
                fieldViewHolder.getFormUseCase().sendFormEvent(Field.Type.HIDDEN, "for action", BundleKt.bundleOf(new Pair("type_action_click", Boolean.TRUE)));
                return;
        }
    }
}
