/*
 * Click handler shared by the two buttons of KeyInputDialogFragment, with mode picking the role:
 * mode 0 cancels and any other mode confirms. Confirming reads the typed value from the fragment's
 * keyInputColumnView. It then either closes the dialog and passes the value to onOk, or keeps the
 * dialog open and shows the configured error text on the input.
 */
package app.attach.sheets;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.selratra.sdk.uikit.view.KeyInputColumnView;

public final class ButtonClickListener
        implements View.OnClickListener {

    /**
     * The dialog whose callbacks and input view each click acts on.
     */
    public final KeyInputDialogFragment owner;
    public final int mode;

    public ButtonClickListener(KeyInputDialogFragment dialog, int i) {
        this.mode = i;
        this.owner = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                KeyInputDialogFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // dismiss is called before onCancel, so the callback runs after the dialog has
                // already been asked to close.
                fragment.dismiss();
                fragment.onCancel.invoke();
                return;
                
            default:
                KeyInputDialogFragment fragment2 = this.owner;
                KeyInputColumnView keyInputView = fragment2.keyInputColumnView;
                // keyInputColumnView is filled in after construction, and a click that comes
                // earlier throws the uninitialized-property exception.
                if (keyInputView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("keyInputColumnView");
                    throw null;
                }
                String inputValue = keyInputView.getValue();
                
                // A null error is treated as empty, which switches off the check below.
                String error = fragment2.getParams().error;
                if (error == null) {
                    error = "";
                }
                
                // Empty input is accepted only when no error text is configured. With empty input
                // and an empty error the dialog closes and onOk gets the empty value. With empty
                // input and a non-empty error it stays open and shows that error.
                if (inputValue.length() > 0 || error.length() == 0) {
                    fragment2.dismiss();
                    Function1 callback = fragment2.onOk;
                    KeyInputColumnView inputView = fragment2.keyInputColumnView;
                    if (inputView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("keyInputColumnView");
                        throw null;
                    }
                    
                    // The value is read again from the input view and handed to onOk unchanged.
                    String value = inputView.getValue();
                    
                    callback.invoke(value);
                } else {
                    KeyInputColumnView inputView = fragment2.keyInputColumnView;
                    if (inputView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("keyInputColumnView");
                        throw null;
                    }
                    KeyInputColumnView.showError(inputView, error);
                }
                return;
        }
    }
}
