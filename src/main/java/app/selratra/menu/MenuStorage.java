package app.selratra.menu;

import app.pin.ProcessState;

import app.account.arg.DocumentsFragment;

import house.HouseTabsFragment;

import receipts.ReceiptsFragment;

import marketplace.MarketplaceFragment;

import meters2.MetersFragment;

import presentation.videocamera.VideoCamerasTabsFragment;

import Z2.AccountsBottomSheetArg;

import app.selratra.ru.selratra.domain.models.menu.Menu;

import apartment.ApartmentTabsFragment;

import app.args.AppealsTabsFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import news.NewsFragment;

import app.selratra.ru.selratra.domain.models.menu.MenuItemModel;

import organization.OrganizationTabsFragment;

import pass.screens.PassTabsFragment;

import requests.RequestsTabFragment;

import x2.PaymentTabsFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Holds menu entries as MenuItemModel objects. Lookups here match on id and take the first hit.
 */
public final class MenuStorage {
    public final ArrayList items = new ArrayList();

    public boolean modified;

    public final ArrayList menuItems = new ArrayList();

    /** Searches the menu tree for the item with the given id and returns its title, or null. */
    public static String findTitle(String id, List fromBunchMenu) {
        Intrinsics.checkNotNullParameter(fromBunchMenu, "fromBunchMenu");
        // This level is checked before any sub-items, so a top-level match wins over a nested one
        // with the same id. An empty list gives null.
        if (!fromBunchMenu.isEmpty()) {
            Iterator it = fromBunchMenu.iterator();
            Object found;
            do {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
            } while (!Intrinsics.areEqual(((MenuItemModel) found).id, id));
            MenuItemModel match = (MenuItemModel) found;
            if (match != null) {
                return match.title;
            }
            // With no match at this level, each item's children are searched depth-first, in list
            // order, and the first title found is returned.
            for (MenuItemModel child : (List<MenuItemModel>) fromBunchMenu) {
                String title = findTitle(id, child.children);
                if (title != null) {
                    return title;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Runs action on the first item with this id only. It does nothing when no item matches.
     */
    public final void withItem(String id, Function1 action) {
        Object obj;
        Iterator it = this.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                if (Intrinsics.areEqual(((MenuItemModel) obj).id, id)) {
                    break;
                }
            }
        }
        MenuItemModel item = (MenuItemModel) obj;
        if (item != null) {
            action.invoke(item);
        }
    }

    public final boolean hasReducedMeters() {
        Iterable source = this.items;
        Collection matching = new ArrayList();
        for (Object element : source) {
            if (Intrinsics.areEqual(((MenuItemModel) element).id, "reduced_meters")) {
                matching.add(element);
            }
        }
        // True when at least one item has the id reduced_meters.
        return matching.size() != 0;
    }

    /** Returns the position of the item among the first four, or null. */
    public final Integer indexOfItem(String menuItemId) {
        Intrinsics.checkNotNullParameter(menuItemId, "menuItemId");
        Iterator it = this.items.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                // Not found is marked -1 so the range check below rejects it as well.
                i = -1;
                break;
            }
            if (Intrinsics.areEqual(((MenuItemModel) it.next()).id, menuItemId)) {
                break;
            }
            i++;
        }
        // Only the first four positions count. An item at index 4 or later gives null, just like a
        // missing one.
        if (i < 0 || i >= 4) {
            return null;
        }
        return Integer.valueOf(i);
    }

    /** Rebuilds `target` from the given menus, recursing into their sub-items. */
    public static void fillMenuItems(List menu, List target) {
        // Shared by the meters and reduced_meters entries.
        Integer meterIcon = 2131231208;
        // Cleared first, so a null menu leaves target empty rather than keeping old entries.
        target.clear();
        if (menu != null) {
            for (Menu item : (List<Menu>) menu) {
                String id = item.getId();
                MenuItemModel model = null;
                String route;
                // Switching on a String throws NullPointerException when the id is null. Unknown
                // ids produce no model and are dropped together with their sub-items.
                switch (id) {
                    case "paid_receipts": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        // Entries without an icon (paid_receipts, consumption, counters,
                        // communal_receipts, history) get an empty route.
                        model = new MenuItemModel(itemId, title, null, "");
                        break;
                    }
                    case "reduced_meters": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        route = Reflection.getOrCreateKotlinClass(MetersFragment.class).getSimpleName();
                        // Here a null route goes to checkNotNull. The news, pass, vote, cameras
                        // and documents entries fall back to an empty string instead.
                        Intrinsics.checkNotNull(route);
                        model = new MenuItemModel(itemId, title, meterIcon, route);
                        break;
                    }
                    case "meters": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        route = Reflection.getOrCreateKotlinClass(MetersFragment.class).getSimpleName();
                        Intrinsics.checkNotNull(route);
                        model = new MenuItemModel(itemId, title, meterIcon, route);
                        break;
                    }
                    case "consumption": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        model = new MenuItemModel(itemId, title, null, "");
                        break;
                    }
                    case "receipts": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        Integer icon = 2131231219;
                        route = Reflection.getOrCreateKotlinClass(ReceiptsFragment.class).getSimpleName();
                        Intrinsics.checkNotNull(route);
                        model = new MenuItemModel(itemId, title, icon, route);
                        break;
                    }
                    case "appeals": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        Integer icon = 2131231195;
                        route = Reflection.getOrCreateKotlinClass(AppealsTabsFragment.class).getSimpleName();
                        Intrinsics.checkNotNull(route);
                        model = new MenuItemModel(itemId, title, icon, route);
                        break;
                    }
                    case "payment": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        Integer icon = 2131231215;
                        route = Reflection.getOrCreateKotlinClass(PaymentTabsFragment.class).getSimpleName();
                        Intrinsics.checkNotNull(route);
                        model = new MenuItemModel(itemId, title, icon, route);
                        break;
                    }
                    case "requests": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        Integer icon = 2131231221;
                        route = Reflection.getOrCreateKotlinClass(RequestsTabFragment.class).getSimpleName();
                        Intrinsics.checkNotNull(route);
                        model = new MenuItemModel(itemId, title, icon, route);
                        break;
                    }
                    case "counters": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        model = new MenuItemModel(itemId, title, null, "");
                        break;
                    }
                    case "news": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        Integer icon = 2131231209;
                        route = Reflection.getOrCreateKotlinClass(NewsFragment.class).getSimpleName();
                        // A null route becomes an empty string rather than failing.
                        if (route == null) {
                            route = "";
                        }
                        model = new MenuItemModel(itemId, title, icon, route);
                        break;
                    }
                    case "pass": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        Integer icon = 2131231214;
                        route = Reflection.getOrCreateKotlinClass(PassTabsFragment.class).getSimpleName();
                        if (route == null) {
                            route = "";
                        }
                        model = new MenuItemModel(itemId, title, icon, route);
                        break;
                    }
                    case "vote": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        Integer icon = 2131231232;
                        route = Reflection.getOrCreateKotlinClass(AccountsBottomSheetArg.class).getSimpleName();
                        if (route == null) {
                            route = "";
                        }
                        model = new MenuItemModel(itemId, title, icon, route);
                        break;
                    }
                    case "house": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        Integer icon = 2131231205;
                        route = Reflection.getOrCreateKotlinClass(HouseTabsFragment.class).getSimpleName();
                        Intrinsics.checkNotNull(route);
                        model = new MenuItemModel(itemId, title, icon, route);
                        break;
                    }
                    case "communal_receipts": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        model = new MenuItemModel(itemId, title, null, "");
                        break;
                    }
                    case "marketplace": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        Integer icon = 2131231206;
                        route = Reflection.getOrCreateKotlinClass(MarketplaceFragment.class).getSimpleName();
                        Intrinsics.checkNotNull(route);
                        model = new MenuItemModel(itemId, title, icon, route);
                        break;
                    }
                    case "payments_history": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        Integer icon = 2131231203;
                        route = Reflection.getOrCreateKotlinClass(ProcessState.class).getSimpleName();
                        Intrinsics.checkNotNull(route);
                        model = new MenuItemModel(itemId, title, icon, route);
                        break;
                    }
                    case "cameras": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        Integer icon = 2131231230;
                        route = Reflection.getOrCreateKotlinClass(VideoCamerasTabsFragment.class).getSimpleName();
                        if (route == null) {
                            route = "";
                        }
                        model = new MenuItemModel(itemId, title, icon, route);
                        break;
                    }
                    case "history": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        model = new MenuItemModel(itemId, title, null, "");
                        break;
                    }
                    case "documents": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        Integer icon = 2131231200;
                        route = Reflection.getOrCreateKotlinClass(DocumentsFragment.class).getSimpleName();
                        if (route == null) {
                            route = "";
                        }
                        model = new MenuItemModel(itemId, title, icon, route);
                        break;
                    }
                    case "organization": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        Integer icon = 2131231212;
                        route = Reflection.getOrCreateKotlinClass(OrganizationTabsFragment.class).getSimpleName();
                        Intrinsics.checkNotNull(route);
                        model = new MenuItemModel(itemId, title, icon, route);
                        break;
                    }
                    case "apartment": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        Integer icon = 2131231194;
                        route = Reflection.getOrCreateKotlinClass(ApartmentTabsFragment.class).getSimpleName();
                        Intrinsics.checkNotNull(route);
                        model = new MenuItemModel(itemId, title, icon, route);
                        break;
                    }
                    default:
                        break;
                }
                // Children are filled into the model before it is added, by the same rules, so
                // unknown ids are dropped at every depth.
                if (model != null) {
                    fillMenuItems(item.getItems(), model.children);
                    target.add(model);
                }
            }
        }
    }
}
