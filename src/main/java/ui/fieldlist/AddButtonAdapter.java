/*
 * RecyclerView adapter that inflates the add-button item layout and wraps it in an ItemViewHolder
 * bound to this adapter with the argument 2. The public Theme field is not assigned in this class.
 */
package ui.fieldlist;

import util.collections.ViewExtensionsKt;

import android.view.View;
import android.view.ViewGroup;

import app.selratra.ru.selratra.R;

import app.ui.list.ItemListAdapter;

import ru.selratra.sdk.uikit.thememanager.Theme;

import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemViewHolder;

public final class AddButtonAdapter extends ItemListAdapter {
    public Theme listener;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = ViewExtensionsKt.inflate(viewGroup, R.layout.item_add_button);
        return new ItemViewHolder(this, inflate, 2);
    }
}
