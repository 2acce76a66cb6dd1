/*
 * Only holds the ApiService passed to its constructor.
 */
package repository;

import api.ApiService;

public final class ApiWrapper
{
	public final ApiService api;


	public ApiWrapper(ApiService apiService)
	{
		api = apiService;
	}
}
