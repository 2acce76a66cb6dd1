/*
 * Holds the views of one account row in a RecyclerView. The constructor looks up a container and
 * three text views inside the row view once, so binding code can reach them through final fields.
 * It also keeps the adapter it was given.
 */
package accounts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.docs.MultiTypeAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class AccountViewHolder extends ViewHolder {
    public final ViewGroup accountContainer;
    public final TextView description2View;
    public final TextView descriptionView;
    /**
     * Stored exactly as passed in; this class itself never calls it.
     */
    public final MultiTypeAdapter presenter;
    public final TextView titleView;

    /**
     * Each findViewById result goes through Kotlin's non-null check before the cast. A layout
     * lacking one of these views therefore throws here, not later during binding, and a view of
     * another type fails its cast with ClassCastException.
     */
    public AccountViewHolder(MultiTypeAdapter multiTypeAdapter, View view) {
        super(view);
        this.presenter = multiTypeAdapter;
        View findViewById = view.findViewById(2131296488);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.containerAccountVG)");
        this.accountContainer = (ViewGroup) findViewById;
        View findViewById2 = view.findViewById(2131297412);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.titleTV)");
        this.titleView = (TextView) findViewById2;
        View findViewById3 = view.findViewById(2131296640);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.descriptionTV)");
        this.descriptionView = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131296635);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.description2TV)");
        this.description2View = (TextView) findViewById4;
    }
}
