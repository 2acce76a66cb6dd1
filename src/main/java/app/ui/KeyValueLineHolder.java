package app.ui;

import android.view.View;

import collections.ListFactory;

import core.TabItem;

import app.docs.MultiTypeAdapter;

import recycler.RecyclerHolder;

import ru.selratra.sdk.uikit.view.KeyValueLineView;

/**
 * Holds one KeyValueLineView row, the adapter that created it, and the same PHONE 4, EMAIL 2, SITE
 * 1 priority pairs.
 */
public final class KeyValueLineHolder extends RecyclerHolder {
    public final KeyValueLineView lineView;
    public final MultiTypeAdapter presenter;
    public final Object typePriorities;

    public KeyValueLineHolder(MultiTypeAdapter multiTypeAdapter, View view) {
        super(view);
        this.presenter = multiTypeAdapter;
        this.lineView = (KeyValueLineView) view.findViewById(2131296917);
        this.typePriorities = ListFactory.listOf(new TabItem(LineValueType.PHONE, 4), new TabItem(LineValueType.EMAIL, 2), new TabItem(LineValueType.SITE, 1));
    }
}
