package repository;

import app.prefs.PreferencesHolder;
import api.ApiService;

/**
 * Pairs the API service with a preferences holder; it has no behaviour of its own.
 */
public final class SessionStore
{
	public final PreferencesHolder storage;
	public final ApiService api;

	public SessionStore(ApiService api, PreferencesHolder storage)
	{
		this.api = api;
		this.storage = storage;
	}
}
