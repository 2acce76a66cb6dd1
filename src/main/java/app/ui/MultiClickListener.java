/*
 * Serves four unrelated row types, with the kind deciding how the three stored objects are cast
 * and used. Kind 0 makes a CalendarValueListView entry the single selection. Kinds 1 and 2 call
 * the view's toggleChecked and then report the item to onChoose. Any other kind flips a settings
 * switch. The fields are untyped, so a kind paired with objects of the wrong type throws
 * ClassCastException only when clicked.
 */
package app.ui;

import android.view.View;

import java.util.Iterator;

import app.meters.ui.UiBindingLambda;
import form.MultiTypeAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.view.CalendarValueListView;
import ru.selratra.sdk.uikit.view.NewsItemView;
import ru.selratra.sdk.uikit.view.NotificationView;
import ru.selratra.sdk.uikit.view.SettingsSwitchableView;

public final class MultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SelectableValue selectableValue = (SelectableValue) this.first;
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.second;
                CalendarValueListView listView = (CalendarValueListView) this.third;
                Intrinsics.checkNotNullParameter(listView, "this$1");
                // The new state is taken before the loop clears every item, because the loop also
                // resets this one. With A selected and B not, clicking A leaves nothing selected,
                // while clicking B selects only B.
                boolean selected = !selectableValue.selected;
                // only one value stays selected
                Iterator iterator = adapter.items.iterator();
                while (iterator.hasNext()) {
                    ((SelectableValue) iterator.next()).selected = false;
                }
                selectableValue.selected = selected;
                // A full refresh is used because the check state of any row may have changed.
                adapter.notifyDataSetChanged();
                listView.getOnClick().invoke(selectableValue);
                return;
            }
            case 1: {
                NewsItemView newsItemView = (NewsItemView) this.first;
                NewsItem2 newsItem = (NewsItem2) this.second;
                Function1 onChoose = (Function1) this.third;
                Intrinsics.checkNotNullParameter(newsItemView, "this$0");
                Intrinsics.checkNotNullParameter(newsItem, "$value");
                Intrinsics.checkNotNullParameter(onChoose, "$onChoose");
                newsItemView.toggleChecked(newsItem, onChoose);
                // Runs only after toggleChecked has returned, with the same item.
                onChoose.invoke(newsItem);
                return;
            }
            case 2: {
                NotificationView widget = (NotificationView) this.first;
                NewsItem3 notificationItem = (NewsItem3) this.second;
                Function1 onChoose = (Function1) this.third;
                Intrinsics.checkNotNullParameter(widget, "this$0");
                Intrinsics.checkNotNullParameter(notificationItem, "$value");
                Intrinsics.checkNotNullParameter(onChoose, "$onChoose");
                widget.toggleChecked(notificationItem, onChoose);
                onChoose.invoke(notificationItem);
                return;
            }
            default: {
                SettingsItem2 settingsItem2 = (SettingsItem2) this.first;
                UiBindingLambda onToggle = (UiBindingLambda) this.second;
                SettingsSwitchableView switchableView = (SettingsSwitchableView) this.third;
                Intrinsics.checkNotNullParameter(settingsItem2, "$value");
                // settingsItem2.state is only read here, never written. The negated value goes to
                // onToggle and then to the switch control.
                boolean checked = !settingsItem2.state;
                onToggle.invoke(checked);
                switchableView.getSwitchControl().setChecked(checked);
                return;
            }
        }
    }
}
