/*
 * One-argument callback bound to a PassPersonInputInfoView, with index choosing among six
 * behaviors. The name cases write one field of the view's PersonNameInput and then pass getInput()
 * to onInput. The error cases route a message to one of the view's three name inputs. Any index
 * above 4 behaves like 5.
 */
package form;

import app.selratra.ru.selratra.presentation.ui.view.PassPersonInputInfoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selratra.sdk.uikit.view.KeyInputColumnView;

public final class PassPersonInputHandler extends Lambda implements Function1 {
    public final int index;
    public final PassPersonInputInfoView view;

    public PassPersonInputHandler(PassPersonInputInfoView view, int index) {
        super(1);
        this.index = index;
        this.view = view;
    }

    @Override
    public final Object invoke(Object o) {
        // 0..2 store the typed name part, 3..5 show an error on the matching field
        switch (this.index) {
            case 0: {
                String text = (String) o;
                Intrinsics.checkNotNullParameter(text, "it");
                PassPersonInputInfoView view = this.view;
                PersonNameInput input = view.getInput();
                // The object from getInput() is changed in place, and getInput() is called again
                // for the callback; each name case writes only one field per call.
                input.firstName = text;
                view.getOnInput().invoke(view.getInput());
                return Unit.INSTANCE;
            }

            case 1: {
                String text = (String) o;
                Intrinsics.checkNotNullParameter(text, "it");
                PassPersonInputInfoView view = this.view;
                PersonNameInput input = view.getInput();
                // Index 1 writes lastName and index 2 writes secondName, so the order is first,
                // last, second.
                input.lastName = text;
                view.getOnInput().invoke(view.getInput());
                return Unit.INSTANCE;
            }

            case 2: {
                String text = (String) o;
                Intrinsics.checkNotNullParameter(text, "it");
                PassPersonInputInfoView view = this.view;
                PersonNameInput input = view.getInput();
                input.secondName = text;
                view.getOnInput().invoke(view.getInput());
                return Unit.INSTANCE;
            }

            case 3: {
                String message = (String) o;
                Intrinsics.checkNotNullParameter(message, "message");
                // Error targets follow the same order as the input cases: 3 is the first name, 4
                // the last name and the default the second name.
                KeyInputColumnView.showError(this.view.firstName, message);
                return Unit.INSTANCE;
            }

            case 4: {
                String message = (String) o;
                Intrinsics.checkNotNullParameter(message, "message");
                KeyInputColumnView.showError(this.view.lastName, message);
                return Unit.INSTANCE;
            }

            default: {
                String message = (String) o;
                Intrinsics.checkNotNullParameter(message, "message");
                KeyInputColumnView.showError(this.view.secondName, message);
                return Unit.INSTANCE;
            }
        }
    }
}
