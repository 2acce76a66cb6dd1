/*
 * RecyclerView adapter with two modes fixed by the constructor. The no-argument form uses mode 1,
 * which inflates receipt detail holders and binds each ContentList item into a
 * ReceiptDetailsCardView. The PassTransportListView form uses mode 0, with pass transport item
 * holders. Both modes count the same items list, and the holder type depends on mode, not on the
 * view type argument. In mode 1, each bind picks a title row, replaces the card's inner rows
 * through a DiffUtil pass, recolors them from the title theme and styles the divider.
 */
package form;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.selratra.ru.selratra.presentation.ui.view.PassTransportListView;
import app.selratra.ru.selratra.presentation.ui.view.PassTransportView;
import app.selratra.ru.selratra.presentation.ui.view.ReceiptDetailsCardView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.ViewInflater;
import app.attach.sheets.ListDiffCallback;
import ru.selratra.sdk.uikit.thememanager.Theme;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.f1_2;

public final class TransportAdapter extends Adapter
{
    /**
     * Set to 1 by the no-argument constructor and to 0 by the PassTransportListView one; being
     * final, it never changes afterwards.
     */
    public final int mode;
    /**
     * In mode 1, every element must be a ContentList whose content holds ReceiptValue objects, or
     * binding fails on a cast.
     */
    public final List items;

    public TransportAdapter()
    {
        super();
        this.mode = 1;
        this.items = new ArrayList();
    }

    public TransportAdapter( PassTransportListView view )
    {
        super();
        this.mode = 0;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount()
    {
        switch ( this.mode )
        {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder( ViewHolder holder, int position )
    {
        switch ( this.mode )
        {
            case 0:
            {
                PassTransportItemViewHolder itemHolder = (PassTransportItemViewHolder) holder;
                // null не проходит проверку значения, любой другой элемент не приводится к нужному типу.
                if ( this.items.get( position ) == null )
                {
                    Intrinsics.checkNotNullParameter( null, "value" );
                    throw null;
                }
                throw new ClassCastException();
            }
            default:
            {
                ReceiptDetailsHolder detailsHolder = (ReceiptDetailsHolder) holder;
                List itemList = this.items;
                // True for every position except the last: with three items, positions 0 and 1
                // show the divider and position 2 hides it.
                boolean notLast = position != CollectionsKt.getLastIndex( itemList );
                ContentList value = (ContentList) itemList.get( position );
                View dividerView = detailsHolder.dividerView;
                Intrinsics.checkNotNullParameter( value, "value" );
                ReceiptDetailsCardView detailsCard = detailsHolder.detailsCardView;
                ArrayList content = value.content;
                MultiTypeAdapter cardAdapter = detailsCard.getAdapter();
                TextView valueView = detailsCard.getValueView();
                TextView keyView = detailsCard.getKeyView();

                ReceiptValue titleValue = null;
                // The first ReceiptValue with type 1 becomes the title; any later type 1 entry
                // becomes neither the title nor a row.
                Iterator iterator = content.iterator();
                while ( iterator.hasNext() )
                {
                    ReceiptValue next = (ReceiptValue) iterator.next();
                    if ( next.type == 1 )
                    {
                        titleValue = next;
                        break;
                    }
                }

                View titleContainer = detailsCard.getTitleContainer();
                // The container is hidden first so that a recycled holder that showed a title
                // before does not keep showing it when this item has none.
                titleContainer.setVisibility( View.GONE );
                if ( titleValue != null )
                {
                    f1_2.j0( titleContainer, true, false, 4 );
                    f1_2.T( keyView, titleValue.key );
                    f1_2.T( valueView, titleValue.value );
                }

                ArrayList rows = new ArrayList();
                // Only type 2 entries become card rows, and they keep their original order.
                for ( Object item : content )
                {
                    if ( ((ReceiptValue) item).type == 2 )
                    {
                        rows.add( item );
                    }
                }

                List adapterItems = cardAdapter.items;
                // The old rows are copied before the shared adapter list is cleared and refilled,
                // so calculateDiff compares the previous rows with the new ones instead of
                // comparing the new list with itself.
                ArrayList oldItems = new ArrayList();
                oldItems.addAll( adapterItems );
                adapterItems.clear();
                adapterItems.addAll( rows );
                DiffUtil.calculateDiff( new ListDiffCallback( oldItems, adapterItems, 9 ) ).dispatchUpdatesTo( cardAdapter );

                if ( titleValue != null )
                {
                    // A title theme colors both title views and replaces each row's theme. With no
                    // title, or a title without a theme, the rows keep their own themes and the
                    // title colors stay as they were.
                    Theme theme = titleValue.theme;
                    if ( theme != null )
                    {
                        Context context = detailsCard.getContext();
                        Intrinsics.checkNotNullExpressionValue( context, "context" );
                        int resColor = theme.resolveColor( context );
                        keyView.setTextColor( resColor );
                        valueView.setTextColor( resColor );
                        for ( ReceiptValue row : (List<ReceiptValue>) adapterItems )
                        {
                            row.theme = theme;
                        }
                        ((ReceiptDetailsCardView) cardAdapter.host).getAdapter().notifyDataSetChanged();
                    }
                }

                dividerView.setVisibility( notLast ? View.VISIBLE : View.GONE );
                // With empty content, the divider keeps whatever background color it had;
                // otherwise the color comes from the first entry's theme, whether or not that
                // entry is the title.
                if ( !content.isEmpty() )
                {
                    Theme firstTheme = ((ReceiptValue) content.get( 0 )).theme;
                    Context ctx = detailsHolder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue( ctx, "itemView.context" );
                    dividerView.setBackgroundColor( firstTheme.resolveBackgroundColor( ctx ) );
                }
                return;
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder( ViewGroup parentView, int layout )
    {
        switch ( this.mode )
        {
            case 0:
            {
                View itemView = ViewInflater.inflate( parentView, 2131493091, parentView, false,
                        "from(parent.context).inf\u2026  false\n                )" );
                PassTransportItemViewHolder itemHolder = new PassTransportItemViewHolder( itemView );
                View found = itemView.findViewById( 2131297139 );
                Intrinsics.checkNotNullExpressionValue( found, "itemView.findViewById(R.id.passTransportView)" );
                PassTransportView passTransportView = (PassTransportView) found;
                return itemHolder;
            }
            default:
                return new ReceiptDetailsHolder( ViewInflater.inflate( parentView, 2131493094, parentView, false,
                        "from(parent.context).inf\u2026  false\n                )" ) );
        }
    }
}
