/*
 * Holds one list row's title TextView, looked up once by the id title_view at construction,
 * together with the MultiTypeAdapter passed in.
 */
package app.attach.sheets;

import android.view.View;
import android.widget.TextView;
import app.docs.MultiTypeAdapter;
import app.selratra.ru.selratra.R;
import common.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {

    public final TextView titleView;

    public final MultiTypeAdapter callback;

    public ItemViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.callback = adapter;
        // If the row layout has no title_view, findViewById returns null and the field stays null.
        this.titleView = (TextView) view.findViewById(R.id.title_view);
    }
}
