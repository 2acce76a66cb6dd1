/*
 * Presenter for the camera details screen. openCamera records a state, shows it if non-zero and,
 * when fromSystem is set, rebuilds the image grid from camera info held on the presenter or on the
 * fragment. It then requests details for the service id, with DetailsHandler step 0 taking the
 * details and step 1 the error. The state field is shared with DetailsHandler, which sets it to 3
 * or 4. A null service id skips the request and shows state 3.
 */
package app.ui.camera;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.selratra.ru.selratra.domain.models.videocamera.VideoCameraDetails;
import app.selratra.ru.selratra.domain.models.videocamera.VideoCameraInfo;
import app.selratra.ru.selratra.presentation.ui.view.ImageGroupGridView;
import app.selratra.ru.selratra.presentation.ui.view.VideoCameraPreviewView;

import form.Image;
import form.MediaValue;

import ru.selratra.sdk.uikit.thememanager.Theme;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import services.VideoCameraService;

import Y0.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCameraPresenter extends BasePresenter {

    /**
     * Current screen state: openCamera copies its argument here and DetailsHandler sets 3 or 4.
     * The initial value 0 is never pushed to the view by openCamera.
     */
    public int state;
    public final VideoCameraService useCase;
    public static final int INITIAL_STATE = 0;
    /**
     * Camera info whose images feed the grid first when fromSystem is true; openCamera only reads
     * it.
     */
    public VideoCameraInfo info;
    public VideoCameraDetails details;

    public VideoCameraPresenter(VideoCameraService videoCameraUseCase) {
        super();
        Intrinsics.checkNotNullParameter(videoCameraUseCase, "videoCameraUseCase");
        this.useCase = videoCameraUseCase;
    }

    // Applies the defaults chosen by the bit mask before opening the camera.
    public static void openCameraDefault(VideoCameraPresenter videoCameraPresenter, String tempServiceId, int newState, int i2) {
        // Bit 8 forces state 1 whatever newState is, and bit 2 sets fromSystem. Example: mask 10
        // gives state 1 with fromSystem true, while mask 0 keeps newState with false.
        if ((i2 & 8) != 0) {
            newState = 1;
        }
        videoCameraPresenter.openCamera(newState, tempServiceId, (i2 & 2) != 0);
    }

    public final void openCamera(int newState, String serviceId, boolean fromSystem) {
        state = newState;

        // State 0 is not shown, so the view keeps its previous display until DetailsHandler
        // reports.
        if (newState != 0) {
            VideoCameraDetailsFragment view = (VideoCameraDetailsFragment) getView();
            if (view != null) {
                view.showState(state);
            }
        }

        // The grid is rebuilt only when fromSystem is true, the presenter holds info and a view is
        // attached; otherwise only the request below runs.
        if (fromSystem) {
            VideoCameraInfo videoCameraInfo = info;
            if (videoCameraInfo != null) {
                VideoCameraDetailsFragment view = (VideoCameraDetailsFragment) getView();
                if (view != null) {
                    Theme colors = view.getAppTheme();
                    Iterable iterable;
                    // Images are taken in priority order: the presenter's info images if any, else
                    // the camera state item's images if non-empty, else the fragment camera item's
                    // images, else an empty list. Example: empty presenter images and a state item
                    // with two images give those two.
                    if (!videoCameraInfo.getImages().isEmpty()) {
                        iterable = videoCameraInfo.getImages();
                    } else {
                        boolean bl = false;
                        CameraItem item = view.getCameraState().item;
                        if (item != null) {
                            VideoCameraInfo info = item.info;
                            if (info != null) {
                                Collection collection = info.getImages();
                                if (collection != null) {
                                    bl = !collection.isEmpty();
                                }
                            }
                        }
                        iterable = null;
                        if (bl) {
                            item = view.getCameraState().item;
                            if (item != null) {
                                VideoCameraInfo itemInfo = item.info;
                                if (itemInfo != null) {
                                    iterable = itemInfo.getImages();
                                }
                            }
                            iterable = iterable != null ? iterable : EmptyList.INSTANCE;
                        } else if (!view.getCameraItem().info.getImages().isEmpty()) {
                            iterable = view.getCameraItem().info.getImages();
                        } else {
                            iterable = EmptyList.INSTANCE;
                        }
                    }
                    ArrayList<Image> images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator<VideoCameraInfo.Image> iterator = iterable.iterator();
                    Image image = null;
                    while (iterator.hasNext()) {
                        VideoCameraInfo.Image next = iterator.next();
                        images.add(new Image(next.getName(), next.getDescription(), next.getUrl(), next.getIconResId(), next.getId(), colors, 96));
                    }

                    // Mark the image that is currently shown as selected
                    Iterator<Image> images_it = images.iterator();
                    // The loop stops at the first image whose id equals the fragment camera item's
                    // image id and leaves null when none matches. A null current id matches
                    // nothing, so at most one image is marked.
                    do {
                        if (images_it.hasNext()) {
                            image = images_it.next();
                        } else {
                            image = null;
                        }
                    } while (image != null && !image.id.equals((view.getCameraItem().image != null ? view.getCameraItem().image.getId() : null)));
                    if (image != null) {
                        image.isSelected = true;
                    }

                    MediaValue current = null;
                    VideoCameraInfo.Image menuImage = view.getCameraItem().image;
                    // With no selected menu image, current stays null, and the grid receives no
                    // current media value.
                    if (menuImage != null) {
                        String previewImageUrl = menuImage.getUrl();
                        Integer resId = menuImage.getIconResId();
                        int placeholderResId;
                        if (resId != null) {
                            placeholderResId = resId.intValue();
                        } else {
                            placeholderResId = 2131231323;
                        }
                        int widthPixels = view.requireContext().getResources().getDisplayMetrics().widthPixels;
                        int orientation = view.getResources().getConfiguration().orientation;
                        current = new MediaValue(previewImageUrl, placeholderResId, true, true, true, null, null, widthPixels, colors, 1408);
                    }
                    ImageGroupGridView imageGroupGridView = (ImageGroupGridView) view.findCachedViewById(2131296847);
                    Intrinsics.checkNotNullExpressionValue(imageGroupGridView, "imageGroupGridView");
                    // updateItems receives the possibly null current value, the converted images
                    // with at most one selected, and a HomeFragment built on the view.
                    ImageGroupGridView.updateItems(imageGroupGridView, current, images, new HomeFragment(view));

                    // After the update, the preview is fetched again from the same grid and given
                    // an info handler that shows its info button, plus no-op full-mode and play
                    // handlers.
                    VideoCameraPreviewView videoCameraPreview = ((ImageGroupGridView) view.findCachedViewById(2131296847)).getVideoCameraPreview();
                    videoCameraPreview.setOnInfo(new PreviewUpdateAction(videoCameraPreview, 0));
                    videoCameraPreview.setOnFullMode(EmptyCallback.fullModeCallback);
                    videoCameraPreview.setOnPlay(EmptyCallback.playCallback);
                }
            }
        }

        if (serviceId != null) {

            VideoCameraService useCase = this.useCase;
            DetailsHandler fn1 = new DetailsHandler(this, 0);
            DetailsHandler fn2 = new DetailsHandler(this, 1);

            // The getCamera request is wrapped by subscribeOnBackground and then observeOnMain,
            // and safeSubscribe attaches fn1 for the details and fn2 for an error.
            safeSubscribe(useCase.observeOnMain(useCase.subscribeOnBackground(useCase.repository.api.getCamera(serviceId))), fn1, fn2);
        } else {
            // Without a service id, nothing is requested and the view shows state 3, but the state
            // field keeps the value set above.
            VideoCameraDetailsFragment view2 = (VideoCameraDetailsFragment) getView();
            if (view2 != null) {
                view2.showState(3);
            }
        }
    }
}
