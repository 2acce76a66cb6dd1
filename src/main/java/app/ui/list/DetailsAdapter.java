/*
 * Adapter that inflates each row from one layout and binds it with DetailsViewHolder kind 0, the
 * payment rendering.
 */
package app.ui.list;

import util.collections.ViewExtensionsKt;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailsAdapter extends ItemListAdapter
{
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new DetailsViewHolder(ViewExtensionsKt.inflate(parent, 2131493077), 0);
    }
}
