package app.selratra.ru.selratra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import device.Device;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;
import ru.selratra.sdk.uikit.thememanager.DarkTheme;
import ru.selratra.sdk.uikit.thememanager.DefaultTheme;

/** J28 settings switches, J29 theme, J30 PIN code lock, J31 tech support, J32 rate-the-app prompt. */
public class SettingsJobsTest extends JobTest {
    private void settings() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Настройки");
    }

    /** The switch of the first row shown (the first account). */
    private boolean firstSwitchOn() {
        return ((SwitchCompat) device.find("switchSC")).isChecked();
    }

    @Test
    public void paperReceiptsRefusalIsKeptByTheBackend() {
        settings();
        device.tap("Отказ от бумажных квитанций");
        assertShows("Лицевой счёт 100200301");
        assertFalse(firstSwitchOn());
        device.tap("switchSC");
        assertTrue(firstSwitchOn());
        device.back();
        device.tap("Отказ от бумажных квитанций");
        assertTrue(firstSwitchOn());
    }

    @Test
    public void aNotificationSwitchTurnedOffIsKeptByTheBackend() {
        settings();
        device.tap("Уведомления");
        device.tap("Новая квитанция");
        assertTrue(firstSwitchOn());
        device.tap("switchSC");
        assertFalse(firstSwitchOn());
        device.back();
        device.tap("Новая квитанция");
        assertFalse(firstSwitchOn());
    }

    private int background() {
        return ((ColorDrawable) device.find("rootCommon").getBackground()).getColor();
    }

    /** The second choice on the same screen is taken too: the first one's reveal has ended by then. */
    @Test
    public void choosingTheDarkThemeTurnsOffTheSystemOneAndDarkensTheScreenUntilTheLightOneIsChosen() {
        settings();
        device.tap("Тема оформления");
        assertTrue(firstSwitchOn());
        device.tap("Тёмная");
        assertFalse(firstSwitchOn());
        assertEquals(new DarkTheme().backgroundColor(device.activity()), background());
        device.tap("Светлая");
        assertEquals(new DefaultTheme().backgroundColor(device.activity()), background());
        device.tap("Тёмная");
        device.tap("Как в системе");
        assertTrue(firstSwitchOn());
        assertEquals(new DefaultTheme().backgroundColor(device.activity()), background());
    }

    /** Taps the digits on the PIN pad shown (its keys only: the same digits may stand in badges elsewhere). */
    private void typePin(String pad, String digits) {
        for (char digit : digits.toCharArray()) {
            View key = Device.findText(device.find(pad), String.valueOf(digit));
            while (!key.isClickable()) {
                key = (View) key.getParent();
            }
            key.performClick();
            device.waitIdle();
        }
    }

    @Test
    public void aPinSetInTheSettingsIsAskedForAtTheNextStart() {
        settings();
        device.tap("Вход по PIN-коду");
        device.tap("Вход по отпечатку пальца"); // no finger enrolled on this phone
        assertShows("Отпечатки пальцев не добавлены");
        device.tap("ОК");
        device.tap("Включить вход по ПИН-коду");
        assertShows("Придумайте ПИН-код из 4 цифр");
        typePin("keyboardRV", "1234");
        assertShows("Повторите ПИН-код");
        typePin("keyboardRV", "1234");
        assertShows("MainActivity"); // back on the settings screen
        assertShows("Вход по отпечатку пальца");
        String stored = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", 0).getString("pin", "");
        assertFalse(stored, stored.contains("1234")); // kept hashed, not in clear
        device.restart();
        assertShows("Введите ПИН-код для входа");
        typePin("key_buttons", "1234");
        assertShows("MainActivity");
    }

    /** On a device with an enrolled finger the system's fingerprint prompt is shown at the next start; a match lets the user in. */
    @Test
    public void aFingerprintTurnedOnInTheSettingsLetsTheUserInAtTheNextStart() {
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        settings();
        device.tap("Вход по PIN-коду");
        device.tap("Вход по отпечатку пальца");
        device.tap("Включить вход по ПИН-коду");
        typePin("keyboardRV", "1234");
        typePin("keyboardRV", "1234");
        device.restart();
        assertShows("Введите ПИН-код для входа");
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        device.waitIdle();
        assertShows("MainActivity");
    }

    private void sendAnAppeal(String theme) {
        device.tap("actionAddButton");
        device.tap("Отдел");
        device.tap("Бухгалтерия");
        device.tap("Тип обращения");
        device.tap("Жалоба");
        device.type("themeInputKeyValue", theme);
        device.type("messageInputKeyValue", "Текст обращения");
        device.tap("sendingMessageButton");
    }

    /**
     * The prompt rides on the notice of a sent appeal; a like is saved and puts the next prompt off. The next notice's
     * action asks what could be better: the comment is added to the saved rating.
     */
    @Test
    public void aLikedAppIsNotAskedAgainAtTheNextAppealWhoseNoticeTakesAComment() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Обращения");
        sendAnAppeal("Первое");
        assertShows("Вам нравится наше приложение?");
        device.tap("likeIV");
        sendAnAppeal("Второе");
        assertShows("Обращение отправлено");
        assertFalse(device.text().contains("Вам нравится наше приложение?"));
        device.tap("Подробнее");
        device.type("inputView", "Добавьте оплату картой");
        device.tap("Отправить");
        assertEquals(List.of("Добавьте оплату картой"), device.backend.ratingComments());
    }

    @Test
    public void techSupportWritesAMailWithTheAccount() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Техническая поддержка");
        device.tap("Ошибка в приложении");
        Intent mail = device.sentOut.get(device.sentOut.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@mobile.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("100200301"));
    }
}
