package app.selratra.ru.selratra.jobs;

import device.Device;
import org.junit.Test;

/** J1 start, J2 log in, J3 main screen tabs. */
public class StartJobsTest extends JobTest {
    @Test
    public void startShowsLoginWhenNoSession() {
        device = Device.start();
        assertShows("LoginActivity");
        assertShows("Войти");
    }

    @Test
    public void wrongPasswordStaysOnLoginWithTheServersMessage() {
        device = Device.start();
        device.type("loginTIL", "demo@example.com");
        device.type("passwordTIL", "wrong");
        device.tap("actionSingInB");
        assertShows("LoginActivity");
        assertShows("Неверный пароль");
    }

    @Test
    public void logInOpensReceiptsOfTheFirstAccount() {
        loggedIn();
        assertShows("Итого к оплате");
        assertShows("6104.77");
    }
}
