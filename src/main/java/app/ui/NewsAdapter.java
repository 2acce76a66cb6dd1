/*
 * RecyclerView adapter that shows either news items or notifications, fixed by which constructor
 * built it. The no-argument constructor gives kind 0 with default callbacks from UnitCallback and
 * ActionLambda. The four-argument constructor gives kind 1 and stores a NotificationsFragment plus
 * three NotificationAction callbacks. onCreateViewHolder and onBindViewHolder both switch on kind,
 * so every entry in items must match it: NewsItem2 for kind 0, NewsItem3 otherwise. News-row
 * gesture handlers read the adapter's callback fields when they fire, while notification rows
 * capture theirs at bind time.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.ViewUtils;
import com.google.android.gms.internal.measurement.f1_2;
import app.selratra.ru.selratra.R;

import account.settings.FormActionLambda;

import kotlin.collections.CollectionsKt;

import form.ClickHandler2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import news2.CaseDispatchLambda;

import notifications.NotificationAction;

import notifications.NotificationHolder;

import notifications.NotificationsFragment;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

import targets.NotificationTarget;

import ru.selratra.sdk.uikit.thememanager.DarkTheme;

import ru.selratra.sdk.uikit.thememanager.Theme;

import util.ViewInflater;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.selratra.sdk.uikit.view.NewsItemView;
import ru.selratra.sdk.uikit.view.NotificationView;

public final class NewsAdapter extends Adapter {
    // 0 binds news items, any other value binds notifications
    public final int kind;
    /**
     * Nothing in this class adds to the list. Callers fill it and must notify the adapter
     * themselves; the checked-state helpers below already notify.
     */
    public final List items;
    /**
     * These Object fields hold callbacks of different shapes per kind. News binding casts
     * onItemTapped, onItemChecked and onNotificationChecked to Function2. Notification binding
     * treats onNotificationChecked as a NotificationsFragment and onItemChecked as a Function1.
     */
    public Object onItemTapped;
    public Function1 onChoose;
    public Object onItemChecked;
    public Object onNotificationChecked;

    public NewsAdapter() {
        this.kind = 0;
        this.items = new ArrayList<>();
        this.onItemTapped = UnitCallback.unitCallback19;
        this.onChoose = ActionLambda.NEWS_ITEM_ACTION;
        this.onItemChecked = UnitCallback.unitCallback20;
        this.onNotificationChecked = UnitCallback.unitCallback21;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The viewType argument is ignored; kind alone picks the row layout and holder.
        switch (this.kind) {
            case 0: {
                View inflate = ViewInflater.inflate(viewGroup, R.layout.list_item_news, viewGroup, false, "from(parent.context)\n   \u2026lse\n                    )");
                return new NewsItemHolder(this, inflate);
            }
            default: {
                View inflate = ViewInflater.inflate(viewGroup, 2131493088, viewGroup, false, "from(parent.context).inf\u2026  false\n                )");
                return new NotificationHolder(this, inflate);
            }
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder recyclerHolder, int i) {
        switch (this.kind) {
            case 0: {
                NewsItemHolder newsItemHolder = (NewsItemHolder) recyclerHolder;
                NewsItem2 newsItem2 = (NewsItem2) this.items.get(i);
                Intrinsics.checkNotNullParameter(newsItem2, "value");
                NewsItemView newsItemView = newsItemHolder.newsItemView;
                NewsAdapter adapter = newsItemHolder.adapter;

                Function1 function1 = adapter.onChoose;
                // Mode 0 forwards a long-pressed item to onItemChecked; mode 1 forwards taps to
                // onNotificationChecked.
                NewsItemSelectHandler longPressHandler = new NewsItemSelectHandler(adapter, newsItemHolder, 0);

                NewsItemSelectHandler tapHandler = new NewsItemSelectHandler(adapter, newsItemHolder, 1);
                View view = newsItemView.contentContainer;
                Intrinsics.checkNotNullParameter(function1, "onChoose");
                TextView title = newsItemView.title;
                f1_2.T(title, newsItem2.title);
                TextView description = newsItemView.description;
                f1_2.T(description, newsItem2.description);
                TextView date = newsItemView.date;
                f1_2.T(date, newsItem2.date);
                // Views are recycled, so on every bind the check icon is hidden and the unread
                // mark is set to visible (0) or gone (8). Otherwise the previous item's state
                // would carry over.
                newsItemView.checkableIcon.setVisibility(8);
                ImageView readingMark = newsItemView.readingMarkImage;
                readingMark.setVisibility(newsItem2.isNotRead ? 0 : 8);

                // Listeners are replaced on each bind so a recycled view never reports the item it
                // showed before. The content area and the checkable area both send taps to the
                // same handler.
                view.setOnClickListener(new NewsItemClickListener(tapHandler, newsItem2, 0));

                newsItemView.bind(newsItem2, function1);

                newsItemView.checkableContainer.setOnClickListener(new NewsItemClickListener(tapHandler, newsItem2, 1));
                view.setOnLongClickListener(new ItemLongClickListener(newsItemView, newsItem2, function1, longPressHandler, 0));

                // Each item carries its own theme, so colours are reapplied per row. A null theme
                // would throw when asked for colours.
                Theme theme = newsItem2.theme;
                Context context = newsItemView.getContext();
                int primaryColor = theme.primaryColor(context);

                Context context2 = newsItemView.getContext();
                int secondaryColor = theme.secondaryColor(context2);

                Context context3 = newsItemView.getContext();
                int backgroundColor = theme.backgroundColor(context3);

                title.setTextColor(primaryColor);
                description.setTextColor(primaryColor);
                date.setTextColor(secondaryColor);
                view.setBackgroundColor(backgroundColor);

                // Dark themes get the dark unread-mark drawable. After this, onItemTapped is
                // called with the row's image and item on every bind, not only when the row is
                // tapped.
                readingMark.setImageResource(theme instanceof DarkTheme ? R.drawable.circle_blue_dark : R.drawable.circle_blue);

                ((Function2) adapter.onItemTapped).invoke(newsItemView.getImage(), newsItem2);
                return;
            }
            default: {
                NotificationHolder notificationHolder = (NotificationHolder) recyclerHolder;
                NewsItem3 item = (NewsItem3) this.items.get(i);
                Intrinsics.checkNotNullParameter(item, "value");
                NotificationView notificationView = notificationHolder.notificationView;
                NewsAdapter adapter = notificationHolder.adapter;
                // chooseHandler captures the adapter and this item. The tap handler is built from
                // the fragment in onNotificationChecked, which only the four-argument constructor
                // sets to a NotificationsFragment.
                CaseDispatchLambda chooseHandler = new CaseDispatchLambda(3, adapter, item);
                NotificationsFragment fragment = (NotificationsFragment) adapter.onNotificationChecked;
                Function1 longPressHandler = (Function1) adapter.onItemChecked;
                NotificationTarget tapHandler = new NotificationTarget(fragment, notificationHolder, item, adapter, 2);
                View container = notificationView.contentContainer;
                ImageView readingMark = notificationView.readingMarkImage;
                ImageView icon = notificationView.iconImage;
                TextView date = notificationView.date;
                Theme theme = item.theme;
                TextView title = notificationView.title;
                title.setText(item.title);
                TextView description = notificationView.description;
                String descriptionText = item.description;
                description.setText(descriptionText);
                // An empty description hides its view instead of leaving a blank line.
                description.setVisibility(descriptionText.length() > 0 ? 0 : 8);
                f1_2.T(notificationView.extraText, "");
                date.setText(item.date);
                f1_2.j0(readingMark, item.isNew, false);
                f1_2.Q(notificationView.readingMarkImage, 16, null, null, null, 14);
                // The title is reset to normal style before new items are made bold, because a
                // recycled view may still be bold from an earlier new item.
                title.setTypeface(null, 0);
                if (item.isNew) {
                    title.setTypeface(null, 1);
                }
                notificationView.bind(item, (Function1) chooseHandler);
                icon.setVisibility(!item.isCheckedAvailable ? 0 : 8);
                Context context = notificationView.getContext();
                icon.setColorFilter(theme.tintColor(context));
                // The long press calls the onItemChecked callback captured above with this item
                // and returns true to consume the press.
                container.setOnClickListener(v -> tapHandler.invoke());
                container.setOnLongClickListener(v -> {
                    longPressHandler.invoke(item);
                    return true;
                });
                Context context2 = notificationView.getContext();
                int primaryColor = theme.primaryColor(context2);
                Context context3 = notificationView.getContext();
                int secondaryColor = theme.secondaryColor(context3);
                title.setTextColor(primaryColor);
                description.setTextColor(primaryColor);
                date.setTextColor(secondaryColor);
                readingMark.setImageResource(theme instanceof DarkTheme ? R.drawable.circle_blue_dark : R.drawable.circle_blue);
                return;
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Casts every entry to NewsItem3, so it suits notification lists only. It sets all the flags
     * first and then redraws the whole list.
     */
    public void setAllChecked(boolean z) {
        for (Object next : this.items) {
            ((NewsItem3) next).isChecked = z;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list of the checked entries in list order, or an empty list when none are
     * checked. The adapter's own list is left unchanged.
     */
    public List getCheckedItems() {
        ArrayList arrayList = new ArrayList();
        for (Object next : this.items) {
            NewsItem3 item = (NewsItem3) next;
            if (item.isChecked) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Finds the first entry whose itemId equals id; later duplicates are untouched. It clears that
     * entry's new and checked flags and redraws only that row. Example: with ids [a, b, c], id b
     * gives index 1, and an id not present gives -1 so nothing changes. A null id is rejected.
     */
    public void resetItem(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        List items = this.items;
        Iterator iterator = items.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual(((NewsItem3) iterator.next()).itemId, str)) {
                break;
            }
            index++;
        }
        if (index >= 0 && index <= CollectionsKt.getLastIndex(items)) {
            ((NewsItem3) items.get(index)).isNew = false;
            ((NewsItem3) items.get(index)).isChecked = false;
            notifyItemChanged(index);
        }
    }

    public NewsAdapter(NotificationsFragment mainAdapter, NotificationAction onChoose, NotificationAction onItemTapped, NotificationAction onItemChecked) {
        // For kind 1 the fragment goes into onNotificationChecked, which notification binding
        // casts back to NotificationsFragment.
        kind = 1;
        onNotificationChecked = mainAdapter;
        items = new ArrayList();
        this.onChoose = onChoose;
        this.onItemTapped = onItemTapped;
        this.onItemChecked = onItemChecked;
    }
}
