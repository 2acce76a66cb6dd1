/*
 * Drives the torch through the deprecated android.hardware.Camera API, holding at most one opened
 * camera plus an on flag that the ToggleController methods read and change. activate opens the
 * camera on first use, puts its flash in torch mode and starts preview. deactivate turns the flash
 * off, stops preview and then calls release, so every off cycle frees the camera and the next
 * activate opens it again.
 */
package A0;

import android.hardware.Camera;

import controls.ToggleController;

/**
 * The torch through the old camera API (before API 23): the back camera is opened with its flash
 * in torch mode, and released when the torch goes off.
 */
@SuppressWarnings("deprecation")
public final class LegacyFlashlight implements ToggleController {
    /** The number the main screen gives each torch implementation (1 for this one). */
    public final int kind;
    /**
     * Set true only after activate's parameter and preview calls return; deactivate and release
     * clear it even when no camera is held.
     */
    public boolean flashOn;
    public Camera camera;

    public LegacyFlashlight(int kind, boolean flashOn) {
        this.kind = kind;
        this.flashOn = flashOn;
    }

    @Override
    public boolean isActive() {
        return flashOn;
    }

    @Override
    public void activate() {
        if (camera == null) {
            // Camera.open() with no id opens the first back-facing camera.
            camera = Camera.open();
        }
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
        camera.startPreview();
        flashOn = true;
    }

    @Override
    public void deactivate() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            camera.stopPreview();
        }
        flashOn = false;
        release();
    }

    @Override
    public boolean isFlashOn() {
        return flashOn;
    }

    @Override
    public void release() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
        flashOn = false;
    }
}
