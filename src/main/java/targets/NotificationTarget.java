package targets;

import app.ui.NewsAdapter;
import app.ui.NewsItem3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import notifications.NotificationHolder;
import notifications.NotificationsFragment;

/**
 * A tap on a row of the push history (kind 2): while the list is in selection mode the tap checks
 * or unchecks the row; otherwise it opens the notification (the adapter's onItemTapped).
 */
public final class NotificationTarget extends Lambda implements Function0 {
    public final NotificationsFragment fragment;
    public final NotificationHolder holder;
    public final NewsItem3 item;
    public final NewsAdapter adapter;
    public final int kind;

    public NotificationTarget(NotificationsFragment fragment, NotificationHolder holder, NewsItem3 item, NewsAdapter adapter, int kind) {
        super(0);
        this.fragment = fragment;
        this.holder = holder;
        this.item = item;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.fragment.getSelectionMode()) {
            this.item.isChecked = !this.item.isChecked;
            int position = this.holder.getBindingAdapterPosition();
            if (position >= 0) {
                this.adapter.notifyItemChanged(position);
            }
            ((Function1) this.adapter.onChoose).invoke(this.item);
        } else {
            ((Function1) this.adapter.onItemTapped).invoke(this.item);
        }
        return Unit.INSTANCE;
    }
}
