/*
 * RecyclerView holder that only wraps its given view and binds nothing.
 */
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlainViewHolder extends RecyclerView.ViewHolder
{
    public PlainViewHolder(View view)
    {
        super(view);
    }
}
