/*
 * One-argument callback for a text field of the second real-estate step. It stores the new string
 * in one field of the view's PersonInput and then passes the input to the view's onInput callback.
 * Variant 0 writes addressRegistration, 1 writes birthday, 2 firstname, 3 lastname, and any other
 * value writes secondname. The input object is changed in place rather than replaced, and every
 * call returns Unit.
 */
package form;

import app.selratra.ru.selratra.presentation.ui.view.ZalraNexStep2View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RealEstateStep2InputLambda extends Lambda implements Function1 {
    // Selects which field of the input this callback writes
    public final int variant;
    public final ZalraNexStep2View view;

    public RealEstateStep2InputLambda(ZalraNexStep2View zalraNexStep2View, int variant) {
        super(1);
        this.variant = variant;
        this.view = zalraNexStep2View;
    }

    @Override
    public final Object invoke(Object o) {
        // Every branch first casts the argument to String, so a non-String argument throws
        // ClassCastException and null fails the non-null check before anything is written.
        switch (variant) {
            case 0:
                {
                    String s = (String) o;
                    Intrinsics.checkNotNullParameter(s, "it");
                    ZalraNexStep2View view = this.view;
                    PersonInput input = view.getInput();
                    input.addressRegistration = s;
                    // The field is written before onInput runs, and onInput receives the result of
                    // a second getInput call.
                    view.getOnInput().invoke(view.getInput());
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String s = (String) o;
                    Intrinsics.checkNotNullParameter(s, "it");
                    ZalraNexStep2View view = this.view;
                    PersonInput input = view.getInput();
                    // The birthday is stored as the raw string, with no parsing or format check.
                    input.birthday = s;
                    view.getOnInput().invoke(view.getInput());
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String s = (String) o;
                    Intrinsics.checkNotNullParameter(s, "it");
                    ZalraNexStep2View view = this.view;
                    PersonInput input = view.getInput();
                    input.firstname = s;
                    view.getOnInput().invoke(view.getInput());
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String s = (String) o;
                    Intrinsics.checkNotNullParameter(s, "it");
                    ZalraNexStep2View view = this.view;
                    PersonInput input = view.getInput();
                    input.lastname = s;
                    view.getOnInput().invoke(view.getInput());
                    return Unit.INSTANCE;
                }
            default:
                {
                    String s = (String) o;
                    Intrinsics.checkNotNullParameter(s, "it");
                    ZalraNexStep2View view = this.view;
                    PersonInput input = view.getInput();
                    input.secondname = s;
                    view.getOnInput().invoke(view.getInput());
                    return Unit.INSTANCE;
                }
        }
    }
}
