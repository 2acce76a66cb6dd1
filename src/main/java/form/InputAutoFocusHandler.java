/*
 * String callback for the first three segments of a MaskAutoNumberKeyInputColumnView. Each call
 * reports the view's whole value through onInput. Once its segment holds enough characters, it
 * trims the segment to a fixed length, upper-cases it and moves focus to the next segment. The
 * shared BooleanRef acts as a guard: it is cleared around the handler's own setText, so any call
 * arriving in between does nothing.
 */
package form;

import android.widget.EditText;

import app.selratra.ru.selratra.presentation.ui.view.MaskAutoNumberKeyInputColumnView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import java.util.Locale;

public final class InputAutoFocusHandler extends Lambda implements Function1 {
    public final int index;
    /**
     * Guard flag; while it is false every branch returns without acting. The same BooleanRef can
     * be passed to several handlers, silencing all of them during one rewrite.
     */
    public final Ref.BooleanRef state;
    public final MaskAutoNumberKeyInputColumnView view;
    /**
     * The segment field this handler rewrites and, in the last branch, reads.
     */
    public final EditText input;

    public InputAutoFocusHandler(Ref.BooleanRef state, MaskAutoNumberKeyInputColumnView view, EditText input, int index) {
        super(1);
        this.index = index;
        this.state = state;
        this.view = view;
        this.input = input;
    }

    public final Object invoke(Object obj) {
        Ref.BooleanRef booleanRef = this.state;
        MaskAutoNumberKeyInputColumnView maskAutoNumberKeyInputColumnView = this.view;
        EditText editText = this.input;
        String str = (String) obj;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "value");
                // Segment length 1: the value "a7" becomes "A" and focus goes to part2Input; an
                // empty value is only reported.
                if (booleanRef.element) {
                    // onInput gets the complete value from getValue, read before this segment is
                    // trimmed.
                    maskAutoNumberKeyInputColumnView.getOnInput().invoke(maskAutoNumberKeyInputColumnView.getValue());
                    if (str.length() > 0) {
                        booleanRef.element = false;
                        String substring = str.substring(0, 1);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        // Locale.ROOT keeps upper-casing the same whatever the device language.
                        Locale locale = Locale.ROOT;
                        String upperCase = substring.toUpperCase(locale);
                        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        editText.setText(upperCase);
                        booleanRef.element = true;
                        maskAutoNumberKeyInputColumnView.part2Input.requestFocus();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(str, "value");
                if (booleanRef.element) {
                    maskAutoNumberKeyInputColumnView.getOnInput().invoke(maskAutoNumberKeyInputColumnView.getValue());
                    if (str.length() >= 3) {
                        // Keeps three characters: "abc1" becomes "ABC" before part3Input takes
                        // focus; shorter values are only reported.
                        booleanRef.element = false;
                        String substring2 = str.substring(0, 3);
                        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        Locale locale2 = Locale.ROOT;
                        String upperCase2 = substring2.toUpperCase(locale2);
                        Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        editText.setText(upperCase2);
                        booleanRef.element = true;
                        maskAutoNumberKeyInputColumnView.part3Input.requestFocus();
                    }
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(str, "value");
                if (booleanRef.element) {
                    maskAutoNumberKeyInputColumnView.getOnInput().invoke(maskAutoNumberKeyInputColumnView.getValue());
                    if (str.length() >= 2) {
                        booleanRef.element = false;
                        // Unlike the other branches, this one slices the field's current text
                        // rather than the value argument, so the result follows what the field
                        // shows. "ab9" becomes "AB" and part4Input takes focus.
                        CharSequence text = editText.getText();
                        Intrinsics.checkNotNullExpressionValue(text, "text");
                        String upperCase3 = text.subSequence(0, 2).toString().toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(upperCase3, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                        editText.setText(upperCase3);
                        booleanRef.element = true;
                        maskAutoNumberKeyInputColumnView.part4Input.requestFocus();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
