/*
 * Keeps the apartment screen's loading state and mirrors it onto the fragment;
 * ApartmentInfoCallback sets 4 on success and 2 on failure.
 */
package apartment;

import Y0.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import services.ConfigPresenter;

/**
 * Presenter of ApartmentInfoFragment; the fragment subscribes GET /2.0/apartment through
 * interactor, the information use case, and ApartmentInfoCallback reports back here.
 */
public final class ApartmentInfoPresenter extends BasePresenter {
    public final ConfigPresenter interactor;
    /**
     * 1 loading, 2 error, 3 retrying, 4 content, 5 refreshing the content.
     */
    public int state;

    public ApartmentInfoPresenter(ConfigPresenter interactor) {
        // Throws when interactor is null.
        Intrinsics.checkNotNullParameter(interactor, "informationUseCase");
        this.interactor = interactor;
    }

    /**
     * The state is always stored; the view follows it while one is attached.
     */
    public final void setState(int state) {
        this.state = state;
        ApartmentInfoFragment view = (ApartmentInfoFragment) getView();
        if (view == null) {
            return;
        }
        // The flags per state: the first is false only in 1, the second is true in 3 and 5, the
        // third is true in 4 and 5, and the fourth is true only in 1. Any other number is stored
        // without touching the view.
        switch (state) {
            case 1:
                view.updateLoadingState(false, false, false, true);
                break;
            case 2:
                view.updateLoadingState(true, false, false, false);
                break;
            case 3:
                view.updateLoadingState(true, true, false, false);
                break;
            case 4:
                view.updateLoadingState(true, false, true, false);
                break;
            case 5:
                view.updateLoadingState(true, true, true, false);
                break;
        }
    }
}
