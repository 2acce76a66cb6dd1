package Y0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * View parent interface
 */
public interface AppealView {

    /**
     * Icon variant: takes a message and icon resource id; the next overload takes a title string
     * instead.
     */
    public void showMessage(String message, int iconRes, String positiveButtonTitle, Function2 positiveButtonListener, String negativeButtonTitle, Function2 negativeButtonListener, boolean cancellable, Function1 cancelListener);

    public void showMessage(String title, String message, String positiveButtonTitle, Function2 positiveButtonListener, String negativeButtonTitle, Function2 negativeButtonListener, boolean cancellable, Function1 cancelListener);

    /**
     * Show connection error
     */
    public void showErrorInternetConnection();

    /**
     * Redirect to login screen
     */
    public void goToLoginScreen();
}
