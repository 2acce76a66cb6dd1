/*
 * Opens the cameras screen, picks a camera group, and checks which stream the embedded video
 * player was handed. The Robolectric config shadows libvlc's native loading and instruments the
 * org.videolan package, so the player classes run on the JVM.
 */
package app.selratra.ru.selratra.jobs;

import static org.junit.Assert.assertEquals;

import app.selratra.ru.selratra.presentation.ui.view.ImageGroupGridView;
import app.selratra.ru.selratra.presentation.ui.view.VideoPlayerView;
import org.junit.Test;
import device.NoNativeLibVLC;
import org.robolectric.annotation.Config;

/** J21 cameras, libvlc's native player stood in for by the device stand-in. */
@Config(shadows = NoNativeLibVLC.class, instrumentedPackages = "org.videolan")
public class CamerasJobsTest extends JobTest {
    @Test
    public void cameraTappedInTheListPlaysItsStream() {
        loggedIn();
        device.tap("Ещё");
        device.tap("Видеокамеры");
        assertShows("Общедомовые камеры");
        device.tap("Парковка");
        assertShows("Общедомовые камеры (2)");
        device.tap("playIV");
        // The stream URI is not on screen, so the player is reached through the grid view's
        // preview.
        VideoPlayerView player = ((ImageGroupGridView) device.find("content")).getVideoCameraPreview().getVideoPlayerView();
        assertEquals("rtsp://127.0.0.1:8554/parking", player.getVlcMediaPlayer().getMedia().getUri().toString());
        device.tap("Двор");
        // Tapping another camera moves the preview's label to that camera.
        assertShows("labelTV \"Двор\"");
    }
}
