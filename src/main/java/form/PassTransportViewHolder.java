/*
 * RecyclerView holder that keeps its adapter and looks up six child views once, at construction.
 * Five use the same image, title, subtitle, card and info container IDs as MediaViewHolder, and
 * the sixth is a details container. Unlike MediaViewHolder, it extends RecyclerView.ViewHolder
 * directly rather than BaseViewHolder. Any ID absent from the view leaves its field null.
 */
package form;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class PassTransportViewHolder extends ViewHolder
{
    public final MultiTypeAdapter adapter;
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ViewGroup infoContainer;
    public final ViewGroup detailsContainer;
    public final CardView cardView;

    public PassTransportViewHolder( MultiTypeAdapter adapter, View view )
    {
        super( view );
        this.adapter = adapter;
        this.imageView = (ImageView) view.findViewById( 2131296850 );
        this.titleView = (TextView) view.findViewById( 2131297053 );
        this.subtitleView = (TextView) view.findViewById( 2131296923 );
        this.cardView = (CardView) view.findViewById( 2131296432 );
        this.infoContainer = (ViewGroup) view.findViewById( 2131296517 );
        this.detailsContainer = (ViewGroup) view.findViewById( 2131296518 );
    }
}
