/*
 * One-argument callback for a MaskAutoNumberKeyInputColumnView. Index 0 hides the view's error on
 * any input. Every other index ignores the received text, reports the view's current value through
 * its onInput callback and returns Unit.
 */
package form;

import app.selratra.ru.selratra.presentation.ui.view.MaskAutoNumberKeyInputColumnView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaskAutoNumberInputHandler extends Lambda implements Function1 {
    public final int index;
    public final MaskAutoNumberKeyInputColumnView view;

    public MaskAutoNumberInputHandler(MaskAutoNumberKeyInputColumnView view, int index) {
        super(1);
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                Intrinsics.checkNotNullParameter((String) o, "it");
                MaskAutoNumberKeyInputColumnView.setErrorVisible(this.view, false);
                return unit;
            }

            default: {
                Intrinsics.checkNotNullParameter((String) o, "it");
                MaskAutoNumberKeyInputColumnView view = this.view;
                // Passes getValue() rather than the argument, so the listener gets the view's
                // whole value instead of the text that arrived with this call.
                view.getOnInput().invoke(view.getValue());
                return unit;
            }
        }
    }
}
