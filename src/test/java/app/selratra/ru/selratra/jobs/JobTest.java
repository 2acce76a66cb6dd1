/*
 * Base of the job tests: each runs the app under Robolectric from its launcher activity through
 * the device helper and signs in with the seeded account. loggedIn is the usual entry point and
 * keeps the device in a field for the helpers and for stopDevice after each test. logIn alone
 * serves tests already on the log-in screen. assertShows searches device.text, a dump of the
 * current screen, so IDs and activity names match as well as visible text.
 */
package app.selratra.ru.selratra.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import device.Device;
import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;
import org.robolectric.RuntimeEnvironment;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app from its launcher activity against the stand-in backend, as a user steps through it. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /** A 1x1 PNG image, the file the tests pick. */
    protected static final byte[] PNG = Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    protected Device device;

    /** Starts the app and logs in as the seeded user; the main screen is then shown. */
    protected Device loggedIn() {
        device = Device.start();
        logIn("demo1234");
        // The screen dump names the current activity, so this proves log-in reached the main
        // screen.
        assertShows("MainActivity");
        device.allow(); // the main screen asks to post notifications
        return device;
    }

    /** Logs in as the seeded user with this password, on the log-in screen shown. */
    protected void logIn(String password) {
        device.type("loginTIL", "demo@example.com");
        device.type("passwordTIL", password);
        device.tap("actionSingInB");
        // Log-in is several requests in a row; a slow machine can fall quiet between two of them.
        for (int i = 0; i < 5 && !device.text().contains("MainActivity"); i++) {
            device.waitIdle();
        }
    }

    /** Taps a file on the screen: it is downloaded and offered to a viewer, which reads these bytes through the app's FileProvider. */
    protected void assertFileOpensWith(String name, byte[] bytes) throws IOException {
        device.tap(name);
        // The last intent sent out is a chooser. The viewer's intent sits in its EXTRA_INTENT, and
        // its data is the file's content URI.
        Intent view = device.sentOut.get(device.sentOut.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        // Reading through the application's ContentResolver goes through the same provider a
        // viewer would use.
        try (InputStream opened = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(view.getData())) {
            assertArrayEquals(bytes, opened.readAllBytes());
        }
    }

    protected void assertShows(String text) {
        String screen = device.text();
        assertTrue("Expected \"" + text + "\" on:\n" + screen, screen.contains(text));
    }

    @After
    public void stopDevice() {
        // device is still null when a test failed before loggedIn ran.
        if (device != null) {
            device.stop();
        }
    }
}
