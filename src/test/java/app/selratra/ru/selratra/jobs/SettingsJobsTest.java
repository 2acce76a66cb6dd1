package app.selratra.ru.selratra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import org.junit.Test;

/** J31 tech support. */
public class SettingsJobsTest extends JobTest {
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
