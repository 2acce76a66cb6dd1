/*
 * Each test first calls `metersTab`, which logs in, opens the meters tab and waits for the first
 * meter's number and title. The tests then cover one flow each: the label colour of a button, a
 * reading sent and found in the history, a lower reading refused with the server's text, the year
 * switchers of the history and consumption screens, and the torch buttons. For the torch test, the
 * phone is given a flash camera before the screen opens.
 */
package app.selratra.ru.selratra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.widget.TextView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/** J7 submit meter readings (with the torch), J8 meter-reading history, J9 consumption charts. */
public class MetersJobsTest extends JobTest {
    /** Opens the meters tab: the seeded meters of the first account with their last readings. */
    private void metersTab() {
        loggedIn();
        device.tap("Счетчики");
        // Both checks fail early if the seeded meters did not load, before any later step can fail
        // for an unrelated reason.
        assertShows("ХВ-204512");
        assertShows("#title \"Холодная вода\"");
    }

    @Test
    public void theMetersButtonsAreLabelledInDarkTextOnTheLightCard() {
        metersTab();
        // The colour is read off the view: a label drawn light on the light card would still be
        // found by its text, but fails here.
        assertEquals(Color.BLACK, ((TextView) device.find("Задать вопрос")).getCurrentTextColor());
    }

    @Test
    public void sentReadingIsInTheHistory() {
        metersTab();
        // The value 130.5 is above the previous reading 123.9, so the backend accepts it.
        device.type("promptView", "130.5");
        device.tap("sendValuesButton");
        assertShows("Передано показаний:");
        device.tap("История");
        assertShows("130.5");
    }

    @Test
    public void readingBelowThePreviousOneShowsTheServersMessage() {
        metersTab();
        // The value 100 is below the previous 123.9, so the send is refused, and the shown text
        // must carry the value from the server's message.
        device.type("promptView", "100");
        device.tap("sendValuesButton");
        assertShows("меньше предыдущего (123.9)");
    }

    @Test
    public void historyShowsTheSeededReadings() {
        metersTab();
        device.tap("История");
        assertShows("2024 год");
        assertShows("123.9");
        // Switching the year to 2023 must load that year's months, shown by the October header.
        device.tap("2024 год");
        device.tap("2023");
        assertShows("Октябрь 2023");
        // The Readings tab leads back to the input field.
        device.tap("Показания");
        assertShows("promptView");
    }

    @Test
    public void consumptionShowsTheMetersCharts() {
        metersTab();
        device.tap("Потребление");
        assertShows("ЭЛ-5567231");
        // Here the year switch is checked through the title, which follows the year chosen.
        device.tap("2024 год");
        device.tap("2023");
        assertShows("2023 год");
    }

    /** A phone whose back camera has a flash, the app allowed to use the camera: both torch buttons of the meters screen switch it. */
    @Test
    public void torchButtonsSwitchTheCamerasFlash() {
        // The phone is prepared before the screen opens: the flash feature, a camera "0" whose
        // characteristics report a flash, and the camera permission.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", camera);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        metersTab();
        // `flashIV2` turns the torch on and `flashIV` turns it off, read back from the torch mode
        // of camera "0".
        device.tap("flashIV2");
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        device.tap("flashIV");
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }
}
