/*
 * Handles the two outcomes of loading request details for a RequestRatingPresenter, chosen by
 * classId. 0 takes the loaded model and any other value takes the error. Both paths update the
 * presenter's view state first and then pass the result on to the wrapped callback.
 */
package app.requests.details;

import app.selratra.ru.selratra.domain.models.exception.SelratraException;

import retrofit2.HttpException;

import presentation.models.DetailsRequestPresentationModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PresenterResultCallback extends Lambda implements Function1 {
    public final Function1 callback;
    public final int classId;
    public final RequestRatingPresenter presenter;

    public PresenterResultCallback(RequestRatingPresenter requestRatingPresenter, Function1 function1, int i) {
        super(1);
        this.classId = i;
        this.presenter = requestRatingPresenter;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            // On success, this shows state 4, stores the model on the presenter and binds it to
            // the view when one is attached. It then forwards the stored model to the callback.
            case 0:
                DetailsRequestPresentationModel it = (DetailsRequestPresentationModel) obj;
                this.presenter.showState(4);
                this.presenter.request = it;
                RequestDetailsFragment requestDetailsFragment = (RequestDetailsFragment) this.presenter.getView();
                if (requestDetailsFragment != null) {
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    requestDetailsFragment.bindRequestDetails(it);
                }
                DetailsRequestPresentationModel detailsRequestPresentationModel = this.presenter.request;
                if (detailsRequestPresentationModel != null) {
                    this.callback.invoke(detailsRequestPresentationModel);
                }
                return kotlin.Unit.INSTANCE;
            default:
                // On failure, this shows state 2 and lets the view try the HTTP status or the
                // SelratraException code.
                Throwable it2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                this.presenter.showState(2);
                boolean handled = false;
                if (it2 instanceof HttpException) {
                    RequestDetailsFragment requestDetailsFragment2 = (RequestDetailsFragment) this.presenter.getView();
                    if (requestDetailsFragment2 != null) {
                        handled = requestDetailsFragment2.handleErrorCode(((HttpException) it2).code());
                    }
                } else if (it2 instanceof SelratraException) {
                    RequestDetailsFragment requestDetailsFragment3 = (RequestDetailsFragment) this.presenter.getView();
                    if (requestDetailsFragment3 != null) {
                        handled = requestDetailsFragment3.handleErrorCode(((SelratraException) it2).getCode());
                    }
                }
                // Other throwable types, an absent view, or a code the view declines all fall to
                // the presenter's generic error handling.
                if (!handled) {
                    this.presenter.onBaseError(it2);
                }
                // The callback receives the error whether or not it was handled.
                this.callback.invoke(it2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
