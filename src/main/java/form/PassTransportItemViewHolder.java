package form;

import android.view.View;

import common.BaseViewHolder;

/**
 * Holder with no cached child views.
 */
public final class PassTransportItemViewHolder extends BaseViewHolder
{
    public PassTransportItemViewHolder( View view )
    {
        super( view );
    }
}
