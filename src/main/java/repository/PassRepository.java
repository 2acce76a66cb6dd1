/*
 * Adds no logic: callers read the final api field and call the routes on it directly.
 */
package repository;

import api.ApiService;

/**
 * Pass repository: holds the API service whose /3.0/pass, /3.0/visitors, /3.0/transports and
 * /3.0/pass/requester_note routes the pass screens call.
 */
public final class PassRepository
{
	public final ApiService api;

	public PassRepository(ApiService apiService)
	{
		api = apiService;
	}
}
