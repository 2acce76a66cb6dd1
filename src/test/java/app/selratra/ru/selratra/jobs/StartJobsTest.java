/*
 * Covers the start of the app: the login screen without a session, the update dialog driven by the
 * version the backend publishes, login field checks and server errors, and reuse and renewal of a
 * stored session. Tests without a session call Device.start() themselves; the others go through
 * loggedIn(). The version tests publish a version and then restart, so the start's check sees it.
 */
package app.selratra.ru.selratra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.pm.PackageManager;
import device.Device;
import org.junit.Test;

/** J1 start, J2 log in, J3 main screen tabs. */
public class StartJobsTest extends JobTest {
    @Test
    public void startShowsLoginWhenNoSession() {
        // A fresh Device.start() replaces the shared device, so no earlier login carries over.
        device = Device.start();
        assertShows("LoginActivity");
        assertShows("Войти");
    }

    /** With a newer version published, the start recommends it: the dialog's update button opens the app's store page. */
    @Test
    public void aRecommendedUpdateOpensTheStore() {
        newerVersionPublished();
        device.tap("Обновить");
        // Only the store link's scheme and path prefix are checked, not the id that follows "id=".
        assertTrue(device.sentOut.get(device.sentOut.size() - 1).getData().toString().startsWith("market://details?id="));
    }

    /** Put off, the update is not offered again at the next start (the version check waits seven days). */
    @Test
    public void aRecommendedUpdatePutOffIsNotOfferedAgainAtOnce() {
        newerVersionPublished();
        device.tap("Позже");
        device.restart();
        // After the restart the whole screen text must lack "Обновление".
        assertFalse(device.text().contains("Обновление"));
    }

    /** A published version with fewer parts than the app's own (2.5 against 2.5.1) is compared too: the start goes on to log in. */
    @Test
    public void aShorterPublishedVersionStillLetsTheStartGoOn() {
        device = Device.start();
        device.backend.publishVersion("2.5");
        // Publishing alone changes nothing on screen; the restart runs the start's version check
        // again.
        device.restart();
        assertShows("LoginActivity");
        assertShows("Войти");
    }

    private void newerVersionPublished() {
        device = Device.start();
        // 2.6.0 must compare as newer than the app's own version for the dialog to appear after
        // the restart.
        device.backend.publishVersion("2.6.0");
        device.restart();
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
        // The checks come in order: empty login, a login that is not an e-mail ("demo"), then an
        // empty password; the screen stays LoginActivity throughout.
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
        // 6104.77 is the amount shown with "Итого к оплате" after login, now shown again without
        // logging in.
        assertShows("6104.77");
    }

    /** An ended session is renewed with the stored token, and the call that met its end is made again. */
    @Test
    public void anEndedSessionIsRenewedAndTheCallRepeated() {
        loggedIn();
        // After endSessions the next call meets an ended session; the requests list still loading
        // shows that the session was renewed and the call made again.
        device.backend.endSessions();
        device.tap("Заявки");
        assertShows("Перегорела лампа на 5 этаже");
    }

    @Test
    public void logInOpensReceiptsOfTheFirstAccount() {
        loggedIn();
        assertShows("Итого к оплате");
        assertShows("6104.77");
        assertEquals(PackageManager.PERMISSION_GRANTED, device.activity().checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)); // asked, allowed
    }
}
