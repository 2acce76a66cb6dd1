/*
 * Holds the server menu as a list of Menu objects, read from a JSON file when constructed, and
 * turns it on demand into trees of MenuItemModel entries with icons and fragment class names as
 * routes. Most getters first call sync, which rebuilds items and menuItems only when the menus
 * list no longer matches the snapshot they were last built from. Lookups then work on those trees:
 * titles by id through a search, bottom-tab positions among the first four entries, and
 * sub-entries of one entry handed to a callback. Many public methods are plain aliases of these
 * few lookups.
 */
package app.selratra.menu;

import paymentshistory.PaymentsHistoryFragment;

import app.account.arg.DocumentsFragment;

import house.HouseTabsFragment;

import receipts.ReceiptsFragment;

import marketplace.MarketplaceFragment;

import flash.ui.FlashFragment;

import presentation.videocamera.VideoCamerasTabsFragment;

import vote.ui.VoteListFragment;

import app.selratra.ru.selratra.domain.models.menu.Menu;

import apartment.ApartmentTabsFragment;

import app.args.AppealsTabsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import news.NewsFragment;

import app.selratra.ru.selratra.domain.models.menu.MenuItemModel;

import organization.OrganizationTabsFragment;

import pass.screens.PassTabsFragment;

import requests.RequestsTabFragment;

import x2.PaymentTabsFragment;

import app.selratra.ru.selratra.presentation.app.BaseApp;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MenuStorage {
    /**
     * Live list that the getters return; sync clears and refills it in place, so callers holding
     * it see each rebuild.
     */
    public final ArrayList<MenuItemModel> items = new ArrayList<>();

    public boolean modified;

    /**
     * Second tree built from the same menus by sync; each build creates new MenuItemModel objects,
     * so it never shares entries with items.
     */
    public final ArrayList<MenuItemModel> menuItems = new ArrayList<>();

    /** Searches the menu tree for the item with the given id and returns its title, or null. */
    public static String findTitle(String id, List fromBunchMenu) {
        // Elements are cast to MenuItemModel, so the list must hold only those.
        Intrinsics.checkNotNullParameter(fromBunchMenu, "fromBunchMenu");
        if (!fromBunchMenu.isEmpty()) {
            // First pass covers only this level: the first entry whose id equals id, where null
            // matches a null id.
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
            // A direct match ends the search even when its title is null; children are searched
            // only when nothing at this level matches.
            if (match != null) {
                return match.title;
            }
            // Depth pass, in list order, returning the first non-null title. For example, with
            // [A(children [B])] and B's id, A does not match, so A's children are searched and B's
            // title is returned. A child with a null children list fails the parameter check of
            // the recursive call.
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

    public final void withItem(String id, Function1 action) {
        Object obj;
        // Scans only the top level of items and does not call sync, so callers sync first as
        // forEachSubItem does.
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
        // Only the first matching entry is handed to action; nothing runs when no entry has the
        // id.
        if (item != null) {
            action.invoke(item);
        }
    }

    public final boolean hasReducedMeters() {
        // True when any top-level entry, not a nested one, has id "reduced_meters"; it reads items
        // without syncing.
        Iterable source = this.items;
        Collection matching = new ArrayList();
        for (Object element : source) {
            if (Intrinsics.areEqual(((MenuItemModel) element).id, "reduced_meters")) {
                matching.add(element);
            }
        }
        return matching.size() != 0;
    }

    /** Returns the position of the item among the first four, or null. */
    public final Integer indexOfItem(String menuItemId) {
        Intrinsics.checkNotNullParameter(menuItemId, "menuItemId");
        Iterator it = this.items.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                // Not found becomes -1, which the range check below turns into null.
                i = -1;
                break;
            }
            if (Intrinsics.areEqual(((MenuItemModel) it.next()).id, menuItemId)) {
                break;
            }
            i++;
        }
        // Only positions 0 to 3 count. A match at index 5 gives null, and a match at index 2 gives
        // 2.
        if (i < 0 || i >= 4) {
            return null;
        }
        return Integer.valueOf(i);
    }

    /** Rebuilds `target` from the given menus, recursing into their sub-items. */
    public static void fillMenuItems(List menu, List target) {
        // Both meter ids get this same icon value.
        Integer meterIcon = 2131231208;
        // Cleared even when menu is null, so a null menu leaves target empty.
        target.clear();
        if (menu != null) {
            for (Menu item : (List<Menu>) menu) {
                String id = item.getId();
                MenuItemModel model = null;
                String route;
                // A null id throws NullPointerException in this String switch. Ids with no case
                // leave model null.
                switch (id) {
                    case "paid_receipts": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        // Entries of this kind carry no icon and an empty route.
                        model = new MenuItemModel(itemId, title, null, "");
                        break;
                    }
                    case "reduced_meters": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        // The route is the Kotlin qualified name of the fragment class;
                        // checkNotNull throws when the class has no qualified name.
                        route = Reflection.getOrCreateKotlinClass(FlashFragment.class).getQualifiedName();
                        Intrinsics.checkNotNull(route);
                        model = new MenuItemModel(itemId, title, meterIcon, route);
                        break;
                    }
                    case "meters": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        route = Reflection.getOrCreateKotlinClass(FlashFragment.class).getQualifiedName();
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
                        route = Reflection.getOrCreateKotlinClass(ReceiptsFragment.class).getQualifiedName();
                        Intrinsics.checkNotNull(route);
                        model = new MenuItemModel(itemId, title, icon, route);
                        break;
                    }
                    case "appeals": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        Integer icon = 2131231195;
                        route = Reflection.getOrCreateKotlinClass(AppealsTabsFragment.class).getQualifiedName();
                        Intrinsics.checkNotNull(route);
                        model = new MenuItemModel(itemId, title, icon, route);
                        break;
                    }
                    case "payment": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        Integer icon = 2131231215;
                        route = Reflection.getOrCreateKotlinClass(PaymentTabsFragment.class).getQualifiedName();
                        Intrinsics.checkNotNull(route);
                        model = new MenuItemModel(itemId, title, icon, route);
                        break;
                    }
                    case "requests": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        Integer icon = 2131231221;
                        route = Reflection.getOrCreateKotlinClass(RequestsTabFragment.class).getQualifiedName();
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
                        route = Reflection.getOrCreateKotlinClass(NewsFragment.class).getQualifiedName();
                        // This case and a few others store an empty route instead of throwing.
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
                        route = Reflection.getOrCreateKotlinClass(PassTabsFragment.class).getQualifiedName();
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
                        route = Reflection.getOrCreateKotlinClass(VoteListFragment.class).getQualifiedName();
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
                        route = Reflection.getOrCreateKotlinClass(HouseTabsFragment.class).getQualifiedName();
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
                        route = Reflection.getOrCreateKotlinClass(MarketplaceFragment.class).getQualifiedName();
                        Intrinsics.checkNotNull(route);
                        model = new MenuItemModel(itemId, title, icon, route);
                        break;
                    }
                    case "payments_history": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        Integer icon = 2131231203;
                        route = Reflection.getOrCreateKotlinClass(PaymentsHistoryFragment.class).getQualifiedName();
                        Intrinsics.checkNotNull(route);
                        model = new MenuItemModel(itemId, title, icon, route);
                        break;
                    }
                    case "cameras": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        Integer icon = 2131231230;
                        route = Reflection.getOrCreateKotlinClass(VideoCamerasTabsFragment.class).getQualifiedName();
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
                        route = Reflection.getOrCreateKotlinClass(DocumentsFragment.class).getQualifiedName();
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
                        route = Reflection.getOrCreateKotlinClass(OrganizationTabsFragment.class).getQualifiedName();
                        Intrinsics.checkNotNull(route);
                        model = new MenuItemModel(itemId, title, icon, route);
                        break;
                    }
                    case "apartment": {
                        String itemId = item.getId();
                        String title = item.getTitle();
                        Integer icon = 2131231194;
                        route = Reflection.getOrCreateKotlinClass(ApartmentTabsFragment.class).getQualifiedName();
                        Intrinsics.checkNotNull(route);
                        model = new MenuItemModel(itemId, title, icon, route);
                        break;
                    }
                    case "real_estate": {
                        route = Reflection.getOrCreateKotlinClass(realestate.RealEstateTabsFragment.class).getQualifiedName();
                        // Uses the same icon value as apartment, and the route is passed on
                        // without a null check.
                        model = new MenuItemModel(item.getId(), item.getTitle(), 2131231194, route);
                        break;
                    }
                    default:
                        break;
                }
                // An unknown id drops the entry together with its whole subtree. Children are
                // built with the same rules into the new model's own list before it is added; a
                // null sub-item list yields no children.
                if (model != null) {
                    fillMenuItems(item.getItems(), model.children);
                    target.add(model);
                }
            }
        }
    }

    /** The server menu (GET /2.0/menu) of the selected account, as last fetched or read from file. */
    public final ArrayList menus = new ArrayList();

    /** Where the server menu is kept between runs. */
    public final File file;

    /** True once the menu has been fetched in this run of the app. */
    public boolean loaded;

    /** The server menu that items and menuItems were last built from. */
    private final ArrayList builtFrom = new ArrayList();

    public MenuStorage() {
        // Requires BaseApp.instance to be set. A missing, unreadable or malformed file leaves
        // menus empty instead of failing.
        this.file = new File(BaseApp.instance.getFilesDir(), "menu.json");
        List stored = read(this.file);
        if (stored != null) {
            this.menus.addAll(stored);
        }
    }

    /** Writes the server menu to the file; a failed write only leaves the previous file. */
    public static void save(List menus, File file) {
        // FileOutputStream replaces the file's contents; try-with-resources closes the writer,
        // which flushes what Gson buffered.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            // Gson reports write problems as runtime exceptions, which is why RuntimeException is
            // caught with IOException.
            new Gson().toJson(menus, writer);
        } catch (IOException | RuntimeException e) {
            // the menu is fetched again on the next start
        }
    }

    private static List read(File file) {
        // Null rather than an empty list marks that nothing was stored, so the constructor adds
        // nothing.
        if (!file.exists()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            // Malformed JSON makes Gson throw a runtime exception, caught below. A stored JSON
            // null gives null.
            Menu[] stored = new Gson().fromJson(reader, Menu[].class);
            // Arrays.asList gives a fixed-size view; the constructor only copies it with addAll.
            return stored != null ? Arrays.asList(stored) : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    /** Builds items and menuItems again when the server menu has changed since they were built. */
    private void sync() {
        // Equality is List.equals over Menu.equals. The second clause forces a rebuild when items
        // was emptied from outside while menus still has entries. For example, with menus [m1],
        // builtFrom [m1] and items cleared, the tree is built again.
        if (this.builtFrom.equals(this.menus) && (this.menus.isEmpty() || !this.items.isEmpty())) {
            return;
        }
        // The snapshot holds the same Menu references, so only changes to which objects the list
        // holds are detected, not changes inside a Menu.
        this.builtFrom.clear();
        this.builtFrom.addAll(this.menus);
        fillMenuItems(this.menus, this.items);
        // Both trees come from the same menus, so they always have the same shape.
        fillMenuItems(this.menus, this.menuItems);
    }

    /** The menu entries in server order: the first four are the bottom tabs. */
    public final List<MenuItemModel> getMenuItemList() {
        sync();
        // The live list is returned, not a copy.
        return this.items;
    }

    public final List<MenuItemModel> getItems() {
        sync();
        return this.items;
    }

    /**
     * getMenu and getMenuKey return the same synced list as getItems.
     */
    public final List<MenuItemModel> getMenu() {
        return getItems();
    }

    public final List<MenuItemModel> getMenuKey() {
        return getItems();
    }

    /** True while this run of the app has no menu of the selected account: the start has to run again. */
    public final boolean isUserNeedRelaunchAppForMenuChanges() {
        return !this.loaded;
    }

    /** The bottom tab that shows the badge of this menu id, or null when the id has no tab. */
    public final Integer getMenuIndexFromPayloadKey(String menuItemId) {
        // Sync first so positions reflect the current menus; ids at index 4 or later give null.
        sync();
        return indexOfItem(menuItemId);
    }

    public final boolean useReducedMeters() {
        // Syncs before the check, because hasReducedMeters reads items directly.
        sync();
        return hasReducedMeters();
    }

    public final boolean isAuthorized() {
        // Gives the same result as useReducedMeters: whether a top-level entry has id
        // "reduced_meters".
        return useReducedMeters();
    }

    public final String findTitle(String id) {
        // Searches the synced tree of this storage.
        return findTitle(id, getItems());
    }

    public final String barTitleByName(String id) {
        return findTitle(id, getItems());
    }

    /**
     * This and each following static lookup forward to findTitle unchanged and search the caller's
     * list, not this storage, without any sync.
     */
    public static String getTitle(String id, List menu) {
        return findTitle(id, menu);
    }

    public static String titleOf(String id, List menu) {
        return findTitle(id, menu);
    }

    public static String findMenuTitle(String id, List menu) {
        return findTitle(id, menu);
    }

    public static String titleFor(String id, List menu) {
        return findTitle(id, menu);
    }

    public static String findItemValue(String id, List menu) {
        return findTitle(id, menu);
    }

    public static String getMenuItemName(String id, List menu) {
        return findTitle(id, menu);
    }

    public static String getLocalizedString(String id, List menu) {
        return findTitle(id, menu);
    }

    public static String findTitleById(String id, List menu) {
        return findTitle(id, menu);
    }

    /** Hands each sub-entry of the entry with this id to action, in server order. */
    public final void forEachSubItem(String id, Function1 action) {
        // Sync is needed because withItem reads items without syncing.
        sync();
        // Only top-level entries are matched by id; nothing is invoked when the id is absent or
        // the entry has no children.
        withItem(id, new SubItemsAction(action));
    }

    /**
     * loadMenu, findTabs and register forward to forEachSubItem unchanged.
     */
    public final void loadMenu(String id, Function1 action) {
        forEachSubItem(id, action);
    }

    public final void findTabs(String id, Function1 action) {
        forEachSubItem(id, action);
    }

    public final void register(String id, Function1 action) {
        forEachSubItem(id, action);
    }

    /**
     * Adapter that lets a per-child callback act as the per-item callback of withItem; arity 1
     * matches Function1.
     */
    private static final class SubItemsAction extends Lambda implements Function1 {
        private final Function1 action;

        SubItemsAction(Function1 action) {
            super(1);
            this.action = action;
        }

        @Override
        public Object invoke(Object item) {
            // Only direct children are visited, not their sub-entries.
            for (MenuItemModel child : ((MenuItemModel) item).children) {
                this.action.invoke(child);
            }
            return Unit.INSTANCE;
        }
    }
}
