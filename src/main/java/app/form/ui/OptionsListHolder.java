/*
 * Shows a field's options as a nested vertical list: on each bind it copies the field's options,
 * marks those whose value appears in the field's values as checked, and hands them to a fresh
 * FormFieldAdapter that is enabled only when the field is not locked and is themed from the form
 * use case.
 */
package app.form.ui;

import app.form.adapters.FieldViewHolder;
import app.form.adapters.FormFieldAdapter;
import kotlin.collections.CollectionsKt;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.selratra.ru.selratra.domain.models.form_v2.Option;

import util.ViewInflater;
import ru.selratra.sdk.uikit.thememanager.Theme;
import kotlin.jvm.internal.Intrinsics;
import presentation.receipts.paid.ReceiptCallbackDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * OptionsListHolder - holder for OptionsList
 */
public final class OptionsListHolder extends FieldViewHolder {
    public final RecyclerView optionsList;
    public final FormFieldAdapter adapter;

    public OptionsListHolder(FormFieldAdapter ap, ViewGroup parent) {
        // The holder inflates its own row into the given parent instead of receiving a ready view,
        // then looks up the inner list.
        super(ap, ViewInflater.inflate(parent, 2131493040, parent, false, "from(parent.context).inf…(layoutId, parent, false)"));
        this.adapter = ap;
        View findViewById = this.itemView.findViewById(2131297099);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.optionsListRV)");
        this.optionsList = (RecyclerView) findViewById;
    }

    @Override
    public final void bindPosition(Integer num) {
        ArrayList arrayList;
        Object match;
        super.bindPosition(num);
        this.itemView.getContext();
        // A new vertical, non-reversed layout manager and, below, a new adapter are installed on
        // every bind, replacing whatever the list held.
        this.optionsList.setLayoutManager(new LinearLayoutManager(this.itemView.getContext(), 1, false));
        List<Option> options = getField().getOptions();
        if (options != null) {
            // The copy holds the same Option objects, so setting checked below changes the field's
            // own options too; with no options the adapter gets an empty list.
            arrayList = new ArrayList(options);
        } else {
            arrayList = new ArrayList();
        }
        // mark the options whose values are among the field's values
        for (String value : getField().getValues()) {
            // Linear, null-safe search for the first option with an equal value; a value with no
            // match is skipped, and options are only ever set checked here, never cleared.
            Iterator it = arrayList.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((Option) next).getValue(), value)) {
                        match = next;
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            Option option = (Option) match;
            if (option != null) {
                option.setChecked(true);
            }
        }
        // Locked fields get a disabled adapter; the dispatcher uses code 11, where the panel
        // holder's kind 0 uses 13.
        FormFieldAdapter formFieldAdapter = new FormFieldAdapter(this, arrayList, !getField().getLock(), new ReceiptCallbackDispatcher(11, this));
        Theme theme = getFormUseCase().theme;
        // A null theme from the use case throws here, before the adapter is attached.
        Intrinsics.checkNotNullParameter(theme, "<set-?>");
        formFieldAdapter.theme = theme;
        this.optionsList.setAdapter(formFieldAdapter);
    }
}
