/*
 * Only holds the ApiService passed to its constructor.
 */
package repository;

import api.ApiService;

public final class RemoteSource
{
	public final ApiService api;

	public RemoteSource(ApiService apiService)
	{
		api = apiService;
	}
}
