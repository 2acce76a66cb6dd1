/*
 * Holds the ApiService and two mutable timestamps, both starting at -1.
 */
package repository;

import api.ApiService;

public final class RequestTimestamps
{
	public final ApiService api;

	public long lastUpdated;
	public long lastChecked;

	public RequestTimestamps(ApiService apiService)
	{
		api = apiService;

		long l = - 1;
		lastUpdated = l;
		lastChecked = l;
	}
}
