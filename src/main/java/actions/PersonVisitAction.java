/*
 * A one-argument Kotlin callback that builds a new UiBindingLambda from the same kind, handler and
 * view on every tap and returns its result; nothing is kept between taps beyond these three
 * fields.
 */
package actions;

import app.selratra.ru.selratra.presentation.ui.view.PassTypeListView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a pass type of the visitor pass form (kind 10): the first commit's UiBindingLambda 10
 * hands the type to the form's type handler and shows that type's description.
 */
public final class PersonVisitAction extends Lambda implements Function1 {
    public final int kind;
    public final Function1 handler;
    public final PassTypeListView view;

    public PersonVisitAction(int kind, Function1 handler, PassTypeListView view) {
        super(1);
        this.kind = kind;
        this.handler = handler;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        return new app.meters.ui.UiBindingLambda(this.kind, this.handler, this.view).invoke(obj);
    }
}
