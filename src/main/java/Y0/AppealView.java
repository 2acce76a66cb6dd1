package Y0;

/**
 * View parent interface
 */
public interface AppealView extends MessageView {

    /**
     * Show connection error
     */
    public void showErrorInternetConnection();

    /**
     * Redirect to login screen
     */
    public void goToLoginScreen();
}
