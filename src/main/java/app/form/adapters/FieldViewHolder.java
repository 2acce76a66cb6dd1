/*
 * Base RecyclerView holder for one form field. bind stores the field model and its presenter, then
 * sets visibility, numbering, divider, footer controls, label and error, and finally hands the
 * theme to subclass hooks. bindPosition fills the label view with a numbered title, a red mark for
 * required fields, an image card and a list of file attachments built from the field's subfields.
 * Events go back to the presenter through sendFieldValue, sendUrlAction and the footer listeners.
 * field and formUseCase are set only by bind, so every method that reads them must run after it.
 */
package app.form.adapters;

import kotlin.text.StringsKt;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.form_v2.Action;
import app.selratra.ru.selratra.domain.models.form_v2.Field;
import app.selratra.ru.selratra.presentation.ui.form_v2.view.FieldLabelView;

import presentation.receipts.paid.ReceiptCallbackDispatcher;

import ui.clicks.DispatchingClickListener;

import app.flavor.AppUtils;
import app.flavor.SwitchFunction;
import app.flavor.ImageLoaderKt;

import util.collections.ViewExtensionsKt;

import ru.selratra.sdk.uikit.model.FileAttachment;

import app.form.FormGroups;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ru.selratra.sdk.uikit.view.GroupFilesView;

import services.FormPresenter;

import ru.selratra.sdk.uikit.thememanager.Theme;

/**
 * Subclasses draw their own input by overriding onValueChanged and onThemeChanged; this class
 * handles the parts shared by all field rows.
 */
public abstract class FieldViewHolder extends RecyclerView.ViewHolder {
    /**
     * Source of the theme, the item list and the editable flag, all read again on every bind.
     */
    public final FormFieldAdapter adapter;
    /**
     * Optional views looked up by id; each is null when the item layout lacks that id, which is
     * why every use checks for null first.
     */
    public final ViewGroup container;
    public final TextView errorText;
    /**
     * Both are assigned by bind and read through getField and getFormUseCase, which throw until
     * bind has run.
     */
    public Field field;
    public FormPresenter formUseCase;
    public final FieldLabelView labelView;
    public final TextView positionText;
    public final View divider;
    public final Button footerButton;
    public final TextView footerText;

    public FieldViewHolder(FormFieldAdapter formFieldAdapter, View view) {
        super(view);
        Intrinsics.checkNotNullParameter(formFieldAdapter, "adapter");
        this.adapter = formFieldAdapter;
        this.container = view.findViewById(R.id.root);
        this.errorText = view.findViewById(R.id.tv_error);
        this.labelView = (FieldLabelView) view.findViewById(R.id.v_label);
        this.positionText = view.findViewById(R.id.tv_position);
        this.divider = view.findViewById(R.id.iv_divider);
        Button button = view.findViewById(R.id.footerButton);
        this.footerButton = button;
        this.footerText = view.findViewById(R.id.footerText);
    }

    /**
     * Sends only when the field's raw type string parses to a known Field.Type; otherwise the
     * bundle is dropped with no error. The event is keyed by the field's name.
     */
    public final void sendFieldValue(Bundle bundle) {
        Field.Type type = Field.Type.Companion.parse(getField().getType());
        if (type != null) {
            getFormUseCase().sendFormEvent(type, getField().getName(), bundle);
        }
    }

    /**
     * Unlike the footer listeners, this bundle carries the click kind as a string value plus the
     * url under arg_url.
     */
    public final void sendUrlAction(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        getFormUseCase().sendFormEvent(Field.Type.HIDDEN, "for action", BundleKt.bundleOf(new Pair("type_action_click_value", "type_action_click_image"), new Pair("arg_url", url)));
    }

    /**
     * Hook for subclasses; bind calls it only when the field's value is non-empty.
     */
    public void onValueChanged(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
    }

    /**
     * Throws UninitializedPropertyAccessException if bind has not yet set field.
     */
    public final Field getField() {
        Field field = this.field;
        if (field != null) {
            return field;
        }
        Intrinsics.throwUninitializedPropertyAccessException("field");
        throw null;
    }

    public final FormPresenter getFormUseCase() {
        FormPresenter formPresenter = this.formUseCase;
        if (formPresenter != null) {
            return formPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("formUseCase");
        throw null;
    }

    /**
     * Needs formUseCase set, since the presenter's theme is read first; bind calls this after
     * storing both. num is the zero-based index, and null is treated as index 0.
     */
    public void bindPosition(Integer num) {
        Integer cardImageId = R.id.cardImageCV;
        Theme theme = getFormUseCase().theme;
        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        int backgroundColor = theme.getBackgroundColor(context);
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            viewGroup.setBackgroundColor(backgroundColor);
        }
        FieldLabelView fieldLabelView = this.labelView;
        // Everything below needs the label view; layouts without one only get the background
        // colour.
        if (fieldLabelView != null) {
            ImageView imageView = fieldLabelView.image;
            Field field2 = getField();
            Theme theme2 = getFormUseCase().theme;
            SwitchFunction callbackDispatcher = new SwitchFunction(28, this);
            ReceiptCallbackDispatcher receiptCallbackDispatcher = new ReceiptCallbackDispatcher(7, this);
            TextView textView = fieldLabelView.label;
            Intrinsics.checkNotNullParameter(theme2, "theme");
            TextView textView2 = fieldLabelView.order;
            SpannableString spannableString;
            // The label number is num + 1, or 1 when num is null. For a required field " *" is
            // appended and only those two characters are coloured: if orderText has length 2, the
            // span covers indices 2 to 4.
            if (!Intrinsics.areEqual(field2.getRequired(), Boolean.TRUE)) {
                int position = num != null ? num.intValue() + 1 : 1;
                String orderText = fieldLabelView.getContext().getString(R.string.position_formatted_2, Integer.valueOf(position));
                Intrinsics.checkNotNullExpressionValue(orderText, "context.getString(R.stri\u2026ted_2, positionOrDefault)");
                spannableString = new SpannableString(orderText);
            } else {
                int position = num != null ? num.intValue() + 1 : 1;
                String orderText = fieldLabelView.getContext().getString(R.string.position_formatted_2, Integer.valueOf(position));
                Intrinsics.checkNotNullExpressionValue(orderText, "context.getString(R.stri\u2026ted_2, positionOrDefault)");
                String requiredText = orderText.concat(" *");
                spannableString = new SpannableString(requiredText);
                // A failing colour lookup is caught, leaving the asterisk in the default text
                // colour.
                try {
                    int markColor = ContextCompat.getColor(fieldLabelView.getContext(), R.color.red_shimmer);
                    spannableString.setSpan(new ForegroundColorSpan(markColor), orderText.length(), requiredText.length(), 33);
                } catch (Exception unused) {
                }
            }
            textView2.setText(spannableString);
            textView.setText(field2.getLabel());
            // URL of the first subfield that has a button
            Iterable subfields = field2.getSubfields();
            // The scan stops at the first subfield with a button; an empty string stands for none,
            // so the later length checks need no null test.
            String url = null;
            if (subfields != null) {
                for (Object item : subfields) {
                    app.selratra.ru.selratra.domain.models.form_v2.Button button = ((Field) item).getButton();
                    if (button != null) {
                        url = button.getAction().getUrl();
                        break;
                    }
                }
            }
            if (url == null) {
                url = "";
            }
            Iterable subfields2 = field2.getSubfields();
            // fileUrl is found by the same scan and only feeds the extension check below.
            String fileUrl = null;
            if (subfields2 != null) {
                for (Object item : subfields2) {
                    app.selratra.ru.selratra.domain.models.form_v2.Button button2 = ((Field) item).getButton();
                    if (button2 != null) {
                        fileUrl = button2.getAction().getUrl();
                        break;
                    }
                }
            }
            if (fileUrl == null) {
                fileUrl = "";
            }
            Lazy lazyValue = AppUtils.sumFormat;
            // The extension starts at the last dot: "files/doc.png" gives ".png", which the dot
            // removal below turns into "png". With no dot, MimeTypeMap's guess from url is used
            // instead.
            int dotIndex = StringsKt.lastIndexOf(fileUrl, ".", StringsKt.getLastIndex(fileUrl), false);
            String extension;
            if (dotIndex >= 0 && dotIndex <= StringsKt.getLastIndex(fileUrl)) {
                extension = fileUrl.substring(StringsKt.lastIndexOf(fileUrl, ".", StringsKt.getLastIndex(fileUrl), false));
                Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).substring(startIndex)");
            } else {
                extension = "";
            }
            if (extension.length() == 0) {
                extension = MimeTypeMap.getFileExtensionFromUrl(url);
                Intrinsics.checkNotNullExpressionValue(extension, "getFileExtensionFromUrl(url)");
            }
            // isImage, together with a non-empty url, gates the image card, and on its own it
            // gates dropping the first attachment further down.
            boolean isImage = AppUtils.isImageFile(StringsKt.replace(extension, ".", "", false));
            // image card looked up through the label view's view cache
            LinkedHashMap viewCache = fieldLabelView.viewCache;
            View cachedView = (View) viewCache.get(cardImageId);
            // On a cache miss the card is found by id once and stored; if the layout lacks it, the
            // not-null check after this block throws.
            if (cachedView == null) {
                cachedView = fieldLabelView.findViewById(R.id.cardImageCV);
                if (cachedView != null) {
                    viewCache.put(cardImageId, cachedView);
                } else {
                    cachedView = null;
                }
            }
            CardView cardView = (CardView) cachedView;
            Intrinsics.checkNotNullExpressionValue(cardView, "cardImageCV");
            // The card is visible (0) only for a non-empty url with an image extension, and
            // otherwise gone (8), taking no space.
            cardView.setVisibility(url.length() > 0 && isImage ? 0 : 8);
            if (url.length() > 0 && isImage) {
                LinkedHashMap viewCache2 = fieldLabelView.viewCache;
                View cachedView2 = (View) viewCache2.get(cardImageId);
                if (cachedView2 == null) {
                    cachedView2 = fieldLabelView.findViewById(R.id.cardImageCV);
                    if (cachedView2 != null) {
                        viewCache2.put(cardImageId, cachedView2);
                    } else {
                        cachedView2 = null;
                    }
                }
                CardView cardView2 = (CardView) cachedView2;
                Intrinsics.checkNotNullExpressionValue(cardView2, "cardImageCV");
                cardView2.setVisibility(0);
                ImageLoaderKt.loadImage$default(imageView, url, null, 22);
            }
            // The click listener is set on every bind, with url possibly empty.
            imageView.setOnClickListener(new DispatchingClickListener(15, receiptCallbackDispatcher, url));
            // Any exception while building or binding the attachments is caught, so the colour
            // setup below still runs.
            try {
                Iterable subfields3 = field2.getSubfields();
                List files;
                if (subfields3 != null) {
                    // Capacity is the subfield count when subfields is a collection, otherwise 10.
                    int size = CollectionsKt.collectionSizeOrDefault(subfields3, 10);
                    ArrayList attachments = new ArrayList<>(size);
                    for (Field subfield : (Iterable<Field>) subfields3) {
                        String text = subfield.getText();
                        if (text == null) {
                            text = "";
                        }
                        app.selratra.ru.selratra.domain.models.form_v2.Button button3 = subfield.getButton();
                        Action action;
                        String actionUrl;
                        if (button3 != null && (action = button3.getAction()) != null) {
                            actionUrl = action.getUrl();
                        } else {
                            actionUrl = null;
                        }
                        if (actionUrl == null) {
                            actionUrl = "";
                        }
                        // The id is the hash of text plus url, widened to long: text "Doc" and url
                        // "a.pdf" hash "Doca.pdf". Two subfields with equal text and url get equal
                        // ids.
                        long id = (text + actionUrl).hashCode();
                        String subfieldText = subfield.getText();
                        String title = subfieldText == null ? "" : subfieldText;
                        app.selratra.ru.selratra.domain.models.form_v2.Button button4 = subfield.getButton();
                        Action action2;
                        String imageUrl;
                        if (button4 != null && (action2 = button4.getAction()) != null) {
                            imageUrl = action2.getUrl();
                        } else {
                            imageUrl = null;
                        }
                        String image = imageUrl == null ? "" : imageUrl;
                        // Only the title and image are filled; the two middle strings are always
                        // empty.
                        attachments.add(new FileAttachment(id, title, "", "", image));
                    }
                    files = CollectionsKt.toMutableList(attachments);
                } else {
                    files = new ArrayList<>();
                }
                // When isImage holds, the first attachment is removed, whether or not the card was
                // shown.
                if (!files.isEmpty() && isImage) {
                    files.remove(0);
                }
                fieldLabelView.files.bindFiles(null, (ArrayList) files, theme2, new ReceiptCallbackDispatcher(18, callbackDispatcher));
            } catch (Exception unused) {
            }
            Context context3 = fieldLabelView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "context");
            // Colours are applied after the texts: the order number gets the theme's number colour
            // and the label gets the label colour.
            int labelColor = theme2.getLabelTextColor(context3);
            Context context4 = fieldLabelView.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "context");
            int orderColor = theme2.getNumberTextColor(context4);
            textView2.setTextColor(orderColor);
            textView.setTextColor(labelColor);
        }
    }

    /**
     * i is the item's zero-based index in adapter.items. The order matters: field and presenter
     * are stored first because every later step reads them through the getters, and the adapter's
     * theme is copied into the presenter before bindPosition and onThemeChanged read it.
     */
    public void bind(Field field, FormPresenter formPresenter, int i) {
        Intrinsics.checkNotNullParameter(field, "value");
        Intrinsics.checkNotNullParameter(formPresenter, "useCase");
        this.field = field;
        this.formUseCase = formPresenter;
        FormPresenter formUseCase = getFormUseCase();
        FormFieldAdapter formFieldAdapter = this.adapter;
        Theme theme = formFieldAdapter.theme;
        List list = formFieldAdapter.items;
        Intrinsics.checkNotNullParameter(theme, "<set-?>");
        formUseCase.theme = theme;
        boolean visible = getField().getVisible();
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // A hidden field is gone and its height is set to 0; a visible one wraps its content (-2),
        // so a recycled holder is reset either way.
        view.setVisibility(visible ? 0 : 8);
        view.getLayoutParams().height = visible ? -2 : 0;
        // getValue must be non-null here; only a non-empty value reaches onValueChanged.
        if (getField().getValue().length() > 0) {
            onValueChanged(getField().getValue());
        }
        // The shown number is one-based: index 2 shows "3.".
        int i2 = i + 1;
        TextView textView = this.positionText;
        if (textView != null) {
            textView.setText(i2 + ".");
        }
        View view2 = this.divider;
        if (view2 != null) {
            // The divider shows on every item but the last: with 3 items, index 2 hides it.
            view2.setVisibility(i != CollectionsKt.getLastIndex(list) ? 0 : 8);
        }
        Button button = this.footerButton;
        if (button != null) {
            // Footer button and text are hidden unless the form is editable and this is the last
            // item. On that item they are set up through the form's grp_foot group and get an
            // ActionClickListener, mode 1 for the button and 0 for the text.
            if (formFieldAdapter.editable) {
                if (i == CollectionsKt.getLastIndex(list)) {
                    FormGroups.withGroup(getFormUseCase().getForm(), "grp_foot", new ReceiptCallbackDispatcher(5, button));
                    button.setOnClickListener(new ActionClickListener(this, 1));
                } else {
                    button.setVisibility(8);
                }
            } else {
                button.setVisibility(8);
            }
        }
        TextView textView2 = this.footerText;
        if (textView2 != null) {
            if (formFieldAdapter.editable) {
                if (i == CollectionsKt.getLastIndex(list)) {
                    FormGroups.withGroup(getFormUseCase().getForm(), "grp_foot", new ReceiptCallbackDispatcher(6, textView2));
                    textView2.setOnClickListener(new ActionClickListener(this, 0));
                } else {
                    textView2.setVisibility(8);
                }
            } else {
                textView2.setVisibility(8);
            }
        }
        bindPosition(Integer.valueOf(i));
        TextView textView3 = this.errorText;
        if (textView3 != null) {
            // The error view is hidden first so a recycled holder drops an old message, then shown
            // only for a non-empty error.
            ViewExtensionsKt.setVisible(textView3, false, false, 4);
            String errorMessage = getField().getErrorMessage();
            if (errorMessage != null) {
                if (errorMessage.length() > 0) {
                    textView3.setText(errorMessage);
                    ViewExtensionsKt.setVisible(textView3, true, false, 4);
                }
            }
        }
        // Runs last, so subclasses see the fully bound field and the adapter's theme.
        onThemeChanged(getFormUseCase().theme);
    }

    /**
     * Clears the model's message as well, so the next bind keeps the error hidden; when the layout
     * has no error view, the message is left as it was.
     */
    public final void clearError() {
        TextView textView = this.errorText;
        if (textView != null) {
            getField().setErrorMessage(null);
            ViewExtensionsKt.setVisible(textView, false, false, 4);
        }
    }

    /**
     * Hook for subclasses; the base only checks that theme is non-null.
     */
    public void onThemeChanged(Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
    }
}
