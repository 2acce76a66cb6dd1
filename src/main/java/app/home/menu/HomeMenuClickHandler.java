/*
 * Handles MoreFragment's menu taps and the results of the video-camera load that one of those taps
 * starts, with classId choosing the role. Kind 0 routes a MenuItemModel to a screen by testing its
 * key for substrings. The "cameras" route shows loading and starts VideoCameraPresenter with three
 * more instances of this class as callbacks: kind 1 for an empty result, kind 2 for an error and
 * kind 3 for a list. All three clear the loading state before opening anything. Keys that match no
 * route are treated as a fragment class name.
 */
package app.home.menu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import app.account.arg.ChoosingAccountArg;

import app.args.Arg;
import app.args.ArgHolder;

import app.selratra.ru.selratra.domain.models.EmptyMessage;
import app.selratra.ru.selratra.domain.models.videocamera.VideoCameraInfo;
import app.selratra.ru.selratra.domain.models.videocamera.VideoCameraKeyValue;

import app.meters.ui.MetersArg;
import app.meters.ui.MetersScreen;

import app.ui.camera.CameraItem;

import app.selratra.ru.selratra.domain.models.menu.MenuItemModel;

import news.NewsParams;
import news.FlagWrapper;

import pass.screens.PassArgs;
import pass.screens.PassScreen;

import payments.PaymentsArg;
import payments.PaymentsScreen;

import presentation.videocamera.EmptyStateModel;
import presentation.videocamera.AccountArgHolder;
import presentation.videocamera.VideoCameraPresenter;

import realestate.AccountChoiceArgs;
import realestate.AccountChoiceFragmentArgs;

import requests.ArgParcelWrapper;

import vote.VoteListArg;
import vote.VoteScreen;

public final class HomeMenuClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int classId;
    public final MoreFragment presenter;

    public HomeMenuClickHandler(MoreFragment moreFragment, int classId) {
        super(1);
        this.classId = classId;
        this.presenter = moreFragment;
    }

    @Override // k7.Function1
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.classId) {
            case 0:
                MenuItemModel menuItemModel = (MenuItemModel) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItemModel, "it");
                java.lang.String key = menuItemModel.key;
                // The tests run in order and the first match wins. The argument order varies:
                // contains("house", key) asks whether the literal contains the key, while
                // payments_history is tested as a substring of the key. So key "s" matches "house"
                // and opens meters, an empty key also opens meters, key "payments_history_2" opens
                // payments, and key "appeals_list" matches none of the literal tests.
                if (kotlin.text.StringsKt.contains("house", key, false) || kotlin.text.StringsKt.contains("apartment", key, false) || kotlin.text.StringsKt.contains("organization", key, false)) {
                    MetersArg metersArg = new MetersArg(key, false);
                    MoreFragment moreFragment = this.presenter;
                    Y0.BaseMainFragment.openScreen(moreFragment, new MetersScreen(metersArg));
                } else if (kotlin.text.StringsKt.contains(key, "payments_history", false)) {
                    PaymentsArg paymentsArg = new PaymentsArg(false);
                    MoreFragment moreFragment2 = this.presenter;
                    Y0.BaseMainFragment.openScreen(moreFragment2, new PaymentsScreen(paymentsArg));
                } else if (kotlin.text.StringsKt.contains("appeals", key, false)) {
                    Arg arg = new Arg(false);
                    MoreFragment moreFragment3 = this.presenter;
                    Y0.BaseMainFragment.openScreen(moreFragment3, new ArgHolder(arg));
                } else if (kotlin.text.StringsKt.contains("requests", key, false)) {
                    requests.ChoosingAccountArg requestsArg = new requests.ChoosingAccountArg(false);
                    MoreFragment moreFragment4 = this.presenter;
                    Y0.BaseMainFragment.openScreen(moreFragment4, new ArgParcelWrapper(requestsArg));
                } else if (kotlin.text.StringsKt.contains("vote", key, false)) {
                    VoteListArg voteArg = new VoteListArg(false);
                    MoreFragment moreFragment5 = this.presenter;
                    Y0.BaseMainFragment.openScreen(moreFragment5, new VoteScreen(voteArg));
                } else if (kotlin.text.StringsKt.contains("news", key, false)) {
                    NewsParams flagHolder = new NewsParams(false);
                    MoreFragment moreFragment6 = this.presenter;
                    Y0.BaseMainFragment.openScreen(moreFragment6, new FlagWrapper(flagHolder));
                } else if (kotlin.text.StringsKt.contains("documents", key, false)) {
                    ChoosingAccountArg choosingAccountArg = new ChoosingAccountArg(false);
                    MoreFragment moreFragment7 = this.presenter;
                    Y0.BaseMainFragment.openScreen(moreFragment7, new app.account.arg.ArgHolder(choosingAccountArg));
                } else if (kotlin.text.StringsKt.contains("real_estate", key, false)) {
                    AccountChoiceArgs realEstateArg = new AccountChoiceArgs(false);
                    MoreFragment moreFragment8 = this.presenter;
                    Y0.BaseMainFragment.openScreen(moreFragment8, new AccountChoiceFragmentArgs(realEstateArg));
                } else if (kotlin.text.StringsKt.contains("cameras", key, false)) {
                    // Loading is shown before the request; each of the callbacks, kinds 1 to 3,
                    // turns it off with updateLoadingState(false, true).
                    this.presenter.updateLoadingState(true, false);
                    VideoCameraPresenter videoCameraPresenter = this.presenter.videoCameraListPresenter;
                    if (videoCameraPresenter != null) {
                        VideoCameraPresenter.loadVideoCameras$default(videoCameraPresenter, 0, new HomeMenuClickHandler(this.presenter, 1), new HomeMenuClickHandler(this.presenter, 2), new HomeMenuClickHandler(this.presenter, 3), 1);
                    } else {
                        // If videoCameraListPresenter was never assigned, this throws
                        // UninitializedPropertyAccessException instead of loading.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoCameraListPresenter");
                        throw null;
                    }
                } else if (kotlin.text.StringsKt.contains("pass", key, false)) {
                    PassArgs passArgs = new PassArgs(false);
                    MoreFragment moreFragment9 = this.presenter;
                    Y0.BaseMainFragment.openScreen(moreFragment9, new PassScreen(passArgs));
                } else {
                    // The fallback treats fragmentName as a class name for the child
                    // FragmentFactory. The fragment opens in the parent fragment's own parent, and
                    // only when that is a BaseContainerFragment; otherwise the created fragment is
                    // discarded.
                    String fragmentName = menuItemModel.fragmentName;
                    FragmentFactory fragmentFactory = this.presenter.getChildFragmentManager().getFragmentFactory();
                    this.presenter.requireContext().getClassLoader();
                    Fragment fragment = fragmentFactory.instantiate(this.presenter.requireContext().getClassLoader(), fragmentName);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragment, "childFragmentManager.fra\u2026           name\n        )");
                    Fragment parentFragment = this.presenter.requireParentFragment().getParentFragment();
                    Y0.BaseContainerFragment baseContainerFragment = parentFragment instanceof Y0.BaseContainerFragment ? (Y0.BaseContainerFragment) parentFragment : null;
                    if (baseContainerFragment != null) {
                        baseContainerFragment.openFragment(fragment);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                EmptyMessage emptyMessage = (EmptyMessage) obj;
                // An empty result opens the same screen as an error, with no camera list.
                this.presenter.updateLoadingState(false, true);
                EmptyStateModel emptyStateModel = new EmptyStateModel(false, null);
                Y0.BaseMainFragment.openScreen(this.presenter, new AccountArgHolder(emptyStateModel));
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((java.lang.Throwable) obj, "it");
                this.presenter.updateLoadingState(false, true);
                EmptyStateModel emptyStateModel2 = new EmptyStateModel(false, null);
                Y0.BaseMainFragment.openScreen(this.presenter, new AccountArgHolder(emptyStateModel2));
                return kotlin.Unit.INSTANCE;
            default:
                java.util.List list = (java.util.List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "content");
                this.presenter.updateLoadingState(false, true);
                // More than one camera opens the list screen with all of them; exactly one skips
                // the list and opens the camera dialog directly; an empty list opens nothing after
                // loading is cleared.
                boolean multiple = list.size() > 1;
                boolean single = list.size() == 1;
                if (multiple) {
                    EmptyStateModel emptyStateModel3 = new EmptyStateModel(false, list);
                    Y0.BaseMainFragment.openScreen(this.presenter, new AccountArgHolder(emptyStateModel3));
                } else if (single) {
                    VideoCameraInfo videoCameraInfo = (VideoCameraInfo) list.get(0);
                    // The first image is used, or null when the camera has none.
                    VideoCameraInfo.Image image = !videoCameraInfo.getImages().isEmpty() ? (VideoCameraInfo.Image) videoCameraInfo.getImages().get(0) : null;
                    VideoCameraKeyValue infoId = videoCameraInfo.getInfoId();
                    java.lang.String value;
                    // The id value is used when infoId and its value are both non-null; otherwise
                    // the camera's own value is used.
                    if (infoId == null || (value = infoId.getValue()) == null) {
                        value = videoCameraInfo.getValue();
                    }
                    String title = this.presenter.requireActivity().getString(2131821237);
                    CameraItem cameraItem = new CameraItem(value, videoCameraInfo, image, title);
                    Y0.BaseMainFragment.showDialog(this.presenter, new dialog.ArgsHolder(4, cameraItem));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
