/*
 * Holder that keeps its MultiTypeAdapter and finds its WarningInfoView once, at construction; the
 * field is null if the view lacks that ID.
 */
package form;

import android.view.View;

import app.selratra.ru.selratra.presentation.ui.view.WarningInfoView;

import common.BaseViewHolder;

public final class WarningViewHolder extends BaseViewHolder
{
    public final MultiTypeAdapter adapter;
    public final WarningInfoView warningView;

    public WarningViewHolder( MultiTypeAdapter adapter, View view )
    {
        super( view );
        this.adapter = adapter;
        this.warningView = (WarningInfoView) view.findViewById( 2131297007 );
    }
}
