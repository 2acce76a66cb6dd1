/*
 * RecyclerView holder that only wraps its view and binds nothing.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder
{
    public EmptyViewHolder(View view)
    {
        super(view);
    }
}
