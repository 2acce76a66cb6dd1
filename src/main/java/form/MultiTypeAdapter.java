/*
 * Drives a RecyclerView whose rows are all of one kind, chosen at construction by viewType.
 * onCreateViewHolder inflates the matching cell layout and holder. onBindViewHolder casts the
 * row's item and fills that holder's views. Items live in the mutable items list, which owners
 * change in place before notifying the adapter. host carries the owner view or callback that click
 * handlers reach through the holder's adapter, and several branches cast it to one view class, so
 * viewType and host must be set together, as the view-typed constructors do.
 */
package form;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.flavor.ImageLoaderKt;
import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.FlavorKt;
import app.selratra.ru.selratra.presentation.app.BaseApp;
import app.selratra.ru.selratra.presentation.ui.view.ActionColumnView;
import app.selratra.ru.selratra.presentation.ui.view.ImageGroupColumnView;
import app.selratra.ru.selratra.presentation.ui.view.ImageGroupGridView;
import app.selratra.ru.selratra.presentation.ui.view.ImageGroupView;
import app.selratra.ru.selratra.presentation.ui.view.RealEstateItemView;
import app.selratra.ru.selratra.presentation.ui.view.ReceiptCardView;
import app.selratra.ru.selratra.presentation.ui.view.ReceiptColumnKeyValueView;
import app.selratra.ru.selratra.presentation.ui.view.ReceiptDetailsCardView;
import app.selratra.ru.selratra.presentation.ui.view.ReceiptKeyValueView;
import app.selratra.ru.selratra.presentation.ui.view.ReceiptsColumnCardView;
import app.selratra.ru.selratra.presentation.ui.view.WarningInfoColumnView;
import app.selratra.ru.selratra.presentation.ui.view.WarningInfoView;

import app.meters.ui.UiBindingLambda;
import app.attach.sheets.ListDiffCallback;
import app.selratra.flow.ViewClickListener;
import accounts.ActionTask;
import account.settings.FormActionLambda;
import ui.clicks.DispatchingClickListener;
import app.ui.MultiClickListener;
import app.ui.OrganizationItem;
import app.ui.RemovableItemViewHolder;
import app.ui.SelectableValue;
import app.ui.SettingsItem2;
import app.ui.SettingsSwitchableViewHolder;
import app.ui.ValueViewHolder;

import extensions.BaseAppAction;
import util.collections.ViewExtensionsKt;

import util.ViewInflater;
import androidx.core.content.ContextCompat;

import ru.selratra.sdk.uikit.thememanager.DarkTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import enums.ThemeModeHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import ru.selratra.sdk.uikit.view.CalendarValueListView;
import ru.selratra.sdk.uikit.view.SettingsSwitchableView;

/**
 * The adapter is used with raw types, so the holder and item classes are fixed only by the casts
 * in each branch. An item whose class does not match the viewType fails with a ClassCastException
 * at bind time. getItemViewType is not overridden, so RecyclerView sees one view type, and every
 * recycled holder matches this adapter's viewType.
 */
public final class MultiTypeAdapter extends RecyclerView.Adapter {

    // Selects which item kind and view holder this adapter serves.
    public final int viewType;
    /**
     * Set once in a constructor and never reassigned; only its contents change. Branches 0, 9 and
     * the default cast it to ArrayList, and every constructor stores an ArrayList. The image-group
     * branch clears and refills another adapter's list through this field, so owners must mutate
     * it in place rather than expect a new list.
     */
    public final List items;
    /**
     * Left non-final and cast back per type: ImageGroupColumnView for 1, ImageGroupGridView for 2,
     * ImageGroupView for 3, ReceiptsColumnCardView for 6 and CalendarValueListView for 8. Storing
     * an object of another class here makes binding for that type throw.
     */
    public Object host;

    /**
     * Builds an empty adapter for view types that need no owner view. Type 7 gets
     * NoOpAction.ACTION_6 as host. Every other value, including 0, 4, 9 and the settings default,
     * gets InputCallback.onListItemValue. Types 1, 2, 3, 6 and 8 cast host to a view, so they need
     * the view-typed constructors below instead.
     */
    public MultiTypeAdapter(int i) {
        super();
        this.viewType = i;
        switch (i) {
            case 7:
                ArrayList warningItems = new ArrayList();
                this.items = warningItems;
                this.host = NoOpAction.ACTION_6;
                break;
            default:
                InputCallback inputCallback = InputCallback.onListItemValue;
                ArrayList defaultItems = new ArrayList();
                this.items = defaultItems;
                this.host = inputCallback;
                break;
        }
    }

    /**
     * Receipt-card column, type 6. The column view is host so each bound card can read its onClick
     * and onClickAction callbacks.
     */
    public MultiTypeAdapter(ReceiptsColumnCardView receiptsColumnCardView) {
        super();
        this.viewType = 6;
        ArrayList list = new ArrayList();
        this.host = receiptsColumnCardView;
        this.items = list;
    }

    /**
     * Calendar value list, type 8. The list view is host and is handed to each row's click
     * listener together with this adapter.
     */
    public MultiTypeAdapter(CalendarValueListView host) {
        super();
        this.viewType = 8;
        ArrayList list = new ArrayList();
        this.host = host;
        this.items = list;
    }

    /**
     * Image-group column, type 1. The host supplies the display mode and receives the clicks for
     * every section.
     */
    public MultiTypeAdapter(ImageGroupColumnView imageGroupColumnView) {
        super();
        this.viewType = 1;
        ArrayList list = new ArrayList();
        this.host = imageGroupColumnView;
        this.items = list;
    }

    /**
     * Receipt details, type 5. The host is stored, but the key-value branch never reads it, and
     * its holder is built without an adapter reference.
     */
    public MultiTypeAdapter(ReceiptDetailsCardView host) {
        super();
        this.viewType = 5;
        ArrayList list = new ArrayList();
        this.host = host;
        this.items = list;
    }

    /**
     * Horizontal image strip, type 3. The host provides the context for info colors and receives
     * image clicks.
     */
    public MultiTypeAdapter(ImageGroupView imageGroupView) {
        super();
        this.viewType = 3;
        ArrayList list = new ArrayList();
        this.host = imageGroupView;
        this.items = list;
    }

    /**
     * Image grid, type 2. The host provides the mode, the maximum width and the context, and
     * receives image clicks.
     */
    public MultiTypeAdapter(ImageGroupGridView imageGroupGridView) {
        super();
        this.viewType = 2;
        ArrayList list = new ArrayList();
        this.host = imageGroupGridView;
        this.items = list;
    }

    @Override
    public final int getItemCount() {
        // Every branch returns the size of the same items list. The ArrayList casts hold because
        // each constructor stores an ArrayList. An empty list gives 0, and RecyclerView then binds
        // nothing.
        int size;
        switch (this.viewType) {
            case 0:
                size = ((ArrayList) this.items).size();
                break;
            case 1:
                size = this.items.size();
                break;
            case 2:
                size = this.items.size();
                break;
            case 3:
                size = this.items.size();
                break;
            case 4:
                size = this.items.size();
                break;
            case 5:
                size = this.items.size();
                break;
            case 6:
                size = this.items.size();
                break;
            case 7:
                size = this.items.size();
                break;
            case 8:
                size = this.items.size();
                break;
            case 9:
                size = ((ArrayList) this.items).size();
                break;
            default:
                size = ((ArrayList) this.items).size();
                break;
        }
        return size;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Stays empty unless an image branch finds a non-null url. The image branches test its
        // length to choose between loading the url, showing an icon or hiding the image.
        String imageUrl = "";
        int type = this.viewType;
        List list = this.items;
        switch (type) {
            case 0: {
                // Action button row. The item is a ThemedTitle, and the click dispatches with this
                // adapter, whose host is the callback passed to the list constructor.
                ActionHolder actionHolder = (ActionHolder) holder;
                ThemedTitle themedTitle = (ThemedTitle) ((ArrayList) list).get(i);
                Intrinsics.checkNotNullParameter(themedTitle, "value");
                Button button = actionHolder.actionButton;
                MultiTypeAdapter adapter = actionHolder.adapter;
                button.setText(themedTitle.title);
                button.setOnClickListener(new DispatchingClickListener(21, adapter, themedTitle));
                Theme theme = themedTitle.theme;
                Intrinsics.checkNotNullParameter(theme, "theme");
                // DarkTheme picks the dark background drawable and text color; any other Theme
                // subclass gets the white pair.
                boolean isDark = theme instanceof DarkTheme;
                button.setBackgroundResource(isDark ? R.drawable.button_action_background_dark : R.drawable.button_action_background_white);
                int textColorRes = isDark ? R.color.button_action_text_dark : R.color.button_action_text_white;
                button.setTextColor(ContextCompat.getColor(button.getContext(), textColorRes));
                return;
            }
            case 1: {
                // Image-group section. It fills an inner ImageGroupView whose own adapter receives
                // the section's images.
                ImageGroupViewHolder imageGroupViewHolder = (ImageGroupViewHolder) holder;
                Section section = (Section) list.get(i);
                Intrinsics.checkNotNullParameter(section, "value");
                ImageGroupView imageGroupView = imageGroupViewHolder.imageGroupView;
                ImageGroupColumnView imageGroupColumnView = (ImageGroupColumnView) imageGroupViewHolder.adapter.host;
                // The mode is copied from the column on every bind, so each group follows the
                // column's current mode.
                imageGroupView.setMode(imageGroupColumnView.getMode());
                ActionTask actionTask = new ActionTask(1, imageGroupColumnView, section);
                MultiTypeAdapter imagesAdapter = imageGroupView.adapter;
                ArrayList images = section.images;
                TextView titleView = imageGroupView.title;
                String title = section.title;
                // Hidden first, so a null title stays hidden after reuse. For a non-null title the
                // image count is appended only when it is positive. For example, Docs with 3
                // images shows Docs (3), and Docs with no images stays Docs.
                titleView.setVisibility(8);
                if (title != null) {
                    com.google.android.gms.internal.measurement.f1_2.j0(titleView, true, false, 4);
                    int size = images.size();
                    if (size > 0) {
                        title = title + " (" + size + ")";
                    }
                    ViewExtensionsKt.setTextOrGone(titleView, title);
                }
                imagesAdapter.getClass();
                // Snapshots the inner list into oldItems before clearing and refilling it from
                // section.images. DiffUtil can then compare old against new and dispatch precise
                // inserts, removals and moves to the inner adapter. Diffing the live list against
                // itself would find no change. After this the inner list holds the same Image
                // objects as section.images.
                List currentItems = imagesAdapter.items;
                ArrayList oldItems = new ArrayList();
                oldItems.addAll(currentItems);
                currentItems.clear();
                currentItems.addAll(images);
                DiffUtil.calculateDiff(new ListDiffCallback(oldItems, currentItems, 5)).dispatchUpdatesTo(imagesAdapter);
                // A click on the group itself goes to an ActionTask carrying the column and this
                // section.
                imageGroupView.setOnClickListener(new ViewClickListener(19, actionTask));
                Theme theme = section.theme;
                Intrinsics.checkNotNullParameter(theme, "theme");
                Context context = imageGroupView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                titleView.setTextColor(theme.primaryTextColor(context));
                // Stamps the section theme onto every Image now in the inner list. These are the
                // same objects as in section.images, so the section's images are themed too. The
                // themes are set after the diff was dispatched, so the full notifyDataSetChanged
                // below is what repaints rows already bound with their old colors.
                Iterator it = currentItems.iterator();
                while (it.hasNext()) {
                    Image image = (Image) it.next();
                    image.getClass();
                    image.theme = theme;
                }
                imagesAdapter.notifyDataSetChanged();
                // Image taps carry both the column view and the section, so the owner knows which
                // group the image came from.
                imageGroupView.setOnClickImage(new UiBindingLambda(4, imageGroupColumnView, section));
                return;
            }
            case 2: {
                // Grid cell for one Image. The cell size follows the grid's mode, and the
                // selection state drives padding and background.
                ImageGroupGridViewHolder gridHolder = (ImageGroupGridViewHolder) holder;
                Image image = (Image) list.get(i);
                ImageGroupGridView imageGroupGridView = (ImageGroupGridView) gridHolder.adapter.host;
                View detailsContainer = gridHolder.detailsContainer;
                View itemView = gridHolder.itemView;
                TextView titleView = gridHolder.titleView;
                ImageView imageView = gridHolder.imageView;
                Intrinsics.checkNotNullParameter(image, "image");
                // A url takes priority over an icon. A missing iconResId becomes -1, which marks
                // no icon.
                String url = image.url;
                if (url != null) {
                    imageUrl = url;
                }
                Integer iconResId = image.iconResId;
                int iconRes = iconResId != null ? iconResId.intValue() : -1;
                boolean hasIcon = iconRes != -1;
                Intrinsics.checkNotNullExpressionValue(imageView, "displayImage$lambda$0");
                // Shown before the choice below, so a cell hidden for an earlier item reappears
                // when reused.
                ViewExtensionsKt.setVisible(imageView, true, false, 4);
                // A non-empty url is loaded to fill the cell, MATCH_PARENT (-1) in both
                // directions. Otherwise an icon is shown at WRAP_CONTENT (-2), centred by rule 13
                // (CENTER_IN_PARENT) with value -1 (TRUE). With neither, the image view is hidden.
                if (imageUrl.length() > 0) {
                    ImageLoaderKt.load(imageView, imageUrl, new PlaceholderImageUpdater(imageView, 0), 6);
                    imageView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
                } else if (hasIcon) {
                    imageView.setImageResource(iconRes);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
                    layoutParams.addRule(13, -1);
                    imageView.setLayoutParams(layoutParams);
                } else {
                    ViewExtensionsKt.setVisible(imageView, false, false, 4);
                }
                // A selected image gets padding 2 on each side and an unselected one gets 0. The
                // padding is reset on every bind, so a reused cell loses an earlier selection
                // inset.
                int padding = image.isSelected ? 2 : 0;
                ViewExtensionsKt.setPaddings(imageView, padding, padding, padding, padding);
                TextView subtitleView = gridHolder.subtitleView;
                Intrinsics.checkNotNullExpressionValue(subtitleView, "labelTV");
                ViewExtensionsKt.setTextOrGone(subtitleView, image.description);
                Intrinsics.checkNotNullExpressionValue(titleView, "displayName$lambda$1");
                ViewExtensionsKt.setTextOrGone(titleView, image.title);
                Theme theme = image.theme;
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                titleView.setTextColor(theme.primaryTextColor(context));
                View cardView = gridHolder.cardView;
                View infoContainer = gridHolder.infoContainer;
                // The info strip behind the texts uses the dark gallery color under DarkTheme and
                // the white one otherwise.
                int infoBackgroundRes = image.theme instanceof DarkTheme ? R.color.gallery_dark_info_background : R.color.gallery_white_info_background;
                infoContainer.setBackgroundColor(ContextCompat.getColor(imageGroupGridView.getContext(), infoBackgroundRes));
                // Held in an IntRef so the lambda passed to FlavorKt.withWhiteLabels can change
                // the chosen drawable. Whatever element holds after that call is applied to the
                // details container.
                Ref.IntRef backgroundRes = new Ref.IntRef();
                backgroundRes.element = image.isSelected ? R.drawable.bg_image_selected_1 : R.drawable.bg_image_unselected_1;
                FlavorKt.withWhiteLabels(new UiBindingLambda(5, backgroundRes, image));
                detailsContainer.setBackgroundResource(backgroundRes.element);
                int width;
                // Mode ordinal 0 gives a fixed 124 by 74 dp cell. Ordinal 1 uses the grid's
                // maximum width with a 16:9 height; for example, a width of 320 gives 320 * 9 / 16
                // = 180, with integer division truncating. Any other ordinal throws
                // NoWhenBranchMatchedException.
                int ordinal = imageGroupGridView.getMode().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    width = ImageGroupGridView.getMaxWidthOf(imageGroupGridView);
                } else {
                    width = ViewExtensionsKt.dp(124);
                }
                int height;
                int heightOrdinal = imageGroupGridView.getMode().ordinal();
                if (heightOrdinal != 0) {
                    if (heightOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    height = (ImageGroupGridView.getMaxWidthOf(imageGroupGridView) * 9) / 16;
                } else {
                    height = ViewExtensionsKt.dp(74);
                }
                // The same size goes to the info container, the details container and the card, so
                // the three layers stay aligned. Only the layout params are mutated here, and they
                // take effect at the next layout pass.
                infoContainer.getLayoutParams().width = width;
                infoContainer.getLayoutParams().height = height;
                detailsContainer.getLayoutParams().width = width;
                detailsContainer.getLayoutParams().height = height;
                cardView.getLayoutParams().width = width;
                cardView.getLayoutParams().height = height;
                // Four views share one listener kind, so a tap anywhere on the cell reports this
                // Image to the grid.
                Iterator it = CollectionsKt.listOf(itemView, imageView, titleView, detailsContainer).iterator();
                while (it.hasNext()) {
                    ((View) it.next()).setOnClickListener(new DispatchingClickListener(22, imageGroupGridView, image));
                }
                return;
            }
            case 3: {
                // Strip cell. It makes the same url, icon or hide choice as the grid, but uses a
                // fixed 140 by 80 dp size and leaves the image view's layout params alone.
                MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
                Image image = (Image) list.get(i);
                TextView titleView = mediaViewHolder.titleView;
                ImageView imageView = mediaViewHolder.imageView;
                MultiTypeAdapter adapter = mediaViewHolder.adapter;
                ImageGroupView imageGroupView = (ImageGroupView) adapter.host;
                View itemView = mediaViewHolder.itemView;
                Intrinsics.checkNotNullParameter(image, "value");
                String url = image.url;
                if (url != null) {
                    imageUrl = url;
                }
                Integer iconResId = image.iconResId;
                int iconRes = iconResId != null ? iconResId.intValue() : -1;
                boolean hasIcon = iconRes != -1;
                Intrinsics.checkNotNullExpressionValue(imageView, "displayImage$lambda$2");
                ViewExtensionsKt.setVisible(imageView, true, false, 4);
                if (imageUrl.length() > 0) {
                    ImageLoaderKt.load(imageView, imageUrl, new PlaceholderImageUpdater(imageView, 1), 6);
                } else if (hasIcon) {
                    imageView.setImageResource(iconRes);
                } else {
                    ViewExtensionsKt.setVisible(imageView, false, false, 4);
                }
                TextView subtitleView = mediaViewHolder.subtitleView;
                Intrinsics.checkNotNullExpressionValue(subtitleView, "labelTV");
                ViewExtensionsKt.setTextOrGone(subtitleView, image.description);
                Intrinsics.checkNotNullExpressionValue(titleView, "displayName$lambda$3");
                ViewExtensionsKt.setTextOrGone(titleView, image.title);
                Theme theme = image.theme;
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                titleView.setTextColor(theme.primaryTextColor(context));
                View cardView = mediaViewHolder.cardView;
                View infoContainer = mediaViewHolder.infoContainer;
                int infoBackgroundRes = image.theme instanceof DarkTheme ? R.color.gallery_dark_info_background : R.color.gallery_white_info_background;
                infoContainer.setBackgroundColor(ContextCompat.getColor(imageGroupView.getContext(), infoBackgroundRes));
                int width = ViewExtensionsKt.dp(140);
                int height = ViewExtensionsKt.dp(80);
                infoContainer.getLayoutParams().width = width;
                infoContainer.getLayoutParams().height = height;
                cardView.getLayoutParams().width = width;
                cardView.getLayoutParams().height = height;
                // Every cell gets a 16 dp start margin. Only the last position also gets a 16 dp
                // end margin, so the strip ends with the gap it starts with. With 3 items,
                // positions 0 and 1 get an end margin of 0 and position 2 gets 16 dp. getLastIndex
                // of an empty list is -1, which matches no position.
                int isLast = CollectionsKt.getLastIndex(adapter.items) == i ? 1 : 0;
                Context itemContext = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(itemContext, "itemView.context");
                int margin = ViewExtensionsKt.dp(itemContext, 16);
                int endMargin = isLast != 0 ? margin : 0;
                ViewExtensionsKt.setMargins(itemView, margin, null, endMargin, null, 10);
                // Three views report a tap with this Image to the strip; unlike the grid, there is
                // no details container to wire.
                Iterator it = CollectionsKt.listOf(itemView, imageView, titleView).iterator();
                while (it.hasNext()) {
                    ((View) it.next()).setOnClickListener(new DispatchingClickListener(23, imageGroupView, image));
                }
                return;
            }
            case 4: {
                // List row with an icon, a title, a description and an optional chevron.
                RealEstateItemViewHolder realEstateItemViewHolder = (RealEstateItemViewHolder) holder;
                ListItemValue listItemValue = (ListItemValue) list.get(i);
                Intrinsics.checkNotNullParameter(listItemValue, "value");
                RealEstateItemView realEstateItemView = realEstateItemViewHolder.realEstateItemView;
                MultiTypeAdapter callbacks = realEstateItemViewHolder.callbacks;
                // Clicks go through an ActionHandler that wraps the holder's adapter, so the
                // handler receives that adapter and the tapped ListItemValue.
                ActionHandler actionHandler = new ActionHandler(1, callbacks);
                TextView descriptionView = realEstateItemView.descriptionView;
                TextView titleView = realEstateItemView.titleView;
                ImageView iconView = realEstateItemView.iconView;
                // Unboxed with intValue(), so every ListItemValue bound here must carry a non-null
                // icon id.
                Number iconResId = listItemValue.iconResId;
                iconView.setVisibility(8);
                com.google.android.gms.internal.measurement.f1_2.j0(iconView, true, false, 4);
                iconView.setImageResource(iconResId.intValue());
                int tintRes = R.color.caption_primary;
                com.google.android.gms.internal.measurement.f1_2.c(iconView, tintRes);
                com.google.android.gms.internal.measurement.f1_2.T(titleView, listItemValue.title);
                com.google.android.gms.internal.measurement.f1_2.T(descriptionView, listItemValue.description);
                // The chevron is VISIBLE (0) when hasChevron is set and GONE (8) otherwise, so it
                // then takes no space.
                realEstateItemView.chevronView.setVisibility(listItemValue.hasChevron ? 0 : 8);
                realEstateItemView.setOnClickListener(new DispatchingClickListener(29, actionHandler, listItemValue));
                Theme theme = listItemValue.theme;
                Intrinsics.checkNotNullParameter(theme, "theme");
                Context context = realEstateItemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The title uses the theme's primary color and the description its secondary
                // color, both resolved from the row's context.
                int primaryTextColor = theme.primaryTextColor(context);
                Context secondaryContext = realEstateItemView.getContext();
                Intrinsics.checkNotNullExpressionValue(secondaryContext, "context");
                int secondaryTextColor = theme.secondaryTextColor(secondaryContext);
                titleView.setTextColor(primaryTextColor);
                descriptionView.setTextColor(secondaryTextColor);
                com.google.android.gms.internal.measurement.f1_2.c(iconView, tintRes);
                return;
            }
            case 5: {
                // Receipt line. The ReceiptValue's key, value and theme become a MarginedKeyValue,
                // bound with EmptyListener.CHOICE_ACTION as its listener.
                ReceiptKeyValueHolder receiptKeyValueHolder = (ReceiptKeyValueHolder) holder;
                ReceiptValue receiptValue = (ReceiptValue) list.get(i);
                Intrinsics.checkNotNullParameter(receiptValue, "value");
                ReceiptKeyValueView receiptKeyValueView = receiptKeyValueHolder.keyValueView;
                MarginedKeyValue marginedKeyValue = new MarginedKeyValue(receiptValue.key, receiptValue.value, receiptValue.theme, 4);
                int defaultFlags = ReceiptKeyValueView.DEFAULT_FLAGS;
                receiptKeyValueView.bind(marginedKeyValue, EmptyListener.CHOICE_ACTION);
                return;
            }
            case 6: {
                // Full receipt card: title, status, key-value lines, warnings and action buttons,
                // all colored from card.theme.
                ReceiptCardHolder receiptCardHolder = (ReceiptCardHolder) holder;
                Card card = (Card) list.get(i);
                Intrinsics.checkNotNullParameter(card, "value");
                ReceiptCardView receiptCardView = receiptCardHolder.cardView;
                ReceiptsColumnCardView receiptsColumnCardView = (ReceiptsColumnCardView) receiptCardHolder.adapter.host;
                // The callbacks are read from the owning column on each bind, so a callback the
                // column sets later is used from the next rebind.
                Function2 onClickAction = receiptsColumnCardView.getOnClickAction();
                Function1 onClick = receiptsColumnCardView.getOnClick();
                ActionColumnView actionColumnView = receiptCardView.actionView;
                WarningInfoColumnView warningInfoColumnView = receiptCardView.warningInfoView;
                ReceiptColumnKeyValueView receiptColumnKeyValueView = receiptCardView.columnView;
                Intrinsics.checkNotNullParameter(onClickAction, "onClickAction");
                Intrinsics.checkNotNullParameter(onClick, "onClick");
                TextView titleView = receiptCardView.title;
                ViewExtensionsKt.setTextOrGone(titleView, card.title);
                TextView statusView = receiptCardView.status;
                SizedStatus sizedStatus = card.status;
                // A null status hides the status text. The size is fixed at 12 sp (unit 2),
                // converted to pixels through the display metrics and applied with unit 0, pixels.
                String statusText = sizedStatus != null ? sizedStatus.value : null;
                ViewExtensionsKt.setTextOrGone(statusView, statusText);
                BaseApp app = BaseApp.instance;
                statusView.setTextSize(0, TypedValue.applyDimension(2, 12.0f,
                        com.google.android.gms.internal.measurement.f1_2.u().getResources().getDisplayMetrics()));
                Integer statusColor = null;
                String statusCode = sizedStatus != null ? sizedStatus.code : null;
                // A string switch on the status code. The hash narrows the candidates and equals
                // confirms the match, so only the exact codes paid, partial and unpaid get the
                // theme's paid, partial or unpaid color. A null or unrecognised code leaves the
                // text color unchanged.
                if (statusCode != null) {
                    int hashCode = statusCode.hashCode();
                    if (hashCode != -840336155) {
                        if (hashCode != -792934015) {
                            if (hashCode == 3433164 && statusCode.equals("paid")) {
                                Theme paidTheme = card.theme;
                                Context paidContext = statusView.getContext();
                                Intrinsics.checkNotNullExpressionValue(paidContext, "context");
                                statusColor = paidTheme.paidColor(paidContext);
                            }
                        } else if (statusCode.equals("partial")) {
                            Theme partialTheme = card.theme;
                            Context partialContext = statusView.getContext();
                            Intrinsics.checkNotNullExpressionValue(partialContext, "context");
                            statusColor = partialTheme.partialColor(partialContext);
                        }
                    } else if (statusCode.equals("unpaid")) {
                        Theme unpaidTheme = card.theme;
                        Context unpaidContext = statusView.getContext();
                        Intrinsics.checkNotNullExpressionValue(unpaidContext, "context");
                        statusColor = unpaidTheme.unpaidColor(unpaidContext);
                    }
                    if (statusColor != null) {
                        statusView.setTextColor(statusColor.intValue());
                    }
                }
                ArrayList dictionaries = card.dictionary;
                // Each dictionary entry becomes a MarginedKeyValue in the card's theme. The target
                // list is presized from the source size, falling back to 10 when no size is known.
                ArrayList keyValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(dictionaries, 10));
                Iterator dictionaryIterator = dictionaries.iterator();
                while (dictionaryIterator.hasNext()) {
                    Dictionary dictionary = (Dictionary) dictionaryIterator.next();
                    keyValues.add(new MarginedKeyValue(dictionary.key, dictionary.value, card.theme, 8));
                }
                // Key-value taps go to a UiBindingLambda carrying onClick and this card.
                receiptColumnKeyValueView.setItems(keyValues, new UiBindingLambda(11, onClick, card));
                ArrayList warnings = card.warnings;
                warningInfoColumnView.setVisibility(8);
                com.google.android.gms.internal.measurement.f1_2.j0(warningInfoColumnView, true, false, 4);
                // The column always receives the full mapped list, which is empty when the card
                // has no warnings.
                ArrayList alerts = new ArrayList(CollectionsKt.collectionSizeOrDefault(warnings, 10));
                Iterator warningIterator = warnings.iterator();
                while (warningIterator.hasNext()) {
                    Warning warning = (Warning) warningIterator.next();
                    String warningText = warning.text;
                    String warningCode = warning.code;
                    // A warning maps to type 2 only when its code is exactly warning; error, null
                    // or any other code maps to type 1. For example, the codes error, warning and
                    // info give 1, 2 and 1.
                    int alertType = (Intrinsics.areEqual(warningCode, "error") || !Intrinsics.areEqual(warningCode, "warning")) ? 1 : 2;
                    Theme alertTheme = card.theme;
                    alerts.add(new Alert(alertType, warningText, alertTheme));
                }
                warningInfoColumnView.setItems(alerts, new ActionTask(2, onClick, card));
                ArrayList actions = card.actions;
                actionColumnView.setVisibility(8);
                com.google.android.gms.internal.measurement.f1_2.j0(actionColumnView, true, false, 4);
                // Each action becomes a ThemedTitle of id, value and card theme. A fresh type-0
                // adapter is set on the action list on every bind, with a FormActionLambda over
                // the original actions as its host. A button tap can then reach onClickAction
                // together with this card.
                ArrayList actionTitles = new ArrayList(CollectionsKt.collectionSizeOrDefault(actions, 10));
                Iterator actionIterator = actions.iterator();
                while (actionIterator.hasNext()) {
                    Action2 action2 = (Action2) actionIterator.next();
                    actionTitles.add(new ThemedTitle(action2.id, action2.value, card.theme));
                }
                FormActionLambda formActionLambda = new FormActionLambda(actions, onClickAction, card, 9);
                RecyclerView actionsList = actionColumnView.getActionList();
                actionsList.setAdapter(new MultiTypeAdapter(actionTitles, formActionLambda, 0));
                // Taps on these five regions go to onClick with this card.
                Iterator clickIterator = CollectionsKt.listOf(actionColumnView, titleView, statusView, receiptColumnKeyValueView, warningInfoColumnView).iterator();
                while (clickIterator.hasNext()) {
                    ((View) clickIterator.next()).setOnClickListener(new ClickHandler2(0, onClick, card));
                }
                Theme theme = card.theme;
                Intrinsics.checkNotNullParameter(theme, "theme");
                Context context = receiptCardView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                int primaryTextColor = theme.primaryTextColor(context);
                Context backgroundContext = receiptCardView.getContext();
                Intrinsics.checkNotNullExpressionValue(backgroundContext, "context");
                int backgroundColor = theme.backgroundColor(backgroundContext);
                titleView.setTextColor(primaryTextColor);
                // Forces the key-value column to redraw after its items were set.
                receiptColumnKeyValueView.adapter.notifyDataSetChanged();
                receiptCardView.cardContainer.setBackgroundColor(backgroundColor);
                return;
            }
            case 7: {
                // Single alert row. The alert type, stored on the view as style, drives the text
                // color, the border and the icon tint together.
                WarningViewHolder warningViewHolder = (WarningViewHolder) holder;
                Alert alert = (Alert) list.get(i);
                Intrinsics.checkNotNullParameter(alert, "value");
                WarningInfoView warningInfoView = warningViewHolder.warningView;
                String text = alert.text;
                int alertType = alert.type;
                Theme theme = alert.theme;
                Intrinsics.checkNotNullParameter(text, "text");
                g0.w_2.k(alertType, "type");
                Intrinsics.checkNotNullParameter(theme, "theme");
                // The message, its container and the whole view share one action built over the
                // holder's adapter. The Set drops a view listed twice.
                BaseAppAction baseAppAction = new BaseAppAction(17, warningViewHolder.adapter);
                View containerInfo = warningInfoView.containerInfo;
                warningInfoView.style = alertType;
                TextView messageText = warningInfoView.messageText;
                messageText.setText(text);
                // The info container is shown only when the text is non-empty.
                ViewExtensionsKt.setVisible(warningInfoView.containerInfo, text.length() > 0, false, 4);
                Iterator it = kotlin.collections.SetsKt.setOf(new View[]{messageText, containerInfo, warningInfoView}).iterator();
                while (it.hasNext()) {
                    ((View) it.next()).setOnClickListener(new ViewClickListener(22, baseAppAction));
                }
                int textColor;
                // Style index 0 uses the theme's text color and index 1 its accent color; any
                // other index throws NoWhenBranchMatchedException.
                int styleIndex = ThemeModeHelper.toIndex(warningInfoView.style);
                if (styleIndex != 0) {
                    if (styleIndex != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Context accentContext = warningInfoView.getContext();
                    Intrinsics.checkNotNullExpressionValue(accentContext, "context");
                    textColor = theme.accentColor(accentContext);
                } else {
                    Context textContext = warningInfoView.getContext();
                    Intrinsics.checkNotNullExpressionValue(textContext, "context");
                    textColor = theme.textColor(textContext);
                }
                messageText.setTextColor(textColor);
                int backgroundStyle = warningInfoView.style;
                boolean isDark = theme instanceof DarkTheme;
                // Orange is the default border; index 1 switches to green. Each color comes in a
                // dark or white variant, chosen by whether the theme is a DarkTheme.
                int backgroundRes = isDark ? R.drawable.bg_round_transparent_orange_stroke_dark : R.drawable.bg_round_transparent_orange_stroke_white;
                int greenBackgroundRes = isDark ? R.drawable.bg_round_transparent_green_stroke_dark : R.drawable.bg_round_transparent_green_stroke_white;
                int backgroundIndex = ThemeModeHelper.toIndex(backgroundStyle);
                if (backgroundIndex != 0) {
                    if (backgroundIndex != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    backgroundRes = greenBackgroundRes;
                }
                containerInfo.setBackgroundResource(backgroundRes);
                ImageView attentionIcon = warningInfoView.attentionIcon;
                int iconStyle = warningInfoView.style;
                int iconTintRes = isDark ? R.color.orange_exclamation_icon_dark : R.color.orange_exclamation_icon_white;
                int greenIconTintRes = isDark ? R.color.green_exclamation_icon_dark : R.color.green_exclamation_icon_white;
                int iconIndex = ThemeModeHelper.toIndex(iconStyle);
                // Index 0 keeps the orange tint and index 1 tints the icon green, the same pairing
                // as the background above.
                if (iconIndex == 1) {
                    iconTintRes = greenIconTintRes;
                } else if (iconIndex != 0) {
                    throw new NoWhenBranchMatchedException();
                }
                ViewExtensionsKt.setTint(attentionIcon, iconTintRes);
                return;
            }
            case 8: {
                // Selectable calendar value. A check mark and a highlight show the selection.
                CalendarValueHolder valueViewHolder = (CalendarValueHolder) holder;
                SelectableValue selectableValue = (SelectableValue) list.get(i);
                View container = valueViewHolder.container;
                View itemView = valueViewHolder.itemView;
                TextView valueText = valueViewHolder.valueText;
                Intrinsics.checkNotNullParameter(selectableValue, "value");
                View checkMark = valueViewHolder.checkMark;
                // An unselected row makes the check mark INVISIBLE (4) rather than GONE, so the
                // mark keeps its space and the text does not shift when the selection changes.
                checkMark.setVisibility(!selectableValue.selected ? 4 : 0);
                valueText.setText(selectableValue.value);
                Theme theme = selectableValue.theme;
                Context context = itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                valueText.setTextColor(theme.primaryTextColor(context));
                // Cleared on every bind so a recycled row that was selected loses its highlight.
                // Only a selected value then gets the dark or white themed background.
                container.setBackground(null);
                if (selectableValue.selected) {
                    container.setBackgroundResource(selectableValue.theme instanceof DarkTheme ? R.drawable.ui_bg_selectable_value_dark : R.drawable.ui_bg_selectable_value_white);
                }
                Iterable<View> views = CollectionsKt.listOf(itemView, container, valueText, checkMark);
                MultiTypeAdapter adapter = valueViewHolder.adapter;
                CalendarValueListView calendarValueListView = (CalendarValueListView) adapter.host;
                // Each of the four views gets its own listener carrying the value, this adapter
                // and the calendar list, so a tap anywhere on the row reports this value.
                for (View view : views) {
                    view.setOnClickListener(new MultiClickListener(selectableValue, adapter, calendarValueListView, 0));
                }
                return;
            }
            case 9: {
                // Removable organization row. The theme comes from the item's filter field, and
                // both texts use its primary color.
                RemovableItemViewHolder removableItemViewHolder = (RemovableItemViewHolder) holder;
                OrganizationItem organizationItem = (OrganizationItem) ((ArrayList) list).get(i);
                Intrinsics.checkNotNullParameter(organizationItem, "value");
                Theme theme = organizationItem.filter;
                Context context = removableItemViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                int primaryTextColor = theme.primaryTextColor(context);
                TextView titleView = removableItemViewHolder.titleView;
                com.google.android.gms.internal.measurement.f1_2.T(titleView, organizationItem.title);
                titleView.setTextColor(primaryTextColor);
                TextView descriptionView = removableItemViewHolder.descriptionView;
                com.google.android.gms.internal.measurement.f1_2.T(descriptionView, organizationItem.description);
                descriptionView.setTextColor(primaryTextColor);
                View removeButton = removableItemViewHolder.removeButton;
                MultiTypeAdapter callbacks = removableItemViewHolder.callbacks;
                // The remove button dispatches with the holder's adapter and this item.
                removeButton.setOnClickListener(new ClickHandler2(15, callbacks, organizationItem));
                return;
            }
            default: {
                // Any viewType outside 0 to 9 binds switchable settings rows. The view's bind gets
                // a UiBindingLambda carrying the holder's adapter and the item.
                SettingsSwitchableViewHolder settingsSwitchableViewHolder = (SettingsSwitchableViewHolder) holder;
                SettingsItem2 settingsItem2 = (SettingsItem2) ((ArrayList) list).get(i);
                Intrinsics.checkNotNullParameter(settingsItem2, "value");
                SettingsSwitchableView settingsSwitchableView = settingsSwitchableViewHolder.settingsView;
                MultiTypeAdapter adapter = settingsSwitchableViewHolder.adapter;
                settingsSwitchableView.bind(settingsItem2, new UiBindingLambda(25, adapter, settingsItem2));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        int type = this.viewType;
        switch (type) {
            case 0:
                View actionView = ViewInflater.inflate(viewGroup, R.layout.column_action_cell, viewGroup, false, "from(parent.context).inf…  false\n                )");
                return new ActionHolder(this, actionView);
            case 1:
                View imageGroupView = ViewInflater.inflate(viewGroup, R.layout.column_image_group_cell, viewGroup, false, "from(parent.context).inf…  false\n                )");
                return new ImageGroupViewHolder(this, imageGroupView);
            case 2:
                View gridImageView = ViewInflater.inflate(viewGroup, R.layout.column_image_cell, viewGroup, false, "from(parent.context).inf…  false\n                )");
                return new ImageGroupGridViewHolder(this, gridImageView);
            case 3:
                View mediaView = ViewInflater.inflate(viewGroup, R.layout.column_image_cell, viewGroup, false, "from(parent.context).inf…  false\n                )");
                return new MediaViewHolder(this, mediaView);
            case 4:
                View realEstateView = ViewInflater.inflate(viewGroup, R.layout.ui_real_estate_item, viewGroup, false, "from(parent.context).inf…  false\n                )");
                return new RealEstateItemViewHolder(this, realEstateView);
            case 5:
                View keyValueView = ViewInflater.inflate(viewGroup, R.layout.column_receipt_key_value_cell, viewGroup, false, "from(parent.context).inf…  false\n                )");
                return new ReceiptKeyValueHolder(keyValueView);
            case 6:
                View receiptCardView = ViewInflater.inflate(viewGroup, R.layout.column_receipt_card_cell, viewGroup, false, "from(parent.context).inf…  false\n                )");
                return new ReceiptCardHolder(this, receiptCardView);
            case 7:
                View warningView = ViewInflater.inflate(viewGroup, R.layout.column_warning_card_cell, viewGroup, false, "from(parent.context)\n   …lse\n                    )");
                return new WarningViewHolder(this, warningView);
            case 8:
                View calendarView = ViewInflater.inflate(viewGroup, R.layout.column_calendar_cell, viewGroup, false, "from(parent.context).inf…  false\n                )");
                return new CalendarValueHolder(this, calendarView);
            case 9:
                View removableView = ViewInflater.inflate(viewGroup, R.layout.column_removable_object_cell, viewGroup, false, "from(parent.context)\n   …lse\n                    )");
                return new RemovableItemViewHolder(this, removableView);
            default:
                View settingsView = ViewInflater.inflate(viewGroup, R.layout.settings_item_switchable_cell, viewGroup, false, "from(parent.context)\n   …lse\n                    )");
                return new SettingsSwitchableViewHolder(this, settingsView);
        }
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes show up here once the
     * adapter is notified. The lambda becomes host. The receipt-card branch builds type-0 action
     * adapters this way, and the action row's click dispatch reaches this host through the
     * adapter.
     */
    public MultiTypeAdapter(ArrayList items, kotlin.jvm.internal.Lambda callback, int i) {
        super();
        this.viewType = i;
        this.items = items;
        this.host = callback;
    }

    /** Redraws every row, after a change that touches all items (a new theme or layout). */
    public final void refresh() {
        notifyDataSetChanged();
    }
}
