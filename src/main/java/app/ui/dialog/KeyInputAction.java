/*
 * A one-argument callback bound to a KeyInputColumnView that reacts to entered text. Variants 0, 2
 * and any other value only hide the view's error. Variant 1 may also update the description view,
 * hides the error if it is shown, and then passes the text to the view's onInput callback.
 */
package app.ui.dialog;

import android.widget.TextView;

import com.google.android.gms.internal.measurement.f1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.selratra.sdk.uikit.view.KeyInputColumnView;

public final class KeyInputAction extends Lambda implements Function1 {
    public final int variant;
    public final KeyInputColumnView view;

    public KeyInputAction(KeyInputColumnView view, int variant) {
        super(1);
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a String; any other type throws ClassCastException here. A null passes
        // the cast but then fails the null check in every branch.
        String input = (String) value;
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(input, "it");
                KeyInputColumnView.setErrorVisible(this.view, false);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(input, "it");
                KeyInputColumnView keyInputColumnView = this.view;
                // When the view requires it, f1_2.j0 gets the description TextView and whether its
                // current text is non-empty. For example, that is true for the text "Hint" and
                // false for "".
                if (keyInputColumnView.getRequireDisplayDescriptionOnInput()) {
                    TextView textView = keyInputColumnView.getDescription();
                    CharSequence text = textView.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "text");
                    f1_2.j0(textView, text.length() > 0, false, 4);
                }
                // The error is hidden only when it is shown. onInput then always gets the text,
                // after the description and error updates have been applied.
                if (keyInputColumnView.isErrorShown()) {
                    KeyInputColumnView.setErrorVisible(keyInputColumnView, false);
                }
                keyInputColumnView.getOnInput().invoke(input);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(input, "it");
                KeyInputColumnView.setErrorVisible(this.view, false);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(input, "it");
                KeyInputColumnView.setErrorVisible(this.view, false);
                return Unit.INSTANCE;
        }
    }
}
