/*
 * Switches the active personal account. It saves the new account, organization and address,
 * requests the menu and caches it, and rolls back the stored selection if the request fails.
 * Nothing runs until the returned Completable is subscribed.
 */
package repository;

import mappers.HouseMapper;
import app.selratra.ru.selratra.domain.models.menu.BunchMenu;
import app.selratra.menu.MenuStorage;
import appeals2.CallbackDispatcher;
import io.reactivex.Completable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import api.ApiService;

public final class PersonalAccountSelector
{
	public final ApiService api;
	public final MenuStorage menuCache;
	public final SessionStorage preferences;

	public PersonalAccountSelector(ApiService apiService, MenuStorage cacheApi, SessionStorage pers)
	{
		api = apiService;
		menuCache = cacheApi;
		preferences = pers;
	}

	public final Completable selectAccount(String accountId, String organizationId, String address) {
		Intrinsics.checkNotNullParameter(accountId, "accountId");
		Intrinsics.checkNotNullParameter(organizationId, "organizationId");
		Intrinsics.checkNotNullParameter(address, "address");
		SessionStorage pers = preferences;
		// These values are read now, before the subscription writes the new selection, so the
		// rollback below restores what was stored at call time. The session id and auth token read
		// here are what get written back as the account and organization ids.
		String sessionId = pers.getSessionId();
		String authToken = pers.getAuthToken();

		String string = pers.store.getPreferences().getString("ORGANIZATION_ADDRESS", null);

		if (string == null) {
			string = "";
		}
		Single<BunchMenu> bunchMenu = api.getMenu();

		// The new selection is saved on subscribe, before any menu result arrives.
		SaveAccountSelection accountSelection = new SaveAccountSelection(this, accountId, organizationId, address, 0);
		CallbackDispatcher dispatcher = new CallbackDispatcher(25, accountSelection);
		bunchMenu.getClass();

		Single operator = bunchMenu.doOnSubscribe(dispatcher);
		HouseMapper mapper = new HouseMapper(15);
		Single operator1 = operator.doOnSuccess(mapper);

		// On failure the previously stored selection is written back
		SaveAccountSelection accountSelection1 = new SaveAccountSelection(this, sessionId, authToken, string, 1);
		CallbackDispatcher dispatcher1 = new CallbackDispatcher(26, accountSelection1);
		// This is placed after the first doOnSuccess, so errors from the request or from that step
		// trigger the rollback. A failure in the menu caching below does not.
		Single operator2 = operator1.doOnError(dispatcher1);

		AccountSelectionHandler selectionHandler = new AccountSelectionHandler(this, 1);
		CallbackDispatcher dispatcher2 = new CallbackDispatcher(27, selectionHandler);
		Single operator3 = operator2.doOnSuccess(dispatcher2);


		// ignoreElement drops the menu value, so subscribers see only completion or an error.
		return operator3.ignoreElement();
	}
}
