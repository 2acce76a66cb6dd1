/*
 * Recycler row holder serving two form-field layouts. The constructor treats viewType 1 as a text
 * input with a description label and any other value as an option list flanked by min and max
 * range labels. It fills three shared view fields whose concrete types depend on that choice, and
 * every method casts them by switching on viewType. bind wires the input's text watcher and
 * bindPosition fills views from the current field and form theme, treating 0 as the option list
 * and any other value as the input. onThemeChanged recolors the input variant and defers to the
 * superclass otherwise.
 */
package app.form.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.selratra.ru.selratra.domain.models.form_v2.Field;
import app.selratra.ru.selratra.domain.models.form_v2.Option;
import app.ui.dialog.InputTextWatcher;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.gms.internal.measurement.f1_2;

import kotlin.collections.CollectionsKt;
import util.collections.ViewExtensions;

import app.form.adapters.FieldViewHolder;
import app.form.adapters.FormFieldAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import presentation.receipts.paid.ReceiptCallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

import services.FormPresenter;

import kotlin.text.StringsKt;

import ru.selratra.sdk.uikit.thememanager.Theme;

import util.ViewInflater;

import app.view.ViewStateUtils;

public final class FormFieldViewHolder extends FieldViewHolder {
    /**
     * Fixed at construction; every later cast of the three fields below relies on it.
     */
    public final int viewType;
    /**
     * EditText when viewType is 1, RecyclerView otherwise.
     */
    public final View inputView;
    public final TextView descriptionView;
    /**
     * The InputTextWatcher for the input variant, or the max-range TextView for the option
     * variant.
     */
    public final Object auxiliary;

    public FormFieldViewHolder(FormFieldAdapter formFieldAdapter, ViewGroup parent, int viewType) {
        // Picks the layout resource by viewType and inflates it into the parent without attaching
        // it.
        super(formFieldAdapter, ViewInflater.inflate(parent, viewType == 1 ? 2131493049 : 2131493046, parent, false,
                "from(parent.context).inf\u2026(layoutId, parent, false)"));
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                // inputET and descriptionTV; the auxiliary object is the input's text watcher
                this.inputView = (EditText) this.itemView.findViewById(2131296871);
                this.descriptionView = (TextView) this.itemView.findViewById(2131296640);
                this.auxiliary = new InputTextWatcher(3, this);
                break;
            default:
                // optionsListRV, rangeMinDescriptionTV and rangeMaxDescriptionTV
                this.inputView = (RecyclerView) this.itemView.findViewById(2131297099);
                this.descriptionView = (TextView) this.itemView.findViewById(2131297202);
                this.auxiliary = (TextView) this.itemView.findViewById(2131297201);
                break;
        }
    }

    // Returns the part of an option label that follows the "##" marker.
    public static String parseRangeDescription(Option option) {
        // The split uses no limit and is case-sensitive. For example, "Min##Low" yields ["Min",
        // "Low"] and returns "Low", and "a##b##c" returns "b". A label without "##" yields one
        // part, so the result is "".
        List parts = StringsKt.split(option.getLabel().getText(), new String[]{"##"}, false, 0);
        return parts.size() >= 2 ? (String) parts.get(1) : "";
    }

    @Override
    public void onValueChanged(String str) {
        // For the input variant the new value is written straight into the EditText; other types
        // let the superclass handle it.
        switch (this.viewType) {
            case 1:
                ((EditText) this.inputView).setText(str);
                return;
            default:
                super.onValueChanged(str);
                return;
        }
    }

    @Override
    public final void bindPosition(Integer num) {
        switch (this.viewType) {
            // Option-list variant: the first option whose label contains "##" supplies the min
            // label and the last such option supplies the max label.
            case 0: {
                super.bindPosition(num);
                TextView maxDescriptionView = (TextView) this.auxiliary;
                Theme theme = getFormUseCase().theme;
                Context context = this.itemView.getContext();
                int primaryColor = theme.getPrimaryColor(context);
                List<Option> options = getField().getOptions();
                // When the field has no options, this block and the max-label block below are
                // skipped, so both labels keep whatever text they had before.
                if (options != null) {
                    Option first = null;
                    for (Option option : options) {
                        // Case-sensitive search for the marker.
                        if (StringsKt.contains(option.getLabel().getText(), "##", false)) {
                            first = option;
                            break;
                        }
                    }
                    // When no option has a marker, both range labels are hidden.
                    if (first != null) {
                        String description = parseRangeDescription(first);
                        TextView textView = this.descriptionView;
                        ViewExtensions.setTextOrHide(textView, description);
                        ViewStateUtils.setEnabledState(textView, !getField().getLock());
                        // The label is tinted with the theme's primary color and enabled only when
                        // the field is unlocked.
                        textView.setTextColor(primaryColor);
                    } else {
                        ViewExtensions.setTextOrHide(this.descriptionView, "");
                    }
                }
                List<Option> reversedOptions = getField().getOptions();
                if (reversedOptions != null) {
                    // Walks backwards from the end to find the last marked option. For options
                    // [A##x, B, C##y], min shows "x" and max shows "y". With only A##x, both
                    // labels show "x".
                    ListIterator<Option> listIterator = reversedOptions.listIterator(reversedOptions.size());
                    Option last = null;
                    while (listIterator.hasPrevious()) {
                        Option previous = listIterator.previous();
                        if (StringsKt.contains(previous.getLabel().getText(), "##", false)) {
                            last = previous;
                            break;
                        }
                    }
                    if (last != null) {
                        ViewExtensions.setTextOrHide(maxDescriptionView, parseRangeDescription(last));
                        ViewStateUtils.setEnabledState(maxDescriptionView, !getField().getLock());
                        maxDescriptionView.setTextColor(primaryColor);
                    } else {
                        ViewExtensions.setTextOrHide(maxDescriptionView, "");
                    }
                }
                RecyclerView recyclerView = (RecyclerView) this.inputView;
                // A fresh FlexboxLayoutManager is set on every bind; direction 0 lays the option
                // chips out in a row.
                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this.itemView.getContext());
                flexboxLayoutManager.setFlexDirection(0);
                recyclerView.setLayoutManager(flexboxLayoutManager);
                List<Option> sourceOptions = getField().getOptions();
                // Copies the field's options into a new list for the adapter; with no options the
                // adapter gets an empty list.
                ArrayList optionsList = sourceOptions != null ? CollectionsKt.toCollection(sourceOptions, new ArrayList()) : new ArrayList();
                // Each stored value checks the first option with an equal value. Values with no
                // matching option are ignored, and a duplicate value only checks the same option
                // again. Options are never unchecked here.
                for (String value : getField().getValues()) {
                    Option match = null;
                    for (Object element : optionsList) {
                        if (Intrinsics.areEqual(((Option) element).getValue(), value)) {
                            match = (Option) element;
                            break;
                        }
                    }
                    if (match != null) {
                        match.setChecked(true);
                    }
                }
                // The adapter is interactive only when the field is unlocked, and it takes the
                // form theme as its style.
                OptionsAdapter optionsAdapter = new OptionsAdapter(optionsList, !getField().getLock(), new ReceiptCallbackDispatcher(14, this));
                optionsAdapter.style = getFormUseCase().theme;
                recyclerView.setAdapter(optionsAdapter);
                ViewStateUtils.setEnabledState(recyclerView, !getField().getLock());
                return;
            }
            // Input variant. The EditText is enabled only for an unlocked field, gets its change
            // listener, and is styled with the form theme.
            default: {
                super.bindPosition(num);
                EditText editText = (EditText) this.inputView;
                editText.setEnabled(!getField().getLock());
                ViewExtensions.setTextChangeListener(editText, new ReceiptCallbackDispatcher(15, this));
                ViewStateUtils.setEnabledState(editText, !getField().getLock());
                f1_2.Z(editText, getFormUseCase().theme);
                // Android visibility codes: 0 is VISIBLE and 8 is GONE. The placeholder
                // description therefore shows only while the field is unlocked.
                int visibility = !getField().getLock() ? 0 : 8;
                this.descriptionView.setVisibility(visibility);
                this.descriptionView.setText(getField().getPlaceholder());
                return;
            }
        }
    }

    @Override
    public void bind(Field field, FormPresenter formPresenter, int position) {
        switch (this.viewType) {
            case 1: {
                InputTextWatcher textWatcher = (InputTextWatcher) this.auxiliary;
                TextView input = (EditText) this.inputView;
                super.bind(field, formPresenter, position);
                // An empty field value clears the EditText through onValueChanged, so a reused row
                // doesn't keep text from an earlier field.
                if (getField().getValue().length() == 0) {
                    onValueChanged("");
                }
                // Removing before adding keeps a single registration of this holder's watcher
                // across repeated binds of a reused row.
                input.removeTextChangedListener(textWatcher);
                input.addTextChangedListener(textWatcher);
                return;
            }
            default:
                super.bind(field, formPresenter, position);
                return;
        }
    }

    @Override
    public void onThemeChanged(Theme theme) {
        switch (this.viewType) {
            case 1: {
                // Input text takes the theme's primary color and the description its secondary
                // color.
                Context context = this.itemView.getContext();
                int primaryColor = theme.getPrimaryColor(context);
                Context secondContext = this.itemView.getContext();
                int secondaryColor = theme.getSecondaryColor(secondContext);
                ((EditText) this.inputView).setTextColor(primaryColor);
                this.descriptionView.setTextColor(secondaryColor);
                return;
            }
            default:
                super.onThemeChanged(theme);
                return;
        }
    }
}
