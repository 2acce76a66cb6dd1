/*
 * Shows a list of options in a RecyclerView, one OptionViewHolder per entry, and styles each row
 * from its position, label and checked flag. The theme starts as the default one and can be
 * replaced through the public style field, which the holders read when colouring rows.
 */
package app.form.ui;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import Z6.F_2;

import android.view.ViewGroup;
import android.widget.TextView;

import app.selratra.ru.selratra.domain.models.form_v2.Option;

import util.ViewInflater;
import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import ui.clicks.DispatchingClickListener;
import kotlin.jvm.internal.Intrinsics;
import presentation.receipts.paid.ReceiptCallbackDispatcher;

import java.util.ArrayList;

/**
 * OptionsAdapter - adapter for the option list
 */
public final class OptionsAdapter extends Adapter {
    public final boolean enabled;
    public final ArrayList<Option> items;
    public final ReceiptCallbackDispatcher clickDispatcher;
    /**
     * Not final: assigning another theme changes how rows styled afterwards look, since
     * OptionViewHolder checks it for DarkTheme on each styling pass.
     */
    public Theme style;

    public OptionsAdapter(ArrayList<Option> arrayList, boolean z, ReceiptCallbackDispatcher receiptCallbackDispatcher) {
        this.items = arrayList;
        this.enabled = z;
        this.clickDispatcher = receiptCallbackDispatcher;
        this.style = new DefaultTheme();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder itemViewHolder, int i) {
        OptionViewHolder optionViewHolder = (OptionViewHolder) itemViewHolder;
        Option option = this.items.get(i);
        TextView textView = optionViewHolder.optionText;
        Intrinsics.checkNotNullParameter(option, "value");
        OptionsAdapter ap = optionViewHolder.adapter;
        ArrayList<Option> arrayList = ap.items;
        boolean z = true;
        // Divider rule, traced for five options (last index 4): positions 0 and 4 hide both
        // dividers, position 3 is second-to-last and also hides both, so only positions 1 and 2
        // show the right divider. The left divider is hidden in every case, and lists of three or
        // fewer items show no divider at all.
        boolean z2 = i == 0;
        boolean z3 = i == CollectionsKt.getLastIndex(arrayList);
        if (i != CollectionsKt.getLastIndex(arrayList) - 1) {
            z = false;
        }
        optionViewHolder.rightDivider.setVisibility(0);
        optionViewHolder.leftDivider.setVisibility(8);
        if (z2 || z3) {
            optionViewHolder.leftDivider.setVisibility(8);
            optionViewHolder.rightDivider.setVisibility(8);
        } else if (z) {
            optionViewHolder.leftDivider.setVisibility(8);
            optionViewHolder.rightDivider.setVisibility(8);
        }
        // A label beginning with "##" is shown without that prefix; other labels pass through
        // unchanged.
        String text = option.getLabel().getText();
        F_2.G(textView, StringsKt.startsWith(text, "##", false) ? StringsKt.removePrefix(text, "##") : text);
        optionViewHolder.applyOptionStyle(option, i);
        // The listener is built with this adapter and the bound option itself.
        textView.setOnClickListener(new DispatchingClickListener(14, ap, option));
        optionViewHolder.applyOptionStyle(option, i);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OptionViewHolder(this, ViewInflater.inflate(viewGroup, 2131493045, viewGroup, false, "from(parent.context)\n   …lse\n                    )"));
    }
}
