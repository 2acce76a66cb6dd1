/*
 * Converts settings API models into domain models through one-argument functions chosen by mode.
 * Mode 0 flattens a settings response into a list of SettingsItem. Modes 1 and 2 copy a
 * SettingsItemsData tree field by field into its domain counterpart. Three shared instances are
 * provided, one for each mode.
 */
package repository;

import app.selratra.ru.selratra.domain.models.settings.SettingsApiModel;
import app.selratra.ru.selratra.domain.models.settings.SettingsItem;
import app.selratra.ru.selratra.domain.models.settings.SettingsItemsData;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SettingsMapper extends Lambda implements Function1 {
    /**
     * SETTINGS_TO_ITEMS uses mode 0. The other two instances run identical code, so they return
     * equal results for the same input.
     */
    public static final SettingsMapper SETTINGS_TO_ITEMS = new SettingsMapper(1, 0);
    public static final SettingsMapper ITEMS_DATA_MAPPER = new SettingsMapper(1, 1);
    public static final SettingsMapper ITEMS_DATA_DEFAULT_MAPPER = new SettingsMapper(1, 2);
    /**
     * Fixed for each instance: 0 selects the settings-list mapping, and any other value selects
     * the items-data mapping.
     */
    public final int mode;

    /**
     * arity is passed on to Lambda. invoke takes one argument, which matches the value 1 given to
     * every shared instance.
     */
    public SettingsMapper(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override // functions.ValueCallback
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                SettingsApiModel.SettingsGetResponse response = (SettingsApiModel.SettingsGetResponse) obj;
                Intrinsics.checkNotNullParameter(response, "response");
                // A null settings list maps to an empty result rather than failing.
                Iterable iterable = response.getSettings();
                if (iterable == null) {
                    iterable = EmptyList.INSTANCE;
                }
                // collectionSizeOrDefault presizes the list with the collection's size, or with 10
                // when the source is a plain Iterable.
                ArrayList settingsItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    SettingsApiModel.SettingsItem item = (SettingsApiModel.SettingsItem) it.next();
                    // Only keyRequest and title are carried over; all other fields of the API item
                    // are dropped.
                    settingsItems.add(new SettingsItem(item.getKeyRequest(), item.getTitle()));
                }
                return settingsItems;
            case 1:
                SettingsApiModel.SettingsItemsData settings = (SettingsApiModel.SettingsItemsData) obj;
                Intrinsics.checkNotNullParameter(settings, "settings");
                String title = settings.getTitle();
                Iterable items = settings.getItems();
                ArrayList mappedItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                Iterator it2 = items.iterator();
                while (it2.hasNext()) {
                    SettingsApiModel.SettingsItemsData.Item item = (SettingsApiModel.SettingsItemsData.Item) it2.next();
                    String address = item.getAddress();
                    String accountTitle = item.getAccountTitle();
                    String orgTitle = item.getOrgTitle();
                    SettingsApiModel.SettingsItemsData.Item.Data data = item.getData();
                    // Items keep their source order. The nested data copies value, accountId,
                    // organizationId, lkUserId and configId in that constructor order.
                    mappedItems.add(new SettingsItemsData.Item(address, accountTitle, orgTitle, new SettingsItemsData.Item.Data(data.getValue(), data.getAccountId(), data.getOrganizationId(), data.getLkUserId(), data.getConfigId())));
                }
                return new SettingsItemsData(title, mappedItems);
            default:
                // The same mapping as mode 1, reached through ITEMS_DATA_DEFAULT_MAPPER and
                // through any mode other than 0 and 1.
                SettingsApiModel.SettingsItemsData settings2 = (SettingsApiModel.SettingsItemsData) obj;
                Intrinsics.checkNotNullParameter(settings2, "settings");
                String title2 = settings2.getTitle();
                Iterable items2 = settings2.getItems();
                ArrayList mappedItems2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(items2, 10));
                Iterator it3 = items2.iterator();
                while (it3.hasNext()) {
                    SettingsApiModel.SettingsItemsData.Item item2 = (SettingsApiModel.SettingsItemsData.Item) it3.next();
                    String address2 = item2.getAddress();
                    String accountTitle2 = item2.getAccountTitle();
                    String orgTitle2 = item2.getOrgTitle();
                    SettingsApiModel.SettingsItemsData.Item.Data data2 = item2.getData();
                    mappedItems2.add(new SettingsItemsData.Item(address2, accountTitle2, orgTitle2, new SettingsItemsData.Item.Data(data2.getValue(), data2.getAccountId(), data2.getOrganizationId(), data2.getLkUserId(), data2.getConfigId())));
                }
                return new SettingsItemsData(title2, mappedItems2);
        }
    }
}
