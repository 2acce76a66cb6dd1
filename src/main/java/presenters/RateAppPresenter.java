/*
 * Handles the rate-app flow: saveRateAppDelay records when the prompt may next appear, and
 * sendRating sends a comment to the server together with the rating id kept in preferences. The id
 * read here is the one RateAppResponseHandler type 0 writes under RATE_APP_RATING_ID, so if
 * nothing is stored yet, sendRating sends 0, the value NO_RATING names.
 */
package presenters;

import app.flavor.SwitchFunction;

import app.selratra.ru.selratra.domain.models.rateapp.RateAppApiModel;

import kotlin.jvm.internal.Intrinsics;

import Y0.BasePresenter;

import rateapp.RateAppView;

import io.reactivex.Single;

import repository.RateAppRepository;

import rateapp.RateAppDelay;

import services.RateAppService;

import app.prefs.SharedPreferencesManager;

public final class RateAppPresenter extends BasePresenter {
	public static final int NO_RATING = 0;
	public final SharedPreferencesManager storage;
	public final RateAppService rateAppUseCase;

	public RateAppPresenter(SharedPreferencesManager storage, RateAppService rateAppUseCase) {
		Intrinsics.checkNotNullParameter(storage, "storage");
		Intrinsics.checkNotNullParameter(rateAppUseCase, "rateAppUseCase");
		this.storage = storage;
		this.rateAppUseCase = rateAppUseCase;
	}

	public final void saveRateAppDelay(RateAppDelay interval) {
		Intrinsics.checkNotNullParameter(interval, "interval");
		// The stored value is absolute epoch milliseconds: a delay of 86,400,000 ms requested at
		// time T stores T plus one day under RATE_APP_NEXT_DATE.
		long date = System.currentTimeMillis() + interval.durationMillis;
		storage.getPreferences().edit().putLong("RATE_APP_NEXT_DATE", date).apply();
	}

	/**
	 * sendRating under the name MainActivityCallback 0 calls it by.
	 */
	public final void sendComment(String comment) {
		sendRating(comment);
	}

	public final void sendRating(String comment) {
		Intrinsics.checkNotNullParameter(comment, "comment");
		RateAppView view = (RateAppView) getView();
		if (view != null) {
			// Progress is shown before the request starts; on failure, the error path ends in
			// onRatingFailed through RateAppResponseHandler type 2.
			view.showProgress();
		}

        RateAppApiModel.RateAppUpdatingRequest request = new RateAppApiModel.RateAppUpdatingRequest(this.storage.getPreferences().getInt("RATE_APP_RATING_ID", 0), comment);

		RateAppService service = this.rateAppUseCase;
		service.getClass();
		
		RateAppRepository dataHolder = service.holder;
		dataHolder.getClass();
		
		io.reactivex.Completable rateAppUpdating = dataHolder.api.updateAppRating(request);

		safeSubscribe(service.wrapRequestStream(service.createRequestStream(rateAppUpdating)), new SwitchFunction(5, this, false), new RateAppResponseHandler(this, 2));
	}
}
