/*
 * The notification view is looked up once, at construction, so binding does not search the layout
 * again. If the layout has no view with id notificationView, the field stays null and later use
 * fails.
 */
package notifications;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.selratra.ru.selratra.R;
import app.ui.NewsAdapter;
import ru.selratra.sdk.uikit.view.NotificationView;

/**
 * Holds one row of the push history together with the adapter that supplies its callbacks.
 */
public final class NotificationHolder extends ViewHolder {
    public final NewsAdapter adapter;
    public final NotificationView notificationView;

    public NotificationHolder(NewsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.notificationView = (NotificationView) view.findViewById(R.id.notificationView);
    }
}
