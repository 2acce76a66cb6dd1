/*
 * Keeps the API service and the stored account and organization ids. Each id is read once, at
 * construction, converted from its stored string to a long, and set to -1 when nothing is stored.
 */
package repository;

import app.prefs.SharedPreferencesManager;
import api.ApiService;

public final class AccountIdentifiers
{
	public final ApiService api;

	public final long accountId;

	public final long organizationId;

	public AccountIdentifiers(ApiService apiService, SharedPreferencesManager prefs)
	{
		api = apiService;


		String accountId = prefs.getAccountId();

		if (accountId != null)
		{
			// parseLong throws NumberFormatException if a stored id is not a decimal long, so
			// construction fails.
			long l = Long.parseLong(accountId);
			this.accountId = l;
		}
		else
		{
			this.accountId = -1;
		}


		String organizationId = prefs.getOrganizationId();
		if (organizationId != null)
		{
			long l = Long.parseLong(organizationId);
			this.organizationId = l;
		}
		else
		{
			this.organizationId = -1;
		}
	}
}
