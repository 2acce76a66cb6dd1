/*
 * Serializable holder for one camera entry: a label that getTitle returns, a string id, the camera
 * info and a selected image that callers check for null.
 */
package app.ui.camera;

import app.selratra.ru.selratra.domain.models.videocamera.VideoCameraInfo;

import java.io.Serializable;

public final class CameraItem implements Serializable {
    public String label;
    public final VideoCameraInfo info;
    public VideoCameraInfo.Image image;
    public String id;

    public CameraItem(String id, VideoCameraInfo info, VideoCameraInfo.Image image, String label) {
        this.label = label;
        this.info = info;
        this.image = image;
        this.id = id;
    }

    /** The screen title of the camera: its label. */
    public final String getTitle() {
        return this.label;
    }
}
