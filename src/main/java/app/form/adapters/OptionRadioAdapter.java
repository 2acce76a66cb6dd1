/*
 * Shows a list of Option models as OptionRadioView rows, forwarding the input, error and image
 * callbacks supplied by the caller. Each bind writes the option into the row: label text, a
 * checked or unchecked icon tinted by the theme, a text input and placeholder for text-area
 * options, an image for image options with a source, and click handlers. The enabled flag is fixed
 * at construction, and the theme is read on every bind, so a theme change needs a rebind to
 * appear.
 */
package app.form.adapters;

import app.flavor.ImageLoaderKt;

import ru.selratra.sdk.uikit.thememanager.DarkTheme;
import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.ui.dialog.InputTextWatcher;

import kotlin.text.StringsKt;
import util.collections.ViewExtensionsKt;

import util.ViewInflater;
import app.view.ViewStateUtils;

import account.settings.FormActionLambda;

import ui.clicks.DispatchingClickListener;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.selratra.ru.selratra.domain.models.form_v2.Field;
import app.selratra.ru.selratra.domain.models.form_v2.Option;
import app.selratra.ru.selratra.presentation.ui.form_v2.view.OptionRadioView;

import com.google.android.gms.internal.measurement.f1_2;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class OptionRadioAdapter extends Adapter {

    /**
     * The caller's own list is kept, so later edits must be followed by an adapter notification.
     */
    public final ArrayList options;
    public Theme theme;
    public final Lambda onInput;
    public final Lambda onInputForError;
    public final Lambda onImage;
    public final Lambda onImageError;
    public final boolean enabled;

    /**
     * The Function arguments are cast to Kotlin Lambda, so they must be lambda instances or
     * construction throws a ClassCastException.
     */
    public OptionRadioAdapter(ArrayList options, boolean enabled, Function2 onInput, Function1 onInputForError, Function1 onImage, Function1 onImageError) {
        this.options = options;
        this.enabled = enabled;
        this.onInput = (Lambda) onInput;
        this.onInputForError = (Lambda) onInputForError;
        this.onImage = (Lambda) onImage;
        this.onImageError = (Lambda) onImageError;
        this.theme = new DefaultTheme();
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder vh, int position) {
        // Settings are read through the holder's adapter, which is this adapter for holders made
        // by onCreateViewHolder.
        OptionRadioViewHolder holder = (OptionRadioViewHolder) vh;
        Option option = (Option) this.options.get(position);
        Intrinsics.checkNotNullParameter(option, "option");
        OptionRadioView radioView = holder.radioView;
        OptionRadioAdapter adapter = holder.adapter;
        boolean enabled = adapter.enabled;
        // Must come before the visibility and enable steps below, which read radioView.isEnabled()
        // instead of the flag.
        radioView.setEnabled(enabled);
        radioView.setOnInput((Function2) adapter.onInput);
        radioView.setOnInputForError((Function1) adapter.onInputForError);
        Theme theme = adapter.theme;
        Lambda onImage = adapter.onImage;
        // Wraps adapter, holder and option for the container click set near the end of the bind.
        FormActionLambda formAction = new FormActionLambda(adapter, holder, option, 2);
        TextView description = radioView.description;
        ImageView stateIcon = radioView.stateIcon;
        EditText input = radioView.input;
        TextView optionText = radioView.optionText;
        Intrinsics.checkNotNullParameter(theme, "theme");
        Intrinsics.checkNotNullParameter(onImage, "onImage");
        String text = option.getLabel().getText();
        // A leading "##" is dropped from the label, so "##Other" displays as "Other" while "Other"
        // is shown unchanged.
        ViewExtensionsKt.setTextOrGone(optionText, StringsKt.startsWith(text, "##", false) ? StringsKt.removePrefix(text, "##") : text);
        // Unlike the checkbox rows in the form adapter, this row picks between its own pair of
        // drawables.
        stateIcon.setImageResource(option.isChecked() ? 2131231131 : 2131231130);
        if (option.isChecked()) {
            f1_2.c(stateIcon, (theme instanceof DarkTheme) ? 2131100053 : 2131100052);
        } else {
            Context context = stateIcon.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            stateIcon.setColorFilter(theme.getIconTint(context));
        }
        input.setVisibility(8);
        InputTextWatcher inputWatcher = radioView.inputWatcher;
        Field field = option.getLabel().getField();
        Field.Type typeValue = field.getTypeValue();
        boolean isTextArea = typeValue != null ? typeValue.isTextArea() : false;
        if (isTextArea) {
            // For a text-area option the field's label replaces the option text set above.
            ViewExtensionsKt.setTextOrGone(optionText, option.getLabel().getField().getLabel());
        }
        // The input is shown only for a checked text-area option.
        input.setVisibility(isTextArea && option.isChecked() ? 0 : 8);
        input.setText(option.getLabel().getField().getValue());
        input.setEnabled(enabled);
        // Remove-then-add keeps the view's single watcher attached once across rebinds of a
        // recycled row.
        input.removeTextChangedListener(inputWatcher);
        input.addTextChangedListener(inputWatcher);
        ViewExtensionsKt.setOnEditorAction(input, new FormActionLambda(field, radioView, option, 5));
        Field field2 = option.getLabel().getField();
        Field.Type fieldValue = field2.getTypeValue();
        boolean isTextArea2 = fieldValue != null ? fieldValue.isTextArea() : false;
        // Uses the view's enabled state set at the start of the bind, so a disabled adapter hides
        // the placeholder even for a checked text-area option.
        boolean visibility = isTextArea2 && option.isChecked() && radioView.isEnabled();
        description.setVisibility(visibility ? 0 : 8);
        description.setText(field2.getPlaceholder());
        Field field3 = option.getLabel().getField();
        Field.Type typeValue2 = field3.getTypeValue();
        boolean isImage = typeValue2 != null ? typeValue2.isImage() : false;
        boolean hasSrc = field3.getSrc().length() > 0;
        // The card appears only when the field is an image type and has a non-empty src; the image
        // is loaded only in that case.
        radioView.cardImage.setVisibility((!isImage || !hasSrc) ? 8 : 0);
        if (isImage && hasSrc) {
            ImageLoaderKt.loadImage$default(radioView.image, field3.getSrc(), null, 30);
        }
        // Handlers are replaced on every bind so a recycled row never keeps another option's
        // field.
        radioView.image.setOnClickListener(new DispatchingClickListener(16, onImage, field3));
        radioView.container.setOnClickListener(new DispatchingClickListener(17, formAction, option));
        Iterator it = radioView.radioViews.iterator();
        while (it.hasNext()) {
            // Every view in the row's list follows the enabled state set at the start of the bind.
            ViewStateUtils.setEnabled((View) it.next(), radioView.isEnabled());
        }
        Context context2 = radioView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        int primaryTextColor = theme.getPrimaryTextColor(context2);
        Context context3 = radioView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context");
        theme.getSecondaryTextColor(context3);
        Context context4 = radioView.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "context");
        int secondaryTextColor = theme.getSecondaryTextColor(context4);
        optionText.setTextColor(primaryTextColor);
        input.setTextColor(primaryTextColor);
        f1_2.Z(input, theme);
        // Option text and input share the primary colour; the placeholder uses the secondary one.
        description.setTextColor(secondaryTextColor);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses one layout, so viewType is ignored.
        return new OptionRadioViewHolder(this, ViewInflater.inflate(parent, 2131493044, parent, false, "from(parent.context).inf\u2026      false\n            )"));
    }
}
