/*
 * Click listener that forwards a click to one of the two callbacks of a DualActionAdapter. Kind 0
 * runs firstAction and any other kind runs secondAction, each read from the owner at click time.
 */
package ui.fieldlist;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ClickRouter implements View.OnClickListener {

    public final int kind;
    public final DualActionAdapter owner;

    public ClickRouter(DualActionAdapter listener, int i) {
        this.kind = i;
        this.owner = listener;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DualActionAdapter listener = this.owner;
                Function0 action = listener.firstAction;
                action.invoke();
                break;
            default:
                DualActionAdapter listener2 = this.owner;
                Function0 action2 = listener2.secondAction;
                action2.invoke();
                break;
        }
    }
}
