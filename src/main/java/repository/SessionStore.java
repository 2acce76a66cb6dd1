package repository;

import app.prefs.PreferencesHolder;
import api.ApiService;

/**
 * Pairs the API service with a preferences holder; it has no behaviour of its own.
 */
public final class SessionStore
{
	public final PreferencesHolder storage;
	// The same holder under the name the version check reads it by.
	public final PreferencesHolder manager;
	public final ApiService api;

	public SessionStore(ApiService api, PreferencesHolder storage)
	{
		this.api = api;
		this.storage = storage;
		this.manager = storage;
	}
}
