/*
 * Covers switching between the seeded user's two accounts, the profile, changing the password and
 * deleting the account. Password change and deletion alter the seeded user on the backend, and the
 * tests then call logIn again to see which password is still accepted. FIRST_ADDRESS and
 * SECOND_ADDRESS are the texts of the two accounts.
 */
package app.selratra.ru.selratra.jobs;

import org.junit.Test;

/** J4 switch personal account, J26 profile (see it, sign out, change the password), J27 delete the account. */
public class ProfileJobsTest extends JobTest {
    private static final String FIRST_ADDRESS = "г. Пример, ул. Садовая, д. 12, кв. 45";
    private static final String SECOND_ADDRESS = "г. Пример, ул. Садовая, д. 12, м/м 17";

    private void openProfile() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Профиль");
    }

    @Test
    public void choosingTheOtherAccountReopensTheMainScreenOnIt() {
        loggedIn();
        // Tapping the current account's address opens the choice of accounts, where the second one
        // is listed.
        device.tap(FIRST_ADDRESS);
        assertShows(SECOND_ADDRESS);
        device.tap(SECOND_ADDRESS);
        assertShows("MainActivity");
        assertShows(SECOND_ADDRESS);
    }

    @Test
    public void profileShowsTheUsersDataAndSignOutEndsAtLogin() {
        openProfile();
        assertShows("Иванова Анна Сергеевна");
        assertShows("Лицевой счет 100200302");
        device.tap("signOutButton");
        assertShows("LoginActivity");
    }

    private void changePassword(String newPassword, String repeated) {
        openProfile();
        device.tap("passwordButton");
        device.type("currentPasswordInputView", "demo1234");
        device.type("newPasswordInputView", newPassword);
        org.junit.Assert.assertFalse(device.find("changePasswordButton").isEnabled()); // a field still empty
        device.type("repeatingNewPasswordInputView", repeated);
        device.tap("changePasswordButton");
    }

    @Test
    public void differingNewPasswordsAreNotSent() {
        // The two new passwords differ in their last character, so the app shows a mismatch
        // instead of sending.
        changePassword("secret99", "secret98");
        assertShows("Пароли не совпадают");
    }

    @Test
    public void theChangedPasswordIsTheOneThatLogsIn() {
        changePassword("secret99", "secret99");
        assertShows("Пароль успешно изменён");
        // The app starts again on the new session that the change answered; its profile signs out.
        device.restart();
        device.tap("Ещё");
        device.tap("Профиль");
        device.tap("signOutButton");
        // After the change, the old password is refused and the new one logs in.
        logIn("demo1234");
        assertShows("Неверный пароль");
        logIn("secret99");
        assertShows("MainActivity");
    }

    @Test
    public void aDeletedAccountLogsOutAndCannotLogInAgain() {
        openProfile();
        device.tap("deleteAccountButton");
        // Deletion asks for the password and a confirmation. A wrong password is refused with the
        // same message as at log-in.
        device.type("passwordDeleteInput", "wrong");
        device.tap("deleteAccountButton");
        device.tap("Продолжить");
        assertShows("Неверный пароль");
        device.type("passwordDeleteInput", "demo1234");
        device.tap("deleteAccountButton");
        device.tap("Продолжить");
        assertShows("Учетная запись удалена");
        // Leaving the deletion notice ends on the log-in screen.
        device.tap("Выйти");
        assertShows("LoginActivity");
        logIn("demo1234");
        // The login itself is now unknown, not merely the password wrong.
        assertShows("Неверный логин");
    }

}
