/*
 * Zero-argument action that reapplies a fixed set of preview flags (controls, full screen, title
 * and muted) through VideoCameraPreviewView.setControlsVisible, together with the constant 48. The
 * flags are final and set in the constructor, so every invocation makes the same call on the same
 * preview and returns Unit.
 */
package app.ui.camera;

import app.selratra.ru.selratra.presentation.ui.view.VideoCameraPreviewView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PreviewModeAction extends Lambda implements Function0 {

    public final int mode;
    public final boolean fullScreen;
    public final boolean muted;
    public final VideoCameraPreviewView preview;
    public final boolean showControls;
    public final boolean showTitle;

    /**
     * The argument order differs from the field order: preview comes first, then controls, full
     * screen, title and muted, with mode last.
     */
    public PreviewModeAction(VideoCameraPreviewView preview, boolean showControls, boolean fullScreen, boolean showTitle, boolean muted, int mode) {
        super(0);
        this.mode = mode;
        this.preview = preview;
        this.showControls = showControls;
        this.fullScreen = fullScreen;
        this.showTitle = showTitle;
        this.muted = muted;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                VideoCameraPreviewView.setControlsVisible(preview,  showControls, fullScreen, showTitle, muted, 48);
                return Unit.INSTANCE;
            }
            default: {
                VideoCameraPreviewView.setControlsVisible(preview,  showControls, fullScreen, showTitle, muted, 48);
                return Unit.INSTANCE;
            }
        }
    }
}
