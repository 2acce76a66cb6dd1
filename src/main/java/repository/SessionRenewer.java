package repository;

import app.house.HouseMapper;
import app.selratra.ru.selratra.domain.models.remake_session.RemakeSessionId;
import appeals2.CallbackDispatcher;
import operators.MappedOperator;
import operators.Operator;
import reactive.SingleRequest;
import service.ApiService;

public final class SessionRenewer
{
	public final ApiService api;
	public final SessionStorage preferences;

	public SessionRenewer(ApiService api, SessionStorage pers)
	{
		this.api = api;
		preferences = pers;
	}

	/**
	 * Requests a new session id using the stored token and saves it to preferences once the
	 * response arrives.
	 */
	public final MappedOperator remakeSession()
	{


		String token = preferences.store.getPreferences().getString("TOKEN",null);

		// A missing token is sent as the empty string rather than failing locally.
		if (token==null) {
			token = "";

		}

		RemakeSessionId.Request request = new RemakeSessionId.Request(token);


		SingleRequest<RemakeSessionId.Response> remakeSessionId = this.api.remakeSessionId(request);

		PasswordChangeHandler handler = new PasswordChangeHandler( this,1);


		CallbackDispatcher callbackDispatcher = new CallbackDispatcher(13, handler);


		remakeSessionId.getClass();




		Operator operator;
		operator = new Operator(3, remakeSessionId, callbackDispatcher);


		HouseMapper houseMapper = new HouseMapper(3);

		MappedOperator observable;
		observable = new MappedOperator( operator,houseMapper, 1);


		return observable;
	}
}
