/*
 * Base adapter that keeps its rows in one list and hands each bind to an ItemViewHolder with the
 * row's position and model.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class ItemListAdapter extends RecyclerView.Adapter
{
    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount()
    {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        ((ItemViewHolder)holder).bind(position, this.items.get(position));
    }

    /**
     * Copies the given list's contents into the adapter and refreshes every row; an empty list
     * clears it, and later changes to the passed list do not show.
     */
    public void setItems(List itemsList)
    {
        Intrinsics.checkNotNullParameter(itemsList, "itemsList");
        this.items.clear();
        this.items.addAll(itemsList);
        notifyDataSetChanged();
    }
}
