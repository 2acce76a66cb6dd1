// Stand-in for the phone, for local runs: the start command (tools/start.sh) runs this class under
// Robolectric, the app's host here. It starts the app against the stand-in backend and takes steps
// one a line from the file named by -Dsteps (a FIFO that tools/start.sh feeds from the terminal).
package device;

import java.io.BufferedReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = NoNativeLibVLC.class, instrumentedPackages = "org.videolan")
public class AppDriver {
    @Test
    public void run() throws Exception {
        Device device = Device.start();
        System.out.println("Backend at " + device.backend.baseUrl());
        System.out.print(device.step("show"));
        try (BufferedReader steps = Files.newBufferedReader(Path.of(System.getProperty("steps")), StandardCharsets.UTF_8)) {
            String line;
            int sent = 0;
            while ((line = steps.readLine()) != null) {
                if (line.isBlank() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                // A step that throws here prints its message and the run goes on to the next line,
                // where on a phone an uncaught exception ends the app.
                try {
                    System.out.print(device.step(line));
                } catch (RuntimeException e) {
                    System.out.println("! " + e.getMessage());
                }
                while (sent < device.sentOut.size()) { // an intent for another app (a store page, a mail)
                    System.out.println("sent " + device.sentOut.get(sent++).toUri(0));
                }
            }
        } finally {
            device.stop();
        }
    }
}
