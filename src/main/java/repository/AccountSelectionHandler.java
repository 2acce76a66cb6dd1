/*
 * One Function1 class serves two PersonalAccountSelector callbacks, and the index given at
 * construction picks which one. Case 0 marks which personal accounts in a catalog match the stored
 * session values. Any other index replaces the cached menu with the one in a loaded BunchMenu and
 * saves it.
 */
package repository;

import app.selratra.ru.selratra.domain.models.menu.BunchMenu;
import app.selratra.ru.selratra.domain.models.menu.Menu;
import app.selratra.ru.selratra.domain.models.personal_accounts.CatalogPersonalAccounts;
import app.selratra.ru.selratra.domain.models.personal_accounts.PersonalAccount;
import app.selratra.menu.MenuStorage;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountSelectionHandler extends Lambda implements Function1
{
	public final int caseIndex;
	public final PersonalAccountSelector outer;

	public AccountSelectionHandler(PersonalAccountSelector selector, int index)
	{
		super(1);
		caseIndex = index;
		outer = selector;
	}

	@Override
	public final Object invoke(Object object)
	{
		// Index 0 expects a CatalogPersonalAccounts and every other index a BunchMenu; an argument
		// of the wrong type fails with ClassCastException.
		switch (caseIndex)
		{
			case 0:
			{
				CatalogPersonalAccounts catalogPersonalAccounts = (CatalogPersonalAccounts) object;
				Intrinsics.checkNotNullParameter(catalogPersonalAccounts, "catalogPersonalAccounts");

				for (PersonalAccount account : catalogPersonalAccounts.getPersonalAccounts())
				{
					PersonalAccountSelector pers = outer;

					// Every account is reset here, so only accounts matching both stored strings
					// stay selected. For id 42 and organization 7, the stored strings must be "42"
					// and "7".
					account.setSelected(
							pers.preferences.getSessionId().equals(String.valueOf(account.getId()))
							&& pers.preferences.getAuthToken().equals(String.valueOf(account.getOrganizationId())));
				}

				return catalogPersonalAccounts.getPersonalAccounts();
			}

			default:
			{
				MenuStorage menuStorage = outer.menuCache;
				BunchMenu bunchMenu = (BunchMenu) object;
				List<Menu> menus = bunchMenu.getMenu();
				// A null menu becomes an empty list, which clears the cache.
				List mutable =
						menus != null
						? CollectionsKt.toMutableList(menus)
						: new ArrayList<>();
				ArrayList list = menuStorage.menus;
				list.clear();
				list.addAll(mutable);
				MenuStorage.save(mutable, menuStorage.file);
				menuStorage.loaded = true;
				return Unit.INSTANCE;
			}
		}
	}
}
