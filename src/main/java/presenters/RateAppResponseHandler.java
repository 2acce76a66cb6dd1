/*
 * Callbacks for RateAppPresenter's rate-app requests, with the behaviour chosen by the type given
 * at construction. Type 0 handles a successful rating response by storing its id and telling the
 * view. Type 1 and every other type handle a failure by calling onRatingFailed on the attached
 * view, if there is one.
 */
package presenters;

import app.selratra.ru.selratra.domain.models.rateapp.RateAppApiModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import rateapp.RateAppView;

import kotlin.Unit;

public final class RateAppResponseHandler extends Lambda implements Function1 {
    public final RateAppPresenter presenter;
    public final int type;

    public RateAppResponseHandler(RateAppPresenter rateAppPresenter, int type) {
        super(1);
        this.type = type;
        this.presenter = rateAppPresenter;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                RateAppApiModel.RateAppResponse rateAppResponse = (RateAppApiModel.RateAppResponse) obj;
                Intrinsics.checkNotNullParameter(rateAppResponse, "it");

                // A non-numeric id falls back to 0: "42" stores 42, while "abc" stores 0, the same
                // as having no rating.
                Integer ratingId = StringsKt.toIntOrNull(rateAppResponse.getRatingId());

				int intValue = ratingId != null ? ratingId.intValue() : 0;

				RateAppPresenter rateAppPresenter = this.presenter;

				// The id is stored so that a later sendRating sends it along with its comment.
				rateAppPresenter.storage.getPreferences().edit().putInt("RATE_APP_RATING_ID", intValue).apply();

                RateAppView view = (RateAppView) rateAppPresenter.getView();
                if (view != null) {
                    view.onRatingSaved();
                }

				return Unit.INSTANCE;
			case 1:
				Throwable th = (Throwable) obj;
				Intrinsics.checkNotNullParameter(th, "it");

				RateAppView view2 = (RateAppView) this.presenter.getView();
				if (view2 != null) {
					view2.onRatingFailed();
				}

				return Unit.INSTANCE;
            default:
                // This branch behaves the same as type 1; RateAppPresenter.sendRating passes type
                // 2 as its error callback.
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th2, "it");

                RateAppView view4 = (RateAppView) this.presenter.getView();
                if (view4 != null) {
                    view4.onRatingFailed();
                }

				return Unit.INSTANCE;
        }
    }
}
