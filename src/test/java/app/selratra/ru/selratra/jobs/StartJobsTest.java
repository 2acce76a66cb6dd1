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
    public void logInChecksTheFieldsBeforeAskingTheServer() {
        device = Device.start();
        device.tap("actionSingInB");
        assertShows("Введите e-mail");
        device.type("loginTIL", "demo");
        device.tap("actionSingInB");
        assertShows("Логин должен быть адресом e-mail");
        device.type("loginTIL", "demo@example.com");
        device.tap("actionSingInB");
        assertShows("Введите пароль");
        assertShows("LoginActivity");
    }

    @Test
    public void startAgainWithAStoredSessionSkipsLogIn() {
        loggedIn();
        device.restart();
        assertShows("MainActivity");
        assertShows("6104.77");
    }

    /** An ended session is renewed with the stored token, and the call that met its end is made again. */
    @Test
    public void anEndedSessionIsRenewedAndTheCallRepeated() {
        loggedIn();
        device.backend.endSessions();
        device.tap("Заявки");
        assertShows("Перегорела лампа на 5 этаже");
    }

    @Test
    public void logInOpensReceiptsOfTheFirstAccount() {
        loggedIn();
        assertShows("Итого к оплате");
        assertShows("6104.77");
    }
}
