/*
 * Serializable pair of the chosen camera item and a mode.
 */
package app.ui.camera;

import java.io.Serializable;

public final class CameraState implements Serializable {
    public CameraItem item;
    public int mode;
}
