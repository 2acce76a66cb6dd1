/*
 * Success and error callbacks for loading the notification settings, chosen by kind. Kind 0
 * receives the loaded categories and sets the presenter's view state. When a view is attached, it
 * turns each category into a titled group of LineValue rows, one per notification. It then
 * installs a KeyValueAdapter over those groups on the settings list view. Any other kind takes a
 * Throwable, sets state 2 and passes the error to the presenter's onBaseError.
 */
package settings;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import app.flavor.DispatchLambda;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.settings.NotificationSettingsCategory;
import app.selratra.ru.selratra.presentation.ui.view.GroupsKeyValueLineListView;

import network.NetworkUtils;

import ru.selratra.sdk.uikit.thememanager.Theme;

import app.ui.LineValue;

import form.KeyValueAdapter;
import form.TitledContent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsLoadLambda extends Lambda implements Function1 {
    public final int kind;
    public final SettingsPresenter this$0;

    public SettingsLoadLambda(SettingsPresenter settingsPresenter, int i) {
        super(1);
        this.kind = i;
        this.this$0 = settingsPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "content");
                // State 4 when any category arrived and 3 for an empty list; the state is set even
                // when no view is attached.
                this.this$0.setViewState(!list.isEmpty() ? 4 : 3);
                SettingsView settingsView = (SettingsView) this.this$0.getView();
                if (settingsView != null) {
                    Context context = settingsView.getContext();
                    // Read once per load; a missing context counts as offline, and the same result
                    // goes to every row.
                    boolean isNetworkAvailable = context != null ? NetworkUtils.isNetworkAvailable(context) : false;
                    List<NotificationSettingsCategory> list2 = list;
                    // Presizes the list to the collection's size; the 10 is used only for
                    // iterables that are not collections.
                    int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(list2, 10);
                    ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
                    for (NotificationSettingsCategory notificationSettingsCategory : list2) {
                        String title = notificationSettingsCategory.getCategory().getTitle();
                        Iterable<NotificationSettingsCategory.Notification> notifications = notificationSettingsCategory.getNotifications();
                        int collectionSizeOrDefault2 = CollectionsKt.collectionSizeOrDefault(notifications, 10);
                        ArrayList arrayList2 = new ArrayList(collectionSizeOrDefault2);
                        for (NotificationSettingsCategory.Notification notification : notifications) {
                            String title2 = notification.getTitle();
                            String id = notification.getId();
                            // The width is looked up again for every notification row.
                            WindowManager windowManager = (WindowManager) settingsView.requireActivity().getSystemService("window");
                            DisplayMetrics displayMetrics = new DisplayMetrics();
                            Display defaultDisplay;
                            Integer itemWidth;
                            // screen width minus 150 px, or null when the display is unavailable
                            if (windowManager != null && (defaultDisplay = windowManager.getDefaultDisplay()) != null) {
                                defaultDisplay.getMetrics(displayMetrics);
                                // For example, a display 1080 px wide gives 930.
                                itemWidth = displayMetrics.widthPixels - 150;
                            } else {
                                itemWidth = null;
                            }
                            // Each row carries the notification's title and id, the network
                            // availability, the computed width and the view's theme.
                            arrayList2.add(new LineValue(title2, null, isNetworkAvailable, id, itemWidth, settingsView.getTheme(), 4));
                        }
                        Theme theme2 = settingsView.getTheme();
                        arrayList.add(new TitledContent(title, arrayList2, theme2));
                    }
                    GroupsKeyValueLineListView groupsKeyValueLineListView = (GroupsKeyValueLineListView) settingsView.findViewCached(R.id.settings_service_view);
                    // Receives the original category list, not the built groups.
                    DispatchLambda dispatchLambda = new DispatchLambda(23, settingsView, list);
                    // null check on the list view
                    groupsKeyValueLineListView.getClass();
                    // The adapter gets its own copy of the groups, and the same adapter is set
                    // both on the view and on its inner list.
                    ArrayList copyOf = new ArrayList(arrayList);
                    KeyValueAdapter keyValueAdapter = new KeyValueAdapter(copyOf, dispatchLambda, 0);
                    groupsKeyValueLineListView.setAdapter(keyValueAdapter);
                    groupsKeyValueLineListView.getList().setAdapter(keyValueAdapter);
                }
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                // State 2 is set before the error handler runs.
                this.this$0.setViewState(2);
                this.this$0.onBaseError(th);
                return Unit.INSTANCE;
        }
    }
}
