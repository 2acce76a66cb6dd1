/*
 * Binds form rows to a RecyclerView in one of three modes fixed by the constructor: a list of
 * Field models driven by a FormPresenter, or a list of Option models shown with InputFieldHolder
 * rows or with CardFieldHolder rows. Every overridden method switches on viewKind, so items, host
 * and listener are read as different types per mode and must match the constructor that set them.
 * In the Field mode, getItemViewType turns each field's type string into an integer, and
 * onCreateViewHolder maps that integer to a holder class and layout. In the Option modes, a bind
 * reads theme and editable through the holder's adapter reference, then sets the row's icon,
 * input, placeholder, image, click handlers and colours.
 */
package app.form.adapters;

import app.flavor.ImageLoaderKt;

import app.form.ui.CardFieldHolder;
import app.form.ui.FormFieldViewHolder;
import app.form.ui.InputFieldHolder;
import app.form.ui.OptionsListHolder;
import app.form.ui.OptionsPanelHolder;
import app.form.ui.ValueHolder;
import app.form.ui.VoteDetailsDateHolder;

import ru.selratra.sdk.uikit.thememanager.DarkTheme;
import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import app.ui.adapter.OptionViewTypePool;
import app.ui.dialog.InputTextWatcher;

import util.collections.ViewExtensionsKt;

import util.ViewInflater;
import app.view.ViewStateUtils;

import account.settings.FormActionLambda;

import services.FormPresenter;

import ui.clicks.DispatchingClickListener;

import presentation.receipts.paid.ReceiptCallbackDispatcher;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.selratra.ru.selratra.domain.models.form_v2.Field;
import app.selratra.ru.selratra.domain.models.form_v2.Option;

import com.google.android.gms.internal.measurement.f1_2;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FormFieldAdapter extends Adapter {

    /**
     * Mode-dependent collaborator: an OptionViewTypePool in mode 0, and the owning
     * OptionsListHolder or OptionsPanelHolder in modes 1 and 2; each bind casts it back to the
     * type its mode expects.
     */
    public final Object host;
    /**
     * FormPresenter in mode 0 and ReceiptCallbackDispatcher in modes 1 and 2; only mode 0's bind
     * reads it here, passing it to each FieldViewHolder.
     */
    public final Object listener;
    /**
     * Holds Field objects in mode 0 and Option objects in modes 1 and 2; the adapter only reads
     * it, so after the caller changes the list it must notify the adapter.
     */
    public final List items;
    /**
     * Final and set only to 0, 1 or 2 by the three constructors, so the fallback after each switch
     * cannot be reached through them.
     */
    public final int viewKind;
    /**
     * Left false by the mode 0 constructor; because it is read during every Option bind, changing
     * it affects only rows bound afterwards.
     */
    public boolean editable;
    /**
     * Starts as DefaultTheme and is read on each bind, so a new theme shows on existing rows only
     * after they are rebound.
     */
    public Theme theme;

    public FormFieldAdapter(FormPresenter formUseCase) {
        // viewKind 0
        this.viewKind = 0;
        ArrayList items = new ArrayList<Field>();
        // The check runs after the list is built, so a null presenter throws before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(formUseCase, "formUseCase");
        this.items = items;
        this.listener = formUseCase;
        this.theme = new DefaultTheme();
        // Only its presence is checked in onCreateViewHolder; a null pool there stops holder
        // creation.
        this.host = new OptionViewTypePool(8);
    }

    /**
     * Mode 1 keeps the caller's list itself, so later edits to that list are seen by this adapter.
     */
    public FormFieldAdapter(OptionsListHolder host, ArrayList items, boolean editable, ReceiptCallbackDispatcher listener) {
        // viewKind 1
        this.viewKind = 1;
        this.host = host;
        this.items = items;
        this.editable = editable;
        this.listener = listener;
        this.theme = new DefaultTheme();
    }

    /**
     * Mode 2 takes the same arguments as mode 1 but its binds use CardFieldHolder rows and an
     * OptionsPanelHolder host.
     */
    public FormFieldAdapter(OptionsPanelHolder host, ArrayList items, boolean editable, ReceiptCallbackDispatcher listener) {
        // viewKind 2
        this.viewKind = 2;
        this.host = host;
        this.items = items;
        this.editable = editable;
        this.listener = listener;
        this.theme = new DefaultTheme();
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the size of the same list; the casts in modes 1 and 2 need items to
        // be an ArrayList, which those constructors require.
        switch (this.viewKind) {
            case 0: {
                return this.items.size();
            }
            case 1: {
                return ((ArrayList) this.items).size();
            }
            case 2: {
                return ((ArrayList) this.items).size();
            }
        }
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.viewKind) {
            case 0: {
                // A field whose type string does not parse gets 0, which onCreateViewHolder sends
                // to whichever branch matches 0 or else to its final ValueHolder fallback.
                Field.Type typeEnum = Field.Type.Companion.parse(((Field) this.items.get(position)).getType());
                if (typeEnum != null) {
                    return typeEnum.getValue();
                }
                return 0;
            }
            case 1: {
                // Option modes use one row type, so the default view type is kept.
                return super.getItemViewType(position);
            }
            case 2: {
                return super.getItemViewType(position);
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public final void onBindViewHolder(ViewHolder vh, int position) {
        switch (this.viewKind) {
            case 0: {
                // The cast succeeds only because every holder built in mode 0 of
                // onCreateViewHolder is a FieldViewHolder subtype; a new holder class added there
                // must be one too.
                FieldViewHolder fieldViewHolder = (FieldViewHolder) vh;
                fieldViewHolder.bind((Field) this.items.get(position), (FormPresenter) this.listener, position);
                return;
            }
            case 1: {
                InputFieldHolder holder = (InputFieldHolder) vh;
                Option option = (Option) ((ArrayList) this.items).get(position);
                TextView descriptionText = holder.description;
                EditText inputEditText = holder.input;
                Intrinsics.checkNotNullParameter(option, "option");
                TextView optionText = holder.optionText;
                ViewExtensionsKt.setTextOrGone(optionText, option.getLabel().getText());
                ImageView stateIcon = holder.stateImage;
                // Settings come from the holder's adapter rather than this; the two are the same
                // object as long as the holder was created by this adapter.
                FormFieldAdapter adapter = holder.adapter;
                Theme theme = adapter.theme;
                OptionsListHolder optionsListHolder = (OptionsListHolder) adapter.host;
                boolean isEditable = adapter.editable;
                // The checked state picks one of two drawables; checked icons get a colour
                // resource chosen by whether the row's theme is a DarkTheme, unchecked ones take
                // the theme's icon tint as a colour filter.
                stateIcon.setImageResource(option.isChecked() ? 2131231128 : 2131231129);
                if (option.isChecked()) {
                    Theme adapter2Theme = optionsListHolder.adapter.theme;
                    Intrinsics.checkNotNullParameter(adapter2Theme, "theme");
                    f1_2.c(stateIcon, (adapter2Theme instanceof DarkTheme) ? 2131100053 : 2131100052);
                } else {
                    Context context = stateIcon.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    stateIcon.setColorFilter(theme.getIconTint(context));
                }
                // The input is hidden first and its final visibility is set below, once the field
                // type is known.
                inputEditText.setVisibility(8);
                InputTextWatcher dragHelper = holder.textWatcher;
                Field field = option.getLabel().getField();
                Field.Type typeValue = field.getTypeValue();
                // A field with no recognised type counts as not a text area.
                boolean isTextArea = typeValue != null ? typeValue.isTextArea() : false;
                if (isTextArea) {
                    // For a text-area option the field's own label replaces the option text set
                    // above.
                    ViewExtensionsKt.setTextOrGone(optionText, option.getLabel().getField().getLabel());
                }
                // The input appears only for a checked text-area option; for example an unchecked
                // text-area option or a checked plain option keeps it hidden.
                inputEditText.setVisibility(isTextArea && option.isChecked() ? 0 : 8);
                // The stored value is written even while hidden, so the input holds the field's
                // text when the option is later checked.
                inputEditText.setText(option.getLabel().getField().getValue());
                inputEditText.setEnabled(isEditable);
                // Removing before adding keeps the holder's one watcher registered only once,
                // however many times a recycled holder is rebound.
                inputEditText.removeTextChangedListener(dragHelper);
                inputEditText.addTextChangedListener(dragHelper);
                // Each bind installs a fresh editor-action handler holding this row's field,
                // adapter and option, replacing the one from the previous bind.
                ViewExtensionsKt.setOnEditorAction(inputEditText, new FormActionLambda(field, adapter, option, 3));
                Field field2 = option.getLabel().getField();
                Field.Type fieldValue = field2.getTypeValue();
                boolean isTextArea2 = fieldValue != null ? fieldValue.isTextArea() : false;
                // The placeholder needs all three conditions, so a checked text-area option in a
                // read-only form shows the input without its placeholder.
                boolean visibility = isTextArea2 && option.isChecked() && isEditable;
                descriptionText.setVisibility(visibility ? 0 : 8);
                descriptionText.setText(field2.getPlaceholder());
                View imageView = holder.image;
                Field field3 = option.getLabel().getField();
                Field.Type typeValue2 = field3.getTypeValue();
                boolean isImage = typeValue2 != null ? typeValue2.isImage() : false;
                // Only an image-type field with a non-empty src keeps this true; for example an
                // image field with an empty src, or a text field with a src, ends up false.
                boolean isEdited = field3.getSrc().length() > 0;
                if (!isImage || !isEdited) {
                    isEdited = false;
                }
                imageView.setVisibility(isEdited ? 0 : 8);
                // The image is loaded only when it is shown, so hidden rows start no load.
                if (isImage && isEdited) {
                    ImageLoaderKt.loadImage$default(holder.image, field3.getSrc(), null, 30);
                }
                // Click handlers are replaced on every bind so a recycled row never keeps the
                // previous option's field or option.
                imageView.setOnClickListener(new DispatchingClickListener(10, optionsListHolder, field3));
                holder.container.setOnClickListener(new DispatchingClickListener(11, holder, option));
                ArrayList arrayList = holder.items;
                // Clearing first keeps the holder's list at exactly these three views, instead of
                // growing by three on every rebind.
                arrayList.clear();
                arrayList.addAll(CollectionsKt.listOf(new View[]{stateIcon, optionText, inputEditText}));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // Each view in the list is enabled or disabled to match the adapter's editable
                    // flag.
                    ViewStateUtils.setEnabled((View) it.next(), isEditable);
                }
                Theme theme2 = adapter.theme;
                Intrinsics.checkNotNullParameter(theme2, "theme");
                Context context2 = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                // Colours come from the row's own context so they match the theme resources for
                // that view.
                int primaryTextColor = theme2.getPrimaryTextColor(context2);
                theme2.getSecondaryTextColor(context2);
                int secondaryTextColor = theme2.getSecondaryTextColor(context2);
                optionText.setTextColor(primaryTextColor);
                inputEditText.setTextColor(primaryTextColor);
                f1_2.Z(inputEditText, theme2);
                // The placeholder gets the secondary colour while the option text and input share
                // the primary one.
                descriptionText.setTextColor(secondaryTextColor);
                return;
            }
            case 2: {
                // Mirrors mode 1 with a CardFieldHolder, except that the check tint reads the
                // adapter's theme directly and the editor action receives the panel host instead
                // of the adapter.
                CardFieldHolder holder2 = (CardFieldHolder) vh;
                Option option2 = (Option) ((ArrayList) this.items).get(position);
                TextView descriptionText2 = holder2.description;
                EditText inputEditText2 = holder2.input;
                Intrinsics.checkNotNullParameter(option2, "option");
                TextView optionText2 = holder2.optionText;
                ViewExtensionsKt.setTextOrGone(optionText2, option2.getLabel().getText());
                ImageView stateIcon2 = holder2.stateImage;
                FormFieldAdapter adapter2 = holder2.adapter;
                Theme theme3 = adapter2.theme;
                OptionsPanelHolder optionsPanelHolder = (OptionsPanelHolder) adapter2.host;
                boolean isEditable2 = adapter2.editable;
                stateIcon2.setImageResource(option2.isChecked() ? 2131231128 : 2131231129);
                if (option2.isChecked()) {
                    Intrinsics.checkNotNullParameter(theme3, "theme");
                    // Chosen by whether the adapter's theme is a DarkTheme.
                    f1_2.c(stateIcon2, (theme3 instanceof DarkTheme) ? 2131100053 : 2131100052);
                } else {
                    Context context5 = stateIcon2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context5, "context");
                    stateIcon2.setColorFilter(theme3.getIconTint(context5));
                }
                inputEditText2.setVisibility(8);
                InputTextWatcher dragHelper2 = holder2.textWatcher;
                Field field4 = option2.getLabel().getField();
                Field.Type typeValue3 = field4.getTypeValue();
                boolean isTextArea3 = typeValue3 != null ? typeValue3.isTextArea() : false;
                if (isTextArea3) {
                    ViewExtensionsKt.setTextOrGone(optionText2, option2.getLabel().getField().getLabel());
                }
                inputEditText2.setVisibility(isTextArea3 && option2.isChecked() ? 0 : 8);
                inputEditText2.setText(option2.getLabel().getField().getValue());
                inputEditText2.setEnabled(isEditable2);
                inputEditText2.removeTextChangedListener(dragHelper2);
                inputEditText2.addTextChangedListener(dragHelper2);
                // The panel host, not the adapter, is handed to the editor-action handler in this
                // mode.
                ViewExtensionsKt.setOnEditorAction(inputEditText2, new FormActionLambda(field4, optionsPanelHolder, option2, 4));
                Field field5 = option2.getLabel().getField();
                Field.Type fieldValue2 = field5.getTypeValue();
                boolean isTextArea4 = fieldValue2 != null ? fieldValue2.isTextArea() : false;
                boolean visibility2 = isTextArea4 && option2.isChecked() && isEditable2;
                descriptionText2.setVisibility(visibility2 ? 0 : 8);
                descriptionText2.setText(field5.getPlaceholder());
                Field field6 = option2.getLabel().getField();
                Field.Type typeValue4 = field6.getTypeValue();
                boolean isImage2 = typeValue4 != null ? typeValue4.isImage() : false;
                boolean isEdited2 = field6.getSrc().length() > 0;
                // Visibility is toggled on the card that wraps the image, while the picture itself
                // is loaded into holder2.image.
                View imageView2 = holder2.imageCard;
                if (!isImage2 || !isEdited2) {
                    isEdited2 = false;
                }
                imageView2.setVisibility(isEdited2 ? 0 : 8);
                if (isImage2 && isEdited2) {
                    ImageLoaderKt.loadImage$default(holder2.image, field6.getSrc(), null, 30);
                }
                // The click handler goes on the inner image view even though visibility is set on
                // its card.
                holder2.image.setOnClickListener(new DispatchingClickListener(12, optionsPanelHolder, field6));
                holder2.container.setOnClickListener(new DispatchingClickListener(13, holder2, option2));
                ArrayList arrayList2 = holder2.items;
                // Reset for the same reason as mode 1: a rebind must not keep the previous bind's
                // views.
                arrayList2.clear();
                arrayList2.addAll(CollectionsKt.listOf(new View[]{stateIcon2, optionText2, inputEditText2}));
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    ViewStateUtils.setEnabled((View) it2.next(), isEditable2);
                }
                Theme theme4 = adapter2.theme;
                Intrinsics.checkNotNullParameter(theme4, "theme");
                Context context6 = holder2.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "context");
                int primaryTextColor2 = theme4.getPrimaryTextColor(context6);
                theme4.getSecondaryTextColor(context6);
                int secondaryTextColor2 = theme4.getSecondaryTextColor(context6);
                optionText2.setTextColor(primaryTextColor2);
                inputEditText2.setTextColor(primaryTextColor2);
                f1_2.Z(inputEditText2, theme4);
                descriptionText2.setTextColor(secondaryTextColor2);
                return;
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewKind) {
            case 0: {
                // Only a null pool is rejected; the pool is not otherwise used when creating
                // holders.
                if (((OptionViewTypePool) this.host) == null) {
                    throw null;
                }
                // Each known type gets its own holder; many reuse ValueHolder with a different
                // layout and an integer that the holder receives alongside it.
                if (viewType == Field.Type.SELECT.getValue()) {
                    return new ValueHolder(this, ViewInflater.inflate(parent, 2131493047, parent, false, "from(parent.context).inf\u2026(layoutId, parent, false)"), 6);
                }
                if (viewType == Field.Type.MULTI.getValue()) {
                    return new ValueHolder(this, ViewInflater.inflate(parent, 2131493039, parent, false, "from(parent.context).inf\u2026(layoutId, parent, false)"), 5);
                }
                if (viewType == Field.Type.CHECKBOX.getValue()) {
                    return new ValueHolder(this, ViewInflater.inflate(parent, 2131493032, parent, false, "from(parent.context).inf\u2026(layoutId, parent, false)"), 0);
                }
                // Three types share OptionsPanelHolder and are told apart by the integer passed to
                // it.
                if (viewType == Field.Type.RADIO.getValue()) {
                    return new OptionsPanelHolder(this, parent, 1);
                }
                if (viewType == Field.Type.TEXT.getValue()) {
                    return new ValueHolder(this, ViewInflater.inflate(parent, 2131493048, parent, false, "from(parent.context).inf\u2026(layoutId, parent, false)"), 7);
                }
                if (viewType == Field.Type.TEXTAREA.getValue()) {
                    return new FormFieldViewHolder(this, parent, 1);
                }
                if (viewType == Field.Type.FILE.getValue()) {
                    return new ValueHolder(this, ViewInflater.inflate(parent, 2131493036, parent, false, "from(parent.context).inf\u2026(layoutId, parent, false)"), 2);
                }
                if (viewType == Field.Type.FILES.getValue()) {
                    return new ValueHolder(this, ViewInflater.inflate(parent, 2131493037, parent, false, "from(parent.context).inf\u2026(layoutId, parent, false)"), 3);
                }
                if (viewType == Field.Type.HIDDEN.getValue()) {
                    return new ValueHolder(this, ViewInflater.inflate(parent, 2131493038, parent, false, "from(parent.context).inf\u2026(layoutId, parent, false)"), 4);
                }
                if (viewType == Field.Type.DATE.getValue()) {
                    return new VoteDetailsDateHolder(this, parent);
                }
                if (viewType == Field.Type.MULTI_CHECK.getValue()) {
                    return new OptionsListHolder(this, parent);
                }
                if (viewType == Field.Type.RADIO_IMAGE.getValue()) {
                    return new OptionsPanelHolder(this, parent, 2);
                }
                if (viewType == Field.Type.RANGE.getValue()) {
                    return new FormFieldViewHolder(this, parent, 0);
                }
                if (viewType == Field.Type.MULTI_CHECK_IMAGE.getValue()) {
                    return new OptionsPanelHolder(this, parent, 0);
                }
                // Any view type that matches none of the types above, including values from fields
                // that failed to parse, gets this generic ValueHolder.
                return new ValueHolder(this, ViewInflater.inflate(parent, 2131493035, parent, false, "from(parent.context).inf\u2026(layoutId, parent, false)"), 1);
            }
            case 1: {
                // Modes 1 and 2 inflate the same layout and differ only in the holder class
                // wrapping it; viewType is ignored.
                return new InputFieldHolder(this, ViewInflater.inflate(parent, 2131493033, parent, false, "from(parent.context).inf\u2026  false\n                )"));
            }
            case 2: {
                return new CardFieldHolder(this, ViewInflater.inflate(parent, 2131493033, parent, false, "from(parent.context).inf\u2026  false\n                )"));
            }
        }
        return new CardFieldHolder(this, ViewInflater.inflate(parent, 2131493033, parent, false, "from(parent.context).inf\u2026  false\n                )"));
    }
}
