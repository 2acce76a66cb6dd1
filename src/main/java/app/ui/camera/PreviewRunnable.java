/*
 * Runnable for a camera preview. Step 0 starts playback and then shows the player view. Any other
 * step passes the player view to ViewVisibility.changeVisibility with true, false and 4;
 * PreviewUpdateAction posts step 1 after refreshing the play button.
 */
package app.ui.camera;

import android.view.View;

import app.selratra.ru.selratra.presentation.ui.view.VideoCameraPreviewView;

import com.google.android.gms.internal.measurement.ViewVisibility;

import kotlin.jvm.internal.Intrinsics;

public final class PreviewRunnable implements Runnable {

    public final VideoCameraPreviewView preview;
    public final int step;

    public PreviewRunnable(VideoCameraPreviewView preview, int step) {
        this.step = step;
        this.preview = preview;
    }

    @Override
    public final void run() {
        switch (step) {
            case 0: {
                VideoCameraPreviewView preview = this.preview;
                Intrinsics.checkNotNullParameter(preview, "$previewView");
                // playMedia runs before the player view is made visible, undoing the GONE that
                // DetailsHandler sets when details are bound.
                preview.playMedia();
                preview.getVideoPlayerView().setVisibility(View.VISIBLE);
                return;
            }
            default: {
                ViewVisibility.changeVisibility(this.preview.getVideoPlayerView(), true, false, 4);
                return;
            }
        }
    }
}
