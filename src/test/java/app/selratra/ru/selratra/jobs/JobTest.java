package app.selratra.ru.selratra.jobs;

import static org.junit.Assert.assertTrue;

import device.Device;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app from its launcher activity against the stand-in backend, as a user steps through it. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected Device device;

    /** Starts the app and logs in as the seeded user; the main screen is then shown. */
    protected Device loggedIn() {
        device = Device.start();
        device.type("loginTIL", "demo@example.com");
        device.type("passwordTIL", "demo1234");
        device.tap("actionSingInB");
        // Log-in is several requests in a row; a slow machine can fall quiet between two of them.
        for (int i = 0; i < 5 && !device.text().contains("MainActivity"); i++) {
            device.waitIdle();
        }
        assertShows("MainActivity");
        return device;
    }

    protected void assertShows(String text) {
        String screen = device.text();
        assertTrue("Expected \"" + text + "\" on:\n" + screen, screen.contains(text));
    }

    @After
    public void stopDevice() {
        if (device != null) {
            device.stop();
        }
    }
}
