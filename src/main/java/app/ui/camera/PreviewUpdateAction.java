/*
 * Zero-argument action whose step picks one update of a camera preview. The steps show the info
 * button, reset the preview image, stop playback and show the disabled state, refresh the play
 * button and then post a visibility change, or hide the controls. VideoCameraPresenter installs
 * step 0 as the preview's info handler.
 */
package app.ui.camera;

import android.view.View;
import android.widget.ImageView;

import app.selratra.ru.selratra.presentation.ui.view.VideoCameraPreviewView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PreviewUpdateAction extends Lambda implements Function0 {

    public final int step;
    public final VideoCameraPreviewView preview;

    public PreviewUpdateAction(VideoCameraPreviewView preview, int step) {
        super(0);
        this.step = step;
        this.preview = preview;
    }

    @Override
    public final Object invoke() {
        switch (step) {
            case 0: {
                VideoCameraPreviewView preview = this.preview;
                int flag = VideoCameraPreviewView.DEFAULT_FLAG;
                preview.infoButton.setVisibility(View.VISIBLE);
                return Unit.INSTANCE;
            }
            case 1: {
                // This is the same drawable id that the details and presenter code use as the
                // fallback image; CENTER shows it unscaled in the middle of the view.
                this.preview.previewImage.setImageResource(2131231323);
                this.preview.previewImage.setScaleType(ImageView.ScaleType.CENTER);
                return Unit.INSTANCE;
            }
            case 2: {
                this.preview.getVideoPlayerView().stopPlayback();
                this.preview.showDisableState();
                this.preview.updatePlayButton();
                return Unit.INSTANCE;
            }
            case 3: {
                VideoCameraPreviewView preview = this.preview;
                int flag = VideoCameraPreviewView.DEFAULT_FLAG;
                preview.updatePlayButton();
                // The visibility change is posted to the player view's queue, so it runs after
                // this call returns, through PreviewRunnable's non-zero branch.
                this.preview.getVideoPlayerView().post(new PreviewRunnable(this.preview, 1));
                return Unit.INSTANCE;
            }
            default: {
                // Any step above 3 passes false for all four flags, with 56 as the final argument.
                VideoCameraPreviewView.setControlsVisible(this.preview, false, false, false, false, 56);
                return Unit.INSTANCE;
            }
        }
    }
}
