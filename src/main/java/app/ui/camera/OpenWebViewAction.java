/*
 * Click action for the camera preview: only when enabled, it asks the details fragment to update
 * its web view with the stored title and full-screen flag, passing enabled again and false as the
 * last argument; otherwise it does nothing.
 */
package app.ui.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OpenWebViewAction extends Lambda implements Function0 {
    public final String title;
    public final boolean enabled;
    public final boolean fullScreen;
    public final VideoCameraDetailsFragment view;

    public OpenWebViewAction(boolean enabled, VideoCameraDetailsFragment view, String title, boolean fullScreen) {
        super(0);
        this.enabled = enabled;
        this.view = view;
        this.title = title;
        this.fullScreen = fullScreen;
    }

    @Override
    public final Object invoke() {
        if (enabled) {
            view.updateWebView(title, enabled, fullScreen, false);
        }
        return Unit.INSTANCE;
    }
}
