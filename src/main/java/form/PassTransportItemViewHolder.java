/*
 * Minimal RecyclerView holder that only wraps the given view, with no fields of its own.
 */
package form;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class PassTransportItemViewHolder extends ViewHolder
{
    public PassTransportItemViewHolder( View view )
    {
        super( view );
    }
}
