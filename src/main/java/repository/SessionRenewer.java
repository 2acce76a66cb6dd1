/*
 * Requests a new session id using the stored token and saves the returned id before mapping the
 * response for the caller. The lambda is attached with doOnSuccess, so the stored id changes only
 * when the request succeeds. It also changes before any mapped value reaches a subscriber.
 */
package repository;

import mappers.HouseMapper;
import app.selratra.ru.selratra.domain.models.remake_session.RemakeSessionId;
import appeals2.CallbackDispatcher;
import io.reactivex.Single;
import api.ApiService;

public final class SessionRenewer
{
	public final ApiService api;
	public final SessionStorage preferences;
	// The same storage under the names their callers use.
	public final SessionStorage storage;
	public final SessionStorage session;
	public final SessionStorage tokenStore;

	public SessionRenewer(ApiService api, SessionStorage pers)
	{
		this.api = api;
		preferences = pers;
		storage = pers;
		session = pers;
		tokenStore = pers;
	}

	public final Single refreshSession()
	{


		// A missing token is sent as an empty string rather than skipping the request.
		String token = preferences.store.getPreferences().getString("TOKEN",null);

		if (token==null) {
			token = "";

		}

		RemakeSessionId.Request request = new RemakeSessionId.Request(token);


		Single<RemakeSessionId.Response> remakeSessionId = this.api.remakeSessionId(request);

		PasswordChangeHandler handler = new PasswordChangeHandler( this,1);


		CallbackDispatcher callbackDispatcher = new CallbackDispatcher(13, handler);


		remakeSessionId.getClass();




		Single operator;
		operator = remakeSessionId.doOnSuccess(callbackDispatcher);


		HouseMapper houseMapper = new HouseMapper(3);

		Single observable;
		observable = operator.map(houseMapper);


		return observable;
	}
}
