/*
 * Holds the widgets of one input form field row, resolved once in the constructor into final
 * fields for later binding. It has the same views as CardFieldHolder except the image card, and
 * wires its text watcher to an OptionsListHolder host and its click dispatcher with code 10.
 */
package app.form.ui;

import app.form.adapters.FormFieldAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.dialog.InputTextWatcher;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import presentation.receipts.paid.ReceiptCallbackDispatcher;

public final class InputFieldHolder extends ViewHolder {
    public final FormFieldAdapter adapter;
    public final ViewGroup container;
    public final ImageView stateImage;
    public final TextView optionText;
    public final ImageView image;
    public final EditText input;
    public final TextView description;
    public final InputTextWatcher textWatcher;
    public final ArrayList items;
    public final ReceiptCallbackDispatcher clickDispatcher;

    public InputFieldHolder(FormFieldAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        // A missing id makes the null check throw with a message naming it, and a view of another
        // widget type fails the cast, so layout and holder must agree on all six views.
        View findViewById = v.findViewById(2131296512);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.containerFieldItemVG)");
        this.container = (ViewGroup) findViewById;
        View findViewById2 = v.findViewById(2131297342);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.stateIV)");
        this.stateImage = (ImageView) findViewById2;
        View findViewById3 = v.findViewById(2131297098);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.optionTV)");
        this.optionText = (TextView) findViewById3;
        View findViewById4 = v.findViewById(2131296850);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "v.findViewById(R.id.imageIV)");
        this.image = (ImageView) findViewById4;
        View findViewById5 = v.findViewById(2131296871);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "v.findViewById(R.id.inputET)");
        this.input = (EditText) findViewById5;
        View findViewById6 = v.findViewById(2131296640);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "v.findViewById(R.id.descriptionTV)");
        this.description = (TextView) findViewById6;
        // Requires the adapter's host to be an OptionsListHolder; any other host makes the cast
        // throw ClassCastException.
        this.textWatcher = new InputTextWatcher(1, (OptionsListHolder) adapter.host);
        // Starts empty; the constructor does not fill it.
        this.items = new ArrayList();
        this.clickDispatcher = new ReceiptCallbackDispatcher(adapter, this, 10);
    }
}
