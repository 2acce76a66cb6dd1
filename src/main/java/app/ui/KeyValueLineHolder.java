/*
 * Row holder for a KeyValueLineView. It keeps its MultiTypeAdapter and a priority map that weights
 * line types PHONE 4, EMAIL 2 and SITE 1.
 */
package app.ui;

import android.view.View;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import app.docs.MultiTypeAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import ru.selratra.sdk.uikit.view.KeyValueLineView;

public final class KeyValueLineHolder extends ViewHolder {
    public final KeyValueLineView lineView;
    public final MultiTypeAdapter presenter;
    public final Object typePriorities;

    public KeyValueLineHolder(MultiTypeAdapter multiTypeAdapter, View view) {
        super(view);
        this.presenter = multiTypeAdapter;
        this.lineView = (KeyValueLineView) view.findViewById(2131296917);
        // TEXT has no entry in the map, so looking it up yields null.
        this.typePriorities = MapsKt.mapOf(new Pair(LineValueType.PHONE, 4), new Pair(LineValueType.EMAIL, 2), new Pair(LineValueType.SITE, 1));
    }
}
