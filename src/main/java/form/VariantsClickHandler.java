/*
 * Wraps a click callback for a variants view and adjusts the view before passing the clicked value
 * on. Kind 0 takes a pass key-value entry and calls a helper with the view first. Any other kind
 * takes a suggestion, hides the view's error and then forwards the suggestion.
 */
package form;

import app.selratra.ru.selratra.domain.models.pass.PassKeyValue;
import app.selratra.ru.selratra.presentation.ui.view.VariantsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VariantsClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final VariantsView view;
    public final Lambda callback;

    public VariantsClickHandler(VariantsView variantsView, Function1 callback, int i) {
        super(1);
        this.kind = i;
        // Both branches store the same view and callback, so the kind only makes a difference
        // later, in invoke.
        switch (i) {
            case 1:
                this.view = variantsView;
                this.callback = (Lambda) callback;
                return;
            default:
                this.view = variantsView;
                this.callback = (Lambda) callback;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    PassKeyValue passKeyValue = (PassKeyValue) obj;
                    Intrinsics.checkNotNullParameter(passKeyValue, "it");
                    com.google.android.gms.internal.measurement.f1_2.j0(this.view, true, true, 4);
                    ((Function1) this.callback).invoke(passKeyValue);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SuggestItem suggestItem = (SuggestItem) obj;
                    Intrinsics.checkNotNullParameter(suggestItem, "suggest");
                    // The error is hidden before the callback runs, so any error state the
                    // callback sets stays in place afterwards.
                    VariantsView.setErrorVisible(this.view, false);
                    ((Function1) this.callback).invoke(suggestItem);
                    return Unit.INSTANCE;
                }
        }
    }
}
