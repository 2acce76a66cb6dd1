/*
 * Holds the widgets of one card-style form field row, looking each one up once when the holder is
 * built so later binding code can read them from final fields. Every lookup is null-checked, so a
 * layout lacking any of the seven ids fails in the constructor with a message naming the missing
 * id. Besides the views, the holder creates a text watcher tied to the adapter's host, an empty
 * item list and a click dispatcher that receives both the adapter and this holder.
 */
package app.form.ui;

import app.form.adapters.FormFieldAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ui.dialog.InputTextWatcher;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import presentation.receipts.paid.ReceiptCallbackDispatcher;

public final class CardFieldHolder extends ViewHolder {
    public final FormFieldAdapter adapter;
    public final ViewGroup container;
    public final ImageView stateImage;
    public final TextView optionText;
    public final CardView imageCard;
    public final ImageView image;
    public final EditText input;
    public final TextView description;
    public final InputTextWatcher textWatcher;
    public final ArrayList items;
    public final ReceiptCallbackDispatcher clickDispatcher;

    public CardFieldHolder(FormFieldAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Each found view is cast to its widget type, so a view of another type under that id
        // throws ClassCastException here.
        View findViewById = view.findViewById(2131296512);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.containerFieldItemVG)");
        this.container = (ViewGroup) findViewById;
        View findViewById2 = view.findViewById(2131297342);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.stateIV)");
        this.stateImage = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(2131297098);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.optionTV)");
        this.optionText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(2131296432);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.cardImageCV)");
        this.imageCard = (CardView) findViewById4;
        View findViewById5 = view.findViewById(2131296850);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.findViewById(R.id.imageIV)");
        this.image = (ImageView) findViewById5;
        View findViewById6 = view.findViewById(2131296871);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.findViewById(R.id.inputET)");
        this.input = (EditText) findViewById6;
        View findViewById7 = view.findViewById(2131296640);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.findViewById(R.id.descriptionTV)");
        this.description = (TextView) findViewById7;
        // The cast needs the adapter's host to be an OptionsPanelHolder; any other host throws
        // ClassCastException.
        this.textWatcher = new InputTextWatcher(2, (OptionsPanelHolder) adapter.host);
        this.items = new ArrayList();
        // This dispatcher is built with code 12, where InputFieldHolder passes 10 for the same
        // arguments.
        this.clickDispatcher = new ReceiptCallbackDispatcher(adapter, this, 12);
    }
}
