/*
 * Row holder for a MultiTypeAdapter that looks up its image, title, subtitle, info container and
 * card views once, at construction, so binding code reads the fields instead of searching the view
 * tree each time. If an ID is absent, its field is null, because findViewById returns null and
 * casting null succeeds.
 */
package form;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import common.BaseViewHolder;

public final class MediaViewHolder extends BaseViewHolder
{
    public final CardView cardView;
    public final ImageView imageView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final ViewGroup infoContainer;
    public final MultiTypeAdapter adapter;

    public MediaViewHolder( MultiTypeAdapter adapter, View view )
    {
        super( view );
        this.adapter = adapter;
        this.imageView = (ImageView) view.findViewById( 2131296850 );
        this.titleView = (TextView) view.findViewById( 2131297053 );
        this.subtitleView = (TextView) view.findViewById( 2131296923 );
        this.infoContainer = (ViewGroup) view.findViewById( 2131296517 );
        this.cardView = (CardView) view.findViewById( 2131296432 );
    }
}
