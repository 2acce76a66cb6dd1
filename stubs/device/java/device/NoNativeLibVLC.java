// Stand-in for the phone's video player (a device): libvlc's Java classes run as they are, its native
// player (Android builds that the JVM cannot load) is not there. With org.videolan instrumented,
// Robolectric makes its natives do nothing; this shadow skips loading their libraries, which otherwise
// ends the process. Nothing is decoded or shown: the player only receives the stream's address.
package device;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "org.videolan.libvlc.LibVLC", isInAndroidSdk = false)
public class NoNativeLibVLC {
    @Implementation
    protected static void loadLibraries() {}
}
