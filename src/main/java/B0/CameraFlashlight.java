/*
 * Switches the torch through CameraManager.setTorchMode without opening the camera. activate,
 * deactivate and release all go through setTorch. On every call setTorch looks up the first camera
 * id whose characteristics report a flash, and it records the new state only after setTorchMode
 * returns. A device with no flash camera, or a camera access failure, reaches the caller of the
 * toggle method as IllegalStateException.
 */
package B0;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import controls.ToggleController;

/**
 * The torch through the camera2 service (API 23 and later): the first camera that has a flash
 * unit is switched on and off.
 */
public final class CameraFlashlight implements ToggleController {
    /** The number the main screen gives each torch implementation (0 for this one). */
    public final int kind;
    public final CameraManager cameraManager;
    /**
     * Starts false and only setTorch changes it, so it holds the last state set here. No torch
     * callback is registered, so torch changes made elsewhere are not seen.
     */
    public boolean flashOn;

    public CameraFlashlight(int kind, Context context) {
        this.kind = kind;
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    @Override
    public boolean isActive() {
        return flashOn;
    }

    @Override
    public void activate() {
        setTorch(true);
    }

    @Override
    public void deactivate() {
        setTorch(false);
    }

    @Override
    public boolean isFlashOn() {
        return flashOn;
    }

    /** Leaves the torch off when the screen that owns it goes. */
    @Override
    public void release() {
        if (flashOn) {
            setTorch(false);
        }
    }

    /**
     * The camera list is scanned again on every call. A null flash characteristic counts as no
     * flash, because Boolean.TRUE.equals is false for null.
     */
    private void setTorch(boolean on) {
        try {
            String cameraId = null;
            for (String id : cameraManager.getCameraIdList()) {
                Boolean hasFlash = cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(hasFlash)) {
                    cameraId = id;
                    break;
                }
            }
            if (cameraId == null) {
                throw new IllegalStateException("No camera with a flash");
            }
            cameraManager.setTorchMode(cameraId, on);
            flashOn = on;
        } catch (CameraAccessException e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }
}
