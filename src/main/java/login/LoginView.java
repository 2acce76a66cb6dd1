/*
 * Login screen view contract: AppealView plus navigation to the main screen.
 */
package login;

import Y0.AppealView;

public interface LoginView extends AppealView {
    void navigateToMain();
}
