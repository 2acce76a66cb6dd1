/*
 * Text-change callback for the third step's date and number fields. Each call builds a new
 * RealEstateStep3Input from the changed value and the current value of the other field, passes it
 * to the view's onInput and returns Unit. Variant 0 handles the date, and any other value handles
 * the number.
 */
package form;

import app.selratra.ru.selratra.presentation.ui.view.ZalraNexStep3View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RealEstateStep3InputLambda extends Lambda implements Function1 {
    // Selects whether the date or the number was edited
    public final int variant;
    public final ZalraNexStep3View view;

    public RealEstateStep3InputLambda(ZalraNexStep3View zalraNexStep3View, int variant) {
        super(1);
        this.variant = variant;
        this.view = zalraNexStep3View;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.variant) {
            case 0:
                String it2 = (String) it;
                Intrinsics.checkNotNullParameter(it2, "it");
                // The number is read from documentNumberView at call time, so the pair reflects
                // both fields as they stand now.
                this.view.getOnInput().invoke(new RealEstateStep3Input(it2, this.view.documentNumberView.getValue()));
                return Unit.INSTANCE;
            default:
                String it3 = (String) it;
                Intrinsics.checkNotNullParameter(it3, "it");
                this.view.getOnInput().invoke(new RealEstateStep3Input(this.view.documentDateView.getValue(), it3));
                return Unit.INSTANCE;
        }
    }
}
