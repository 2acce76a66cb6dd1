/*
 * Base holder whose bind receives the row position and the untyped model from ItemListAdapter.
 */
package app.ui.list;

import android.view.View;

import common.BaseViewHolder;

public abstract class ItemViewHolder extends BaseViewHolder
{
    public ItemViewHolder(View view)
    {
        super(view);
    }

    public abstract void bind(int position, Object item);
}
