/*
 * List adapter for the menu that builds every row holder from one inflated layout and keeps the
 * click handler it was built with.
 */
package app.home.menu;

import android.view.ViewGroup;

import app.ui.list.ItemListAdapter;

import util.collections.ViewExtensionsKt;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import adapters.ItemViewHolder;

public final class MenuAdapter extends ItemListAdapter {
    public final HomeMenuClickHandler presenter;

    public MenuAdapter(HomeMenuClickHandler homeMenuClickHandler) {
        this.presenter = homeMenuClickHandler;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(this, ViewExtensionsKt.inflate(viewGroup, 2131493075), 5);
    }
}
