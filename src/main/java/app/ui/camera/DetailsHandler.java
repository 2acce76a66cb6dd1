/*
 * Result callbacks for the camera details request, created in pairs by VideoCameraPresenter: step
 * 0 takes the loaded details and any other step takes the failure. On success the details are
 * stored on the presenter. An empty camera value sets state 3; otherwise the fragment's preview is
 * bound to the streams and state 4 is set. Each branch pushes a state to an attached fragment
 * through showState and returns Unit.
 */
package app.ui.camera;

import android.view.View;

import app.selratra.ru.selratra.domain.models.videocamera.VideoCameraDetails;
import app.selratra.ru.selratra.presentation.ui.view.ImageGroupGridView;
import app.selratra.ru.selratra.presentation.ui.view.VideoCameraPreviewView;

import form.MediaValue;
import form.UrlVideoContent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import ru.selratra.sdk.uikit.thememanager.Theme;

import kotlin.Unit;

public final class DetailsHandler extends Lambda implements Function1 {

    /**
     * 0 treats the argument as VideoCameraDetails and any other value as a Throwable, so the casts
     * depend on the caller pairing them correctly.
     */
    public final int step;
    public final VideoCameraPresenter presenter;

    public DetailsHandler(VideoCameraPresenter presenter, int step) {
        super(1);
        this.step = step;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        VideoCameraDetailsFragment view;
        String str = null;
        switch (step) {
            case 0: {
                VideoCameraDetails details = (VideoCameraDetails) value;
                Intrinsics.checkNotNullParameter(details, "details");
                presenter.details = details;
                // An empty camera skips all view binding; 3 is the same state shown for a failed
                // load and for a missing service id.
                if (details.getCamera().isEmpty()) {
                    presenter.state = 3;
                } else {
                    view = (VideoCameraDetailsFragment) presenter.getView();
                    if (view != null) {
                        String image = details.getImage();
                        if (image != null) {
                            image.length();
                        }
                        str = details.getCameraSteamRtsp();
                        String videoLink = details.getCameraSteamHtml();
                        // Only an RTSP stream is available
                        boolean enabled;
                        // For example, an RTSP value with a null HTML link gives true, while any
                        // non-empty HTML link gives false whatever the RTSP value is.
                        if (str != null && str.length() != 0 && (videoLink == null || videoLink.length() == 0)) {
                            enabled = true;
                        } else {
                            enabled = false;
                        }
                        UrlVideoContent content = new UrlVideoContent(videoLink, str);
                        String publicTitle = details.getPublicTitle();
                        Theme colors = view.getAppTheme();
                        boolean hasStream;
                        // hasStream is false only when both links are null or empty, and it feeds
                        // the media value and the web view click action.
                        if ((videoLink == null || videoLink.length() == 0) && (str == null || str.length() == 0)) {
                            hasStream = false;
                        } else {
                            hasStream = true;
                        }
                        boolean hasCameraList = view.getCameraState().mode == 1 && !view.getCameraParams().isEmpty();
                        int widthPixels = view.requireContext().getResources().getDisplayMetrics().widthPixels;
                        int orientation = view.getResources().getConfiguration().orientation;
                        // The image may be null; the fixed drawable id is the same fallback the
                        // presenter uses as a placeholder.
                        MediaValue mediaValue = new MediaValue(image, 2131231323, false, hasCameraList, hasStream, publicTitle, content, widthPixels, colors, 1024);
                        VideoCameraPreviewView videoCameraPreview = ((ImageGroupGridView) view.findCachedViewById(2131296847)).getVideoCameraPreview();
                        videoCameraPreview.getVideoPlayerView().setVisibility(View.GONE);
                        videoCameraPreview.bind(mediaValue, new HomeFragment(view, 1), new HomeFragment(view, 2), EmptyCallback.defaultCallback);
                        // The action receives hasStream as its enabled flag and the RTSP-only flag
                        // as its full-screen flag, so a click does nothing when there is no
                        // stream.
                        videoCameraPreview.setOnClickWebView(new OpenWebViewAction(hasStream, view, publicTitle, enabled));
                        view.updateWebView(publicTitle, hasStream, enabled, true);
                        // The step 7 action runs only on the first successful bind, and any
                        // exception it throws is dropped so state still reaches 4; clearing the
                        // flag afterwards makes later loads skip it.
                        if (view.isFirstOpen) {
                            HomeFragment onAppear = new HomeFragment(view, 7);
                            try {
                                onAppear.invoke();
                            } catch (Exception e) {
                            }
                        }
                        view.isFirstOpen = false;
                    }
                    presenter.state = 4;
                }
                int state = presenter.state;
                if (state != 0) {
                    view = (VideoCameraDetailsFragment) presenter.getView();
                    if (view != null) {
                        view.showState(state);
                    }
                }
                view = (VideoCameraDetailsFragment) presenter.getView();
                if (view != null) {
                    view.showState(presenter.state);
                }
                return Unit.INSTANCE;
            }
            default: {
                // The error branch reports through onBaseError and shows state 3, but leaves
                // presenter.state unchanged.
                Throwable error = (Throwable) value;
                Intrinsics.checkNotNullParameter(error, "error");
                presenter.onBaseError(error);
                view = (VideoCameraDetailsFragment) presenter.getView();
                if (view != null) {
                    view.showState(3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
