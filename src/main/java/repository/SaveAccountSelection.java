/*
 * Writes an account id, organization id and organization address into preferences under
 * ACCOUNT_ID, ORGANIZATION_ID and ORGANIZATION_ADDRESS. Index 0 runs on subscription with a
 * Disposable and stores the new selection. Any other index runs on error with a Throwable and
 * writes back the values given at construction.
 */
package repository;

import app.prefs.SharedPreferencesManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;

public final class SaveAccountSelection extends Lambda implements Function1
{
	public final int caseIndex;
	public final PersonalAccountSelector outer;

	public final String accountId;
	public final String organizationId;
	public final String organizationAddress;

	public SaveAccountSelection(PersonalAccountSelector selector, String string, String string1, String string2, int index)
	{
		super(1);
		caseIndex = index;
		outer = selector;
		accountId = string;
		organizationId = string1;
		organizationAddress = string2;
	}

	@Override
	public final Object invoke(Object object)
	{
		switch (caseIndex)
		{
			case 0:
			{
				Disposable subscription = (Disposable) object;
				SessionStorage pers = outer.preferences;
				String string = accountId;
				// Each value is null-checked just before its own write, so a null organization id
				// fails after ACCOUNT_ID is already saved.
				Intrinsics.checkNotNullParameter(string, "value");
				// Each key gets its own edit and apply, so the three writes are not one atomic
				// change.
				pers.store.getPreferences().edit().putString("ACCOUNT_ID", string).apply();
				String string1 = organizationId;
				Intrinsics.checkNotNullParameter(string1, "value");
				SharedPreferencesManager preferencesManager = pers.store;
				preferencesManager.getPreferences().edit().putString("ORGANIZATION_ID", string1).apply();
				String string2 = organizationAddress;
				Intrinsics.checkNotNullParameter(string2, "value");
				preferencesManager.getPreferences().edit().putString("ORGANIZATION_ADDRESS", string2).apply();
				return Unit.INSTANCE;
			}

			default:
			{
				Throwable throwable = (Throwable) object;
				SessionStorage pers = outer.preferences;
				SharedPreferencesManager preferencesManager = pers.store;
				// Unlike index 0, this branch makes no null checks, and the Throwable it receives
				// is not used.
				preferencesManager.getPreferences().edit().putString("ACCOUNT_ID", accountId).apply();
				preferencesManager.getPreferences().edit().putString("ORGANIZATION_ID", organizationId).apply();
				SharedPreferencesManager preferencesManager1 = pers.store;
				preferencesManager1.getPreferences().edit().putString("ORGANIZATION_ADDRESS", organizationAddress).apply();
				return Unit.INSTANCE;
			}
		}
	}
}
