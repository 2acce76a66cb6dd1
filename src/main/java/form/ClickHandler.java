/*
 * Zero-argument callback that forwards a click to one of three handlers of a ZalraNexStep1View,
 * chosen by the index given at construction.
 */
package form;

import app.selratra.ru.selratra.presentation.ui.view.ZalraNexStep1View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClickHandler extends Lambda implements Function0 {
    public final ZalraNexStep1View view;

    public final int index;

    public ClickHandler(ZalraNexStep1View view, int index) {
        super(0);
        this.index = index;
        this.view = view;
    }

    /**
     * The handler is read from the view on each call, so a handler replaced on the view later is
     * the one that runs; index 0 picks address, 1 flat, and any other value organization.
     */
    public final Object invoke() {
        switch (index) {
            case 0:
                view.getOnClickAddress().invoke();
                return Unit.INSTANCE;
            case 1:
                view.getOnClickFlat().invoke();
                return Unit.INSTANCE;
            default:
                view.getOnClickOrganization().invoke();
                return Unit.INSTANCE;
        }
    }
}
