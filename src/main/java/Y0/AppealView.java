package Y0;

/**
 * View parent interface
 */
public interface AppealView {

    /**
     * Icon variant: takes a message and icon resource id; the next overload takes a title string
     * instead.
     */
    public void showMessage(String message, int iconRes, String positiveButtonTitle, k7.c_2 positiveButtonListener, String negativeButtonTitle, k7.c_2 negativeButtonListener, boolean cancellable, k7.b_2 cancelListener);

    public void showMessage(String title, String message, String positiveButtonTitle, k7.c_2 positiveButtonListener, String negativeButtonTitle, k7.c_2 negativeButtonListener, boolean cancellable, k7.b_2 cancelListener);

    /**
     * Show connection error
     */
    public void showErrorInternetConnection();

    /**
     * Redirect to login screen
     */
    public void goToLoginScreen();
}
