package app.ui;

import android.view.View;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import form.HistoryAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ru.selratra.sdk.uikit.view.KeyValueColumnView;

/**
 * Holds one KeyValueColumnView row plus a fixed priority map pairing each ColumnValueType with a
 * weight: PHONE 4, EMAIL 2, SITE 1.
 */
public final class KeyValueColumnHolder extends ViewHolder {
    public final KeyValueColumnView columnView;
    public final Object typePriorities;

    public KeyValueColumnHolder(HistoryAdapter keyValueColumnAdapter, View view) {
        super(view);
        this.columnView = (KeyValueColumnView) view.findViewById(2131296917);
        this.typePriorities = MapsKt.mapOf(new Pair(ColumnValueType.PHONE, 4), new Pair(ColumnValueType.EMAIL, 2), new Pair(ColumnValueType.SITE, 1));
    }
}
