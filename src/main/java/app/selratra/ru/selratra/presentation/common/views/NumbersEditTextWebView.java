/*
 * WebView that asks the keyboard for numeric input: after the parent builds the input connection,
 * it adds the number class bit to the editor's inputType and returns the parent's connection
 * unchanged.
 */
package app.selratra.ru.selratra.presentation.common.views;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public class NumbersEditTextWebView extends LollipopFixedWebView {
    public NumbersEditTextWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        outAttrs.inputType |= InputType.TYPE_CLASS_NUMBER;
        return connection;
    }
}
