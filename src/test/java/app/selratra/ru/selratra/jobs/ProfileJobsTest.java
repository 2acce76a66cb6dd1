package app.selratra.ru.selratra.jobs;

import org.junit.Test;

/** J4 switch personal account, J26 profile (see it, sign out, the new-password check). */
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

    @Test
    public void differingNewPasswordsAreNotSent() {
        openProfile();
        device.tap("passwordButton");
        device.type("currentPasswordInputView", "demo1234");
        device.type("newPasswordInputView", "secret99");
        device.type("repeatingNewPasswordInputView", "secret98");
        device.tap("changePasswordButton");
        assertShows("Пароли не совпадают");
    }

}
