/*
 * Loads the video camera list and reports a numeric view state to VideoCameraListFragment.
 * setState goes through the default-argument helper, which fills in any missing handlers from
 * ResultCallbacks, records the state and shows it, then subscribes to the cameras request. Results
 * go to FormActionLambda and errors to DispatchLambda.
 */
package presentation.videocamera;

import app.flavor.DispatchLambda;

import account.settings.FormActionLambda;

import app.home.menu.HomeMenuClickHandler;

import services.VideoCameraService;

import Y0.BasePresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoCameraPresenter extends BasePresenter {
    public int viewState;
    public final VideoCameraService videoCameraUseCase;

    public VideoCameraPresenter(VideoCameraService videoCameraService) {
        super();
        Intrinsics.checkNotNullParameter(videoCameraService, "videoCameraUseCase");
        this.videoCameraUseCase = videoCameraService;
    }

    /** Loads the cameras, showing the given state meanwhile; the handlers are the defaults. */
    public final void setState(int state) {
        // Mask 14 sets bits 2, 4 and 8, so all three handlers become the ResultCallbacks defaults.
        // Bit 1 is clear, so the passed state is kept.
        loadVideoCameras$default(this, state, null, null, null, 14);
    }

    public static void loadVideoCameras$default(VideoCameraPresenter videoCameraPresenter, int state, HomeMenuClickHandler homeMenuClickHandler, HomeMenuClickHandler homeMenuClickHandler2, HomeMenuClickHandler homeMenuClickHandler3, int i) {
        Lambda homeMenuClickHandler6 = homeMenuClickHandler3;
        Lambda homeMenuClickHandler5 = homeMenuClickHandler2;
        Lambda homeMenuClickHandler4 = homeMenuClickHandler;
        // Each mask bit replaces one argument: bit 1 sets the state to 1, and bits 2, 4 and 8 set
        // the empty-message, error and list handlers.
        if ((i & 1) != 0) {
            state = 1;
        }
        if ((i & 2) != 0) {
            homeMenuClickHandler4 = ResultCallbacks.emptyMessageHandler;
        }
        if ((i & 4) != 0) {
            homeMenuClickHandler5 = ResultCallbacks.errorHandler;
        }
        if ((i & 8) != 0) {
            homeMenuClickHandler6 = ResultCallbacks.listHandler;
        }
        // The state is stored even when it is 0 or no fragment is attached; only a non-zero state
        // reaches onStateChanged.
        videoCameraPresenter.viewState = state;
        if (state != 0) {
            VideoCameraListFragment videoCameraListFragment = (VideoCameraListFragment) videoCameraPresenter.getView();
            if (videoCameraListFragment != null) {
                videoCameraListFragment.onStateChanged(state);
            }
        }
        VideoCameraService videoCameraService = videoCameraPresenter.videoCameraUseCase;
        videoCameraPresenter.safeSubscribe(videoCameraService.observeOn(videoCameraService.subscribeOn(videoCameraService.repository.api.getCameras())), new FormActionLambda(videoCameraPresenter, homeMenuClickHandler4, homeMenuClickHandler6, 1), new DispatchLambda(25, videoCameraPresenter, homeMenuClickHandler5));
    }
}
