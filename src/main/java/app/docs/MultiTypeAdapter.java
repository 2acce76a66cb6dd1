/*
 * One RecyclerView adapter drives eight kinds of list, chosen by the type each constructor fixes:
 * 0 documents, 1 selectable items, 2 votes, 3 accounts, 4 suggestions, 5 grouped file attachments,
 * 6 files and 7 key-value lines. The type picks both the holder and layout in onCreateViewHolder
 * and the branch in onBindViewHolder, so every element of items must be the class that branch
 * casts to. Holders keep a reference back to the adapter, reading data for theming or the host and
 * giving the adapter and item to click listeners. setItems swaps contents and lets DiffUtil
 * dispatch the changes.
 */
package app.docs;

import app.flavor.CallbackArgFunction;

import kotlin.text.StringsKt;

import kotlin.Unit;

import util.collections.ViewExtensionsKt;
import kotlin.collections.CollectionsKt;
import form.ViewSettingAction;

import app.attach.sheets.ListDiffCallback;
import app.attach.sheets.ItemViewHolder;
import app.attach.sheets.InputCallback;
import app.attach.sheets.SelectingItemFragment;
import app.attach.sheets.SelectableItem;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import app.selratra.ru.selratra.domain.models.FlavorKt;
import app.selratra.ru.selratra.domain.models.document.Document;
import app.selratra.ru.selratra.domain.models.votes.VoteItem;
import app.selratra.ru.selratra.presentation.app.BaseApp;
import app.selratra.ru.selratra.presentation.ui.view.SuggestView;
import app.selratra.ru.selratra.presentation.ui.view.votes.VoteItemView;

import com.google.android.gms.internal.measurement.UiUtils;


import form.ClickHandler2;
import form.SuggestViewHolder;
import form.SuggestItem;
import form.SuggestColorAction;
import form.EmptyListener;
import suggest.ViewColorAction;

import app.meters.ui.UiBindingLambda;

import accounts.ActionTask;
import accounts.AccountViewHolder;
import accounts.AccountsBottomSheetDialogFragment;

import presentation.receipts.paid.ReceiptCallbackDispatcher;

import voteitem.VoteItemBinding;

import vote.ui.VoteViewHolder;
import vote.ui.VoteEventHandler;

import account.model.PersonalAccountPresentationModel;

import ru.selratra.sdk.uikit.model.FileAttachment;

import app.selratra.flow.ViewClickListener;

import ui.clicks.DispatchingClickListener;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import support.MimeIconResolver;

import app.ui.KeyValueLineHolder;
import app.ui.GroupFileAttachmentAction;
import app.ui.FileAttachmentViewHolder;
import app.ui.FileViewHolder2;
import app.ui.LineValue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import enums.ThemeModeHelper;

import androidx.core.content.ContextCompat;
import androidx.core.content.ContextCompat;

import ru.selratra.sdk.uikit.view.FileAttachmentView;
import ru.selratra.sdk.uikit.view.FileIconView;
import ru.selratra.sdk.uikit.view.FileView;
import ru.selratra.sdk.uikit.view.GroupFileAttachmentView;
import ru.selratra.sdk.uikit.view.KeyValueLineListView;
import ru.selratra.sdk.uikit.view.KeyValueLineView;

import util.ViewInflater;

import ru.selratra.sdk.uikit.thememanager.Theme;
import ru.selratra.sdk.uikit.thememanager.DarkTheme;
import ru.selratra.sdk.uikit.thememanager.DefaultTheme;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTypeAdapter extends Adapter {

    /**
     * Set once per constructor to a value from 0 to 7; any value not matched by cases 0 to 6 lands
     * in the key-value line branches.
     */
    public final int type;

    /**
     * Types 6 and 7 keep the caller's list itself, so caller and adapter share one list; every
     * other type starts with its own empty list.
     */
    public final List items;

    /**
     * Context object read back through holders: DocsListFragment for 0, SelectingItemFragment for
     * 1, a Theme for 2 and 6 (DefaultTheme at start), AccountsBottomSheetDialogFragment for 3, an
     * empty list for 4, GroupFileAttachmentView for 5 and KeyValueLineListView for 7. It is public
     * and mutable, so any replacement must stay the class its binding branch casts to.
     */
    public Object data;
    /**
     * Listener given at construction; for type 7 a null value leaves rows without click handling.
     */
    public Function1 callback;

    /**
     * Type 2, votes: rows are themed from data, which starts as DefaultTheme.
     */
    public MultiTypeAdapter(final VoteEventHandler callback) {
        super();
        this.type = 2;
        this.items = new ArrayList();
        this.callback = callback;
        this.data = new DefaultTheme();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * viewType is not read: every row of one adapter uses the holder fixed by type, and each
     * holder receives this adapter so it can reach data and callback.
     */
    @Override
    public final ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        switch (type) {
            case 0: return new DocumentViewHolder(this, ViewInflater.inflate(parent, 2131493030, parent, false,
                    "from(parent.context)\n   ….item_doc, parent, false)"));
            // The selectable-item layout depends on the host's display type, resolved in
            // selectableItemLayout.
            case 1: return new ItemViewHolder(this, ViewInflater.inflate(parent, selectableItemLayout(parent), parent, false,
                    "from(parent.context).inf…  false\n                )"));
            case 2: return new VoteViewHolder(this, ViewInflater.inflate(parent, 2131493105, parent, false,
                    "from(parent.context).inf…      false\n            )"));
            case 3: return new AccountViewHolder(this, ViewInflater.inflate(parent, 2131493017, parent, false,
                    "from(parent.context).inf…  false\n                )"));
            case 4: return new SuggestViewHolder(this, ViewInflater.inflate(parent, 2131493102, parent, false,
                    "from(parent.context).inf…  false\n                )"));
            case 5: return new FileAttachmentViewHolder(this, ViewInflater.inflate(parent, 2131493052, parent, false,
                    "from(parent.context).inf…  false\n                )"));
            case 6: return new FileViewHolder2(this, ViewInflater.inflate(parent, 2131493050, parent, false,
                    "from(parent.context).inf…  false\n                )"));
            default: return new KeyValueLineHolder(this, ViewInflater.inflate(parent, 2131493065, parent, false,
                    "from(parent.context)\n   …lse\n                    )"));
        }

    }

    /**
     * Maps the ordinal of the SelectingItemFragment component's displayType to a layout: ordinals
     * 0 and 1 each get their own layout, and any other ordinal throws NoWhenBranchMatchedException
     * while the holder is being created.
     */
    private int selectableItemLayout(final ViewGroup parent) {
        final int layout;
        int mode = ThemeModeHelper.ordinal(((SelectingItemFragment) this.data).getComponent().displayType);
        if (mode != 0) {
            if (mode != 1) {
                throw new NoWhenBranchMatchedException();
            }
            layout = 2131493098;
        } else {
            layout = 2131493099;
        }

        return layout;
    }

    /**
     * Casts holder and item to the classes of the current type's branch, so an item of another
     * class throws ClassCastException. Holders are reused across positions, which is why most
     * branches rebuild click listeners and reset colours, margins or visibility on each bind.
     */
    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {

        Object item = this.items.get(position);
        switch (type) {

            case 0: {
                DocumentViewHolder docHolder = (DocumentViewHolder) holder;

                final Document value = (Document) item;
                Intrinsics.checkNotNullParameter(value, "value");

                View itemView = docHolder.itemView;
                MultiTypeAdapter adapter = docHolder.adapter;

                final Document doc = value;

                TextView titleTV = (TextView) itemView.findViewById(2131297412);
                Intrinsics.checkNotNullExpressionValue(titleTV, "titleTV");
                String text = doc.getTitle();
                UiUtils.setTextOrHide(titleTV, text);

                TextView titleTV2 = (TextView) itemView.findViewById(2131297412);
                titleTV2.setTextColor(docHolder.titleColor);

                String formattedSize = null;

                // Any exception while reading or formatting the size is swallowed and leaves
                // formattedSize null, which is what setTextOrHide then receives.
                try {
                    long size = doc.getSize();
                    BaseApp app = BaseApp.instance;
                    formattedSize = Formatter.formatShortFileSize(UiUtils.getAppContext(), size);
                } catch (Exception e) {}

                TextView descriptionTV = (TextView) itemView.findViewById(2131296640);
                Intrinsics.checkNotNullExpressionValue(descriptionTV, "descriptionTV");
                UiUtils.setTextOrHide(descriptionTV, formattedSize);

                TextView descriptionTV2 = (TextView) itemView.findViewById(2131296640);
                descriptionTV2.setTextColor(docHolder.descriptionColor);

                // The icon's extension comes from the document's MIME type rather than from its
                // title.
                String extension = MimeIconResolver.extensionOf(doc.getMimeType());

                FileIconView fileIconView = (FileIconView) itemView.findViewById(2131296747);
                Intrinsics.checkNotNullExpressionValue(fileIconView, "fileIconView");
//                 int defaultStyle = FileIconView.DEFAULT_STYLE;
                fileIconView.setExtension(extension, null);

                FileIconView fileIconView2 = (FileIconView) itemView.findViewById(2131296747);
                fileIconView2.applyTheme(docHolder.theme);

                // A new listener on every bind carries this position's document, not the one a
                // recycled view showed before.
                itemView.setOnClickListener(new DispatchingClickListener(1, adapter, doc));

                break;
            }

            case 1: {

                final ItemViewHolder itemHolder = (ItemViewHolder) holder;

                SelectableItem selectableItem = (SelectableItem) item;
                Intrinsics.checkNotNullParameter(selectableItem, "value");

                // isSelecting drives the highlight in both display modes below.
                boolean isSelecting = selectableItem.isSelecting;
                TextView view = itemHolder.titleView;
                MultiTypeAdapter adapter = itemHolder.callback;
                SelectingItemFragment themeHost = (SelectingItemFragment) adapter.data;

                view.setText(selectableItem.text);

                // Ordinal 0 uses theme colours, a highlight background while selecting and
                // optional icons. Ordinal 1 picks text and background resources from pairs by
                // DarkTheme and isSelecting; for example, a dark theme with a selecting item takes
                // the first id of each pair. Other ordinals bind no colours here; they already
                // throw in selectableItemLayout when a holder is created.
                int mode = ThemeModeHelper.ordinal(themeHost.getComponent().displayType);
                if (mode != 0) {
                    if (mode == 1) {
                        int selectedColor = themeHost.getComponent().theme instanceof DarkTheme ? 2131100920 : 2131100921;
                        int normalColor = themeHost.getComponent().theme instanceof DarkTheme ? 2131100919 : 2131100918;
                        view.setTextColor(ContextCompat.getColor(view.getContext(), !isSelecting ? normalColor : selectedColor));
                        view.setBackgroundResource(isSelecting
                                ? themeHost.getComponent().theme instanceof DarkTheme ? 2131230975 : 2131230974
                                : themeHost.getComponent().theme instanceof DarkTheme ? 2131230971 : 2131230970);
                    }
                } else {
                    Integer iconRightResId = selectableItem.iconRightResId;
                    Integer iconResId = selectableItem.iconResId;
                    Theme theme = themeHost.getComponent().theme;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");

                    view.setTextColor(theme.getTitleColor(context));

                    // The selection colour is set, or reset to transparent, on every bind so a
                    // recycled row does not keep another item's highlight.
                    view.setBackgroundColor(ContextCompat.getColor(itemHolder.itemView.getContext(), (isSelecting ? 2131100922 : android.R.color.transparent)));

                    // Existing compound drawables are cleared first so a recycled view drops icons
                    // left from the item it showed before.
                    UiUtils.clearDrawables(view);

                    // A missing icon id is passed as 0 for that side.
                    UiUtils.setDrawables(view, iconResId != null ? iconResId.intValue() : 0, iconRightResId != null ? iconRightResId.intValue() : 0, 12);

                    int padding;
                    // Drawable padding is 16dp converted to pixels when at least one icon is
                    // present and 0 otherwise; for example, an item with only a right icon still
                    // gets the 16dp gap.
                    if (iconRightResId == null && iconResId == null) {
                        padding = 0;
                    } else {
                        Context context1 = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context1, "context");
                        padding = UiUtils.dpToPx(context1, 16);
                    }

                    view.setCompoundDrawablePadding(padding);
                }

                // Rebuilt on each bind so the click reports this item together with the adapter.
                view.setOnClickListener(new DispatchingClickListener(9, adapter, selectableItem));

                break;
            }

            case 2: {

                final VoteViewHolder vHolder = (VoteViewHolder) holder;

                VoteItem voteItem = (VoteItem) item;
                Intrinsics.checkNotNullParameter(voteItem, "voteItem");
                int pos = position;

                VoteItem vItem = voteItem;

                String title = vItem.getTheme();
                // The period is inserted into a formatted string resource before display.
                String period = vHolder.itemView.getContext().getString(2131821265, vItem.getPeriod());
                String statusTitle = vItem.getStatus().getTitle();

                int statusColor = UiUtils.statusColor(vItem.getStatus());

                Intrinsics.checkNotNullParameter(statusTitle, "title");


                MultiTypeAdapter adapter = vHolder.adapter;
                // For votes, data is a Theme, DefaultTheme unless replaced after construction.
                Theme theme = (Theme) adapter.data;
                VoteItemBinding binding = new VoteItemBinding(title, period, theme);
                VoteItemView itemView = vHolder.voteItemView;

                VoteItem capturedVoteItem = voteItem;

                // Only the first row gets a 16dp top margin and every other position sets 0. For
                // example, position 0 gets getDp(16) and position 3 gets getDp(0), so a recycled
                // first-row view loses the gap.
                int marginTop = (pos == 0) ? 16 : 0;

                ViewExtensionsKt.setMarginsPx(itemView, null, ViewExtensionsKt.getDp(marginTop), null, null);

                UiBindingLambda onClick = new UiBindingLambda(2, adapter, capturedVoteItem);

                TextView titleView = itemView.titleView;
                titleView.setText(title);

                TextView descriptionView = itemView.descriptionView;
                ViewExtensionsKt.setTextOrGone(descriptionView, period);

                TextView statusView = itemView.statusView;
                statusView.setText(statusTitle);
                // A fresh rounded drawable per bind fills the status badge with the status colour
                // and 10dp corners.
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(statusColor);
                drawable.setCornerRadius(ViewExtensionsKt.dpToPx(10));
                statusView.setBackground(drawable);


                View containerView = itemView.containerView;
                // Container clicks pass through ClickHandler2, which receives the adapter-and-vote
                // lambda along with the binding of title, period and theme.
                containerView.setOnClickListener(new ClickHandler2(4, onClick, binding));

                /* Apply theming. */
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                int backgroundColor = theme.getBackgroundColor(context);
                int titleColor = theme.getTitleColor(context);
                int descriptionColor = theme.getDescriptionColor(context);

                containerView.setBackgroundColor(backgroundColor);
                titleView.setTextColor(titleColor);
                descriptionView.setTextColor(descriptionColor);

                break;
            }

            case 3: {

                final AccountViewHolder accountHolder = (AccountViewHolder) holder;

                PersonalAccountPresentationModel model =
                        (PersonalAccountPresentationModel) item;

                Intrinsics.checkNotNullParameter(model, "value");

                TextView titleView = accountHolder.titleView;
                titleView.setText(model.address);

                View v = accountHolder.itemView;
                TextView descriptionView = accountHolder.descriptionView;
                // The account number is inserted into a formatted string resource.
                descriptionView.setText(v.getContext().getString(2131820573, model.account));

                TextView description2View = accountHolder.description2View;
                UiUtils.setTextOrHide(description2View, model.organization);

                MultiTypeAdapter adapter = accountHolder.presenter;
                AccountsBottomSheetDialogFragment fragment = (AccountsBottomSheetDialogFragment) adapter.data;

                v.setOnClickListener(new DispatchingClickListener(18, adapter, model));

                // Selected accounts use the theme's selected colour and all others transparent,
                // set on every bind so recycled rows do not keep a stale highlight.
                int background = model.isSelected
                        ? fragment.getComponent().theme.getSelectedColor(fragment.requireContext())
                        : ContextCompat.getColor(v.getContext(), android.R.color.transparent);

                accountHolder.accountContainer.setBackgroundColor(background);

                // Colours come from the host fragment's component theme; the second description
                // line reuses the description colour.
                int titleColor = fragment.getComponent().theme.getTitleColor(fragment.requireContext());
                int descriptionColor = fragment.getComponent().theme.getDescriptionColor(fragment.requireContext());

                titleView.setTextColor(titleColor);
                descriptionView.setTextColor(descriptionColor);
                description2View.setTextColor(descriptionColor);

                break;
            }

            case 4: {

                final SuggestViewHolder suggestHolder = (SuggestViewHolder) holder;

                SuggestItem suggestItem =
                        (SuggestItem) item;

                Intrinsics.checkNotNullParameter(suggestItem, "value");

                SuggestView suggestView = suggestHolder.suggestView;
                MultiTypeAdapter listener = suggestHolder.listener;
                // The click lambda pairs the holder's adapter reference with this suggestion.
                UiBindingLambda onClick = new UiBindingLambda(12, listener, suggestItem);

                /* Update the view data and bind the click handler. */
                suggestView.setValue(suggestItem);
                TextView textView = suggestView.valueText;
                textView.setText(suggestItem.value);
                // Only the value text view is in the list, so only it receives the click handler.
                Iterator iterator = CollectionsKt.listOf(new View[]{textView}).iterator();
                while (iterator.hasNext()) {
                    ((View) iterator.next()).setOnClickListener(new ClickHandler2(2, onClick, suggestItem));
                }

                /* Apply the theme for the base app and white-label flavors. */
                Theme theme = suggestItem.theme;
                Intrinsics.checkNotNullParameter(theme, "theme");
                // Both colour actions share the suggestion view and the item's theme and differ
                // only in mode, 1 or 0. The mode-1 action goes to withBaseApp, and withWhiteLabels
                // gets a lambda holding both.
                SuggestColorAction baseTheme = new SuggestColorAction(suggestView, theme, 1);
                SuggestColorAction whiteForTheme = new SuggestColorAction(suggestView, theme, 0);

                FlavorKt.withBaseApp(baseTheme);
                FlavorKt.withWhiteLabels(new UiBindingLambda(14, whiteForTheme, baseTheme));

                break;
            }

            case 5: {
                final FileAttachmentViewHolder fileHolder = (FileAttachmentViewHolder) holder;

                FileAttachment fileAttachment = (FileAttachment) item;
                Intrinsics.checkNotNullParameter(fileAttachment, "file");

                FileAttachmentView fileView = fileHolder.attachmentView;

                MultiTypeAdapter adapter = fileHolder.adapter;
                // For type 5, data is the owning GroupFileAttachmentView, which also supplies the
                // theme.
                GroupFileAttachmentView adapterView = (GroupFileAttachmentView) adapter.data;
                Theme theme = adapterView.getTheme();

                // Selection is bound to the group view, and removal to the adapter together with
                // this attachment.
                GroupFileAttachmentAction selectAction =
                        new GroupFileAttachmentAction(adapterView, 0);

                UiBindingLambda removeAction =
                        new UiBindingLambda(19, adapter, fileAttachment);

                fileView.bind(fileAttachment, theme, selectAction, removeAction);
                break;
            }

            case 6: {
                final FileViewHolder2 fileHolder = (FileViewHolder2) holder;

                FileAttachment attachment = (FileAttachment) item;
                Intrinsics.checkNotNullParameter(attachment, "file");

                final FileAttachment file = attachment;
                FileView view = fileHolder.fileView;

                MultiTypeAdapter adapter = fileHolder.listener;

                UiBindingLambda selectAction = new UiBindingLambda(21, adapter, file);

//                 int defaultStyle = FileView.DEFAULT_STYLE;

                TextView titleView = view.getTitleView();
                String title = file.getName();
                titleView.setText(title);

                UiUtils.setTextOrHide(view.getDesc1View(), file.getSize());


                /* Load the file extension and set to icon view. */
                int dotIndex = StringsKt.lastIndexOf(title, ".", StringsKt.getLastIndex(title), false);
                // The extension is the text from the name's last dot, dot included: "report.pdf"
                // gives ".pdf", then "pdf" once dots are removed below. With no dot the URL
                // supplies it through MimeTypeMap, so "scan" at a URL ending in scan.jpg gives
                // "jpg". A name ending in a dot gives ".", which is non-empty, skips the URL
                // lookup and becomes an empty extension.
                String extension = dotIndex < 0 ? "" : title.substring(dotIndex);
                Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).substring(startIndex)");
                if (extension.length() == 0) {
                    extension = MimeTypeMap.getFileExtensionFromUrl(file.getUrl());
                    Intrinsics.checkNotNullExpressionValue(extension, "getFileExtensionFromUrl(file.url)");
                }

                FileIconView fileIconView = view.getViewFileIcon();
                fileIconView.setExtension(StringsKt.replace(extension, ".", "", false), null);

                // Tapping the container runs the adapter-and-file selection lambda through
                // ClickHandler2.
                ClickHandler2 containerClick = new ClickHandler2(10, selectAction, file);

                View containerView = view.getContainer();
                containerView.setOnClickListener(containerClick);

                /* Left out: FileAttachment carries no paddings, so the container keeps its insets.
                Number v = file.paddings.horizontal;
                // Horizontal padding is applied only when the file sets one; otherwise the
                // container keeps its current insets.
                if (v != null)
                {
                    int paddingValue = v.intValue();
                    UiUtils.applyInsets(view.container, paddingValue, null, paddingValue, null, 26);
                }
                */

                Theme theme = (Theme) adapter.data;
                // For type 6, data is a Theme, DefaultTheme unless replaced.
                view.applyTheme(theme);

                break;
            }

            default: {
                final KeyValueLineHolder lineHolder = (KeyValueLineHolder) holder;

                LineValue lineValue = (LineValue) item;
                KeyValueLineView lineView = lineHolder.lineView;
                Intrinsics.checkNotNullParameter(lineValue, "value");
                Theme theme = lineValue.theme;
                MultiTypeAdapter presenter = lineHolder.presenter;
                final ActionTask presenterAction;
                // A row is clickable only when the adapter has a callback; in that case
                // presenterAction wraps the adapter and this line.
                if (presenter.callback != null) {
                    presenterAction = new ActionTask(4, presenter, lineValue);
                } else {
                    presenterAction = null;
                }

                ViewGroup container = lineView.container;
                TextView keyTextView = lineView.keyTextView;
                TextView valueTextView = lineView.valueTextView;
                UiUtils.setTextOrHide(keyTextView, lineValue.key);
                UiUtils.setTextOrHide(valueTextView, lineValue.value);
                View chevronView = lineView.chevronView;
                chevronView.setVisibility(lineValue.hasChevron ? View.VISIBLE : View.GONE);

                Unit result = null;
                // For clickable rows the same listener goes on key, value, chevron and container
                // so a tap anywhere triggers it. The foreground drawable is set only from API 23,
                // the first level where View.setForeground exists.
                if (presenterAction != null) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        container.setForeground(ContextCompat.getDrawable(lineView.getContext(), 2131231426));
                    }

                    Iterator iterator = CollectionsKt.listOf(new View[]{keyTextView, valueTextView, chevronView, container}).iterator();

                    while (iterator.hasNext()) {
                        View view = (View) iterator.next();
                        view.setOnClickListener(new ViewClickListener(26, presenterAction));
                    }

                    result = Unit.INSTANCE;
                }

                // result stays null only for rows without a callback, and those get a transparent
                // container background.
                if (result == null) {
                    container.setBackgroundColor(ContextCompat.getColor(lineView.getContext(), android.R.color.transparent));
                }

                // The theme is applied before the per-line overrides, so a set keyColor or
                // backgroundColor wins over theme colours; a null one overrides nothing.
                lineView.applyTheme(theme);
                Number keyColor = lineValue.keyColor;
                if (keyColor != null) {
                    int intValue = keyColor.intValue();
                    new ViewColorAction(intValue, 3).invoke(keyTextView);
                }

                Number backgroundColor = lineValue.backgroundColor;
                if (backgroundColor != null) {
                    int intValue = backgroundColor.intValue();
                    new ViewColorAction(intValue, 4).invoke(lineView.container);
                }

                // Under DefaultTheme the key colour is one of two resources chosen by isEnable.
                // Under any other theme only disabled lines get keyLambda applied to the key text.
                if (theme instanceof DefaultTheme) {
                    lineView.setKeyColor(!lineValue.isEnable ? 2131100046 : 2131100045);
                } else if (!lineValue.isEnable) {
                    final KeyValueLineListView keyListView = (KeyValueLineListView) presenter.data;
                    UiBindingLambda keyLambda = new UiBindingLambda(24, lineValue, keyListView);
                    keyLambda.invoke(keyTextView);
                }

                // The value text gets extra styling from valueLambda only when the line's type is
                // a key of the holder's typePriorities map.
                if (((Map) lineHolder.typePriorities).keySet().contains(lineValue.type)) {
                    UiBindingLambda valueLambda = new UiBindingLambda(23, lineHolder, lineValue);
                    valueLambda.invoke(valueTextView);
                }

                break;
            }
        }
    }

    /** Redraws every row after items or data changed in place (SuggestListView). */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Copies the current rows, replaces the contents in place and lets DiffUtil compute and
     * dispatch granular change notifications instead of a full refresh. Type 1 builds
     * ListDiffCallback with mode 0 and every other type with mode 11. itemRange must not be this
     * adapter's own list, which is possible for types 6 and 7: clear() would empty it before
     * addAll, leaving no rows.
     */
    public void setItems(final List itemRange) {
        switch (type) {
            case 1: {
                Intrinsics.checkNotNullParameter(itemRange, "list");
                List oldList = new ArrayList();
                oldList.addAll(this.items);

                this.items.clear();
                this.items.addAll(itemRange);

                DiffUtil.calculateDiff(new ListDiffCallback((ArrayList) oldList, this.items, 0)).dispatchUpdatesTo((Adapter) this);
                break;
            }
            default: {
                List oldItems = new ArrayList();
                oldItems.addAll(this.items);

                this.items.clear();
                this.items.addAll(itemRange);

                DiffUtil.calculateDiff(new ListDiffCallback((ArrayList) oldItems, this.items, 11)).dispatchUpdatesTo((Adapter) this);
            }
        }
    }

    /**
     * Type 6, files: uses the caller's list directly and a DefaultTheme as data.
     */
    public MultiTypeAdapter(final ArrayList items, final CallbackArgFunction callback) {
        super();
        this.type = 6;
        this.items = items;
        this.callback = callback;
        this.data = new DefaultTheme();
    }

    /**
     * Type 7, key-value lines: data is the list view, and the caller's list is used directly.
     */
    public MultiTypeAdapter(final KeyValueLineListView view, final ArrayList items, final Function1 callback) {
        super();
        this.type = 7;
        this.data = view;
        this.items = items;
        this.callback = callback;
    }

    /**
     * Type 5, grouped attachments: data is the group view that supplies the theme.
     */
    public MultiTypeAdapter(final GroupFileAttachmentView view, final GroupFileAttachmentAction callback) {
        super();
        this.type = 5;
        this.data = view;
        this.items = new ArrayList();
        this.callback = callback;
    }

    /**
     * Type 4, suggestions: callback starts as EmptyListener.CLEAR_ACTION and data as an empty
     * list.
     */
    public MultiTypeAdapter() {
        super();
        this.type = 4;
        this.items = new ArrayList();
        this.callback = EmptyListener.CLEAR_ACTION;
        this.data = new ArrayList();
    }

    /**
     * Type 0, documents: data is the fragment that DocumentViewHolder reads its theme from.
     */
    public MultiTypeAdapter(final DocsListFragment fragment, final DocumentDownloadAction callback) {
        super();
        this.type = 0;
        this.data = fragment;
        this.items = new ArrayList();
        this.callback = callback;
    }

    /**
     * Type 3, accounts: data is the sheet fragment whose component theme colours the rows.
     */
    public MultiTypeAdapter(final AccountsBottomSheetDialogFragment fragment, final ReceiptCallbackDispatcher callback) {
        super();
        this.type = 3;
        this.data = fragment;
        this.items = new ArrayList();
        this.callback = callback;
    }

    /**
     * Type 1, selectable items: data is the fragment whose display type picks the layout and
     * styling.
     */
    public MultiTypeAdapter(final SelectingItemFragment themeHost, final InputCallback callback) {
        super();
        this.type = 1;
        this.data = themeHost;
        this.items = new ArrayList();
        this.callback = callback;
    }

}
