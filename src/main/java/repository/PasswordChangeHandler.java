/*
 * Writes session data returned by the server back to SessionStorage, with an index picking one of
 * two behaviors. Index 0 takes a ChangePassword response and stores both its token and its session
 * id. Any other index takes a RemakeSessionId response and stores only the new session id.
 */
package repository;

import app.selratra.ru.selratra.domain.models.change_password.ChangePassword;
import app.selratra.ru.selratra.domain.models.remake_session.RemakeSessionId;
import app.prefs.SharedPreferencesManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordChangeHandler extends Lambda implements Function1
{
	public final int caseIndex;
	public final SessionRenewer sessionRenewer;

	public PasswordChangeHandler(SessionRenewer renewer, int index)
	{
		super(1);
		caseIndex = index;
		sessionRenewer = renewer;
	}

	@Override
	public final Object invoke(Object object)
	{
		switch (caseIndex)
		{
			case 0:
			{
				ChangePassword.Response response = (ChangePassword.Response) object;
				SessionStorage pers = sessionRenewer.preferences;
				String string = response.getToken();

				// A null token is rejected before anything is written, so the session id is left
				// unchanged too.
				Intrinsics.checkNotNullParameter(string, "value");
				SharedPreferencesManager preferencesManager = pers.store;
				preferencesManager.getPreferences().edit().putString("TOKEN", string).apply();

				sessionRenewer.preferences.setSessionId(response.getSessionId());
				return Unit.INSTANCE;
			}

			default:
			{
				RemakeSessionId.Response response = (RemakeSessionId.Response) object;
				sessionRenewer.preferences.setSessionId(response.getSessionId());
				return Unit.INSTANCE;
			}
		}
	}
}
