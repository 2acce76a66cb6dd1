/*
 * Shows a field's options as a nested vertical list in one of three forms chosen by the kind
 * passed at construction. The kind picks the row layout when the holder is built and, on each
 * bind, the adapter: kind 0 uses a FormFieldAdapter, kind 1 an OptionRadioAdapter wired to
 * OptionsActionFunction callbacks, and any other kind an OptionRadioAdapter wired to
 * FieldActionFunction callbacks. Every path copies the field's options, checks those named in the
 * field's values, enables the adapter only for an unlocked field and applies the form use case's
 * theme. The action functions call back into this holder to clear errors, forward URLs and send
 * picked options.
 */
package app.form.ui;

import app.form.adapters.FieldViewHolder;
import app.form.adapters.FormFieldAdapter;
import app.form.adapters.OptionRadioAdapter;
import kotlin.collections.CollectionsKt;
import Z6.l_2;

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
 * OptionsPanelHolder - holder for OptionsPanel
 */
public final class OptionsPanelHolder extends FieldViewHolder {
    /**
     * Equals the kind that selects the FormFieldAdapter path in bindPosition.
     */
    public static final int DEFAULT_KIND = 0;
    public final RecyclerView optionsList;
    public final int kind;

    public OptionsPanelHolder(FormFieldAdapter adapter, ViewGroup parent, int layoutType) {
        // Layouts 1 and 2 each have their own resource, and every other value, 0 included, falls
        // back to a third; so a kind such as 3 gets the kind-0 layout but, in bindPosition, the
        // radio adapter of the default branch.
        super(adapter, ViewInflater.inflate(parent, (layoutType == 1 ? 2131493042 :
                (layoutType == 2 ? 2131493043 : 2131493041)), parent, false, "from(parent.context).inf…(layoutId, parent, false)"));
        this.kind = layoutType;
        // All three layouts must hold a RecyclerView under this id, or the null check or the cast
        // fails.
        View findViewById = this.itemView.findViewById(2131297099);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.optionsListRV)");
        this.optionsList = (RecyclerView) findViewById;
    }

    @Override
    public final void bindPosition(Integer num) {
        ArrayList arrayList;
        FormFieldAdapter formFieldAdapter;
        Object obj;
        ArrayList arrayList2;
        Object obj2;
        ArrayList arrayList3;
        Object obj3;
        OptionRadioAdapter radioAdapter;
        OptionRadioAdapter radioAdapter2;
        // Each branch repeats the same preparation; only the adapter built at the end differs.
        switch (this.kind) {
            case 0:
                super.bindPosition(num);
                this.itemView.getContext();
                this.optionsList.setLayoutManager(new LinearLayoutManager(this.itemView.getContext(), 1, false));
                List<Option> options = getField().getOptions();
                if (options != null) {
                    // The copied list shares its Option objects with the field, so the checks set
                    // below stick to the field's options; no options means an empty list.
                    arrayList2 = new ArrayList(options);
                } else {
                    arrayList2 = new ArrayList();
                }
                // For each field value the first option with an equal value is checked; unmatched
                // values are ignored and no option is ever unchecked here. Example: values "a" and
                // "c" over options a, b and c check a and c and leave b as it was.
                for (String value : getField().getValues()) {
                    Iterator it = arrayList2.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (Intrinsics.areEqual(((Option) next).getValue(), value)) {
                                obj2 = next;
                                break;
                            }
                        } else {
                            obj2 = null;
                            break;
                        }
                    }
                    Option option = (Option) obj2;
                    if (option != null) {
                        option.setChecked(true);
                    }
                }
                // Enabled only when the field is not locked; the dispatcher is built with code 13.
                formFieldAdapter = new FormFieldAdapter(this, arrayList2, !getField().getLock(), new ReceiptCallbackDispatcher(13, this));
                Theme theme = getFormUseCase().theme;
                Intrinsics.checkNotNullParameter(theme, "<set-?>");
                formFieldAdapter.theme = theme;
                this.optionsList.setAdapter(formFieldAdapter);
                return;
            case 1:
                super.bindPosition(num);
                this.itemView.getContext();
                this.optionsList.setLayoutManager(new LinearLayoutManager(this.itemView.getContext(), 1, false));
                List<Option> options2 = getField().getOptions();
                arrayList = options2 != null ? new ArrayList(options2) : new ArrayList();
                for (String value2 : getField().getValues()) {
                    Iterator it2 = arrayList.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Object next2 = it2.next();
                            if (Intrinsics.areEqual(((Option) next2).getValue(), value2)) {
                                obj3 = next2;
                                break;
                            }
                        } else {
                            obj3 = null;
                            break;
                        }
                    }
                    Option option2 = (Option) obj3;
                    if (option2 != null) {
                        option2.setChecked(true);
                    }
                }
                // The three OptionsActionFunction instances carry kinds 0, 1 and 2, that is
                // clear-error, URL and option-pick handling, next to an l_2 built with code 7.
                radioAdapter2 = new OptionRadioAdapter(arrayList, !getField().getLock(), new l_2(7, this, false), new OptionsActionFunction(this, 0), new OptionsActionFunction(this, 1), new OptionsActionFunction(this, 2));
                Theme theme2 = getFormUseCase().theme;
                Intrinsics.checkNotNullParameter(theme2, "<set-?>");
                radioAdapter2.theme = theme2;
                this.optionsList.setAdapter(radioAdapter2);
                return;
            default:
                super.bindPosition(num);
                this.itemView.getContext();
                this.optionsList.setLayoutManager(new LinearLayoutManager(this.itemView.getContext(), 1, false));
                List<Option> options3 = getField().getOptions();
                arrayList3 = options3 != null ? new ArrayList(options3) : new ArrayList();
                for (String value3 : getField().getValues()) {
                    Iterator it3 = arrayList3.iterator();
                    while (true) {
                        if (it3.hasNext()) {
                            Object next3 = it3.next();
                            if (Intrinsics.areEqual(((Option) next3).getValue(), value3)) {
                                obj = next3;
                                break;
                            }
                        } else {
                            obj = null;
                            break;
                        }
                    }
                    Option option3 = (Option) obj;
                    if (option3 != null) {
                        option3.setChecked(true);
                    }
                }
                // Same wiring as kind 1 but with FieldActionFunction instances and an l_2 built
                // with code 8; for kinds 0, 1 and 2 these functions take the same steps as the
                // OptionsActionFunction ones.
                radioAdapter = new OptionRadioAdapter(arrayList3, !getField().getLock(), new l_2(8, this, false), new FieldActionFunction(this, 0), new FieldActionFunction(this, 1), new FieldActionFunction(this, 2));
                Theme theme3 = getFormUseCase().theme;
                // A null theme throws before the adapter is set, leaving the list with its earlier
                // adapter but the new layout manager.
                Intrinsics.checkNotNullParameter(theme3, "<set-?>");
                radioAdapter.theme = theme3;
                this.optionsList.setAdapter(radioAdapter);
                return;
        }
    }
}
