/*
 * A RecyclerView adapter that shows one of four row kinds, fixed for its lifetime by the variant
 * field. onCreateViewHolder inflates the layout and creates the holder for that variant.
 * onBindViewHolder then casts the holder and the element at the given position to the matching
 * types and fills the row from it. The adapter only reads the public items list and never changes
 * it. The onClick function is shared state: pass rows read it from their holder's adapter at bind
 * time and attach it to the row, so replacing it affects only rows bound afterwards.
 */
package form;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.ui.view.OfferView;
import app.selratra.ru.selratra.presentation.ui.view.PassItemView;

import app.meters.ui.UiBindingLambda;
import ui.clicks.DispatchingClickListener;
import enums.ThemeModeHelper;
import f3.VoteOptionItem;
import field.FieldViewHolder;
import app.flavor.ImageLoader;
import presentation.receipts.paid.ReceiptCallbackDispatcher;
import app.ui.dialog.ColoredClickableSpan;
import ru.selratra.sdk.uikit.thememanager.DarkTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;
import util.ViewInflater;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ItemAdapter extends RecyclerView.Adapter {
    // Selects the item kind: 0 offer, 1 pass, 2 receipt pair, otherwise field
    public final int variant;
    /**
     * Row click callback, public and non-final so it can be replaced after construction;
     * onBindViewHolder reads it only in the pass branch.
     */
    public Function1 onClick;
    /**
     * Backing rows; each element must have the type the variant's bind branch casts to
     * (LinkedText, ItemValue, MarginedKeyValue or VoteOptionItem), otherwise binding throws
     * ClassCastException.
     */
    public final List<Object> items;

    /**
     * Variant 0 and any value above 2 take the default branch, which, like variant 1, starts with
     * an empty list and a callback that does nothing and returns Unit; variant 2 uses
     * EmptyListener.OPTION_ACTION instead.
     */
    public ItemAdapter(int variant) {
        super();
        this.variant = variant;
        switch (variant) {
            case 1:
                this.items = new ArrayList();
                this.onClick = item -> Unit.INSTANCE;
                return;
            case 2:
                this.items = new ArrayList();
                this.onClick = EmptyListener.OPTION_ACTION;
                return;
            default:
                this.items = new ArrayList();
                this.onClick = item -> Unit.INSTANCE;
                return;
        }
    }

    /**
     * Builds a field-row adapter (variant 3) whose click callback is the given handler.
     */
    public ItemAdapter(ActionHandler actionHandler) {
        super();
        this.variant = 3;
        this.items = new ArrayList();
        this.onClick = actionHandler;
    }

    @Override
    public int getItemCount() {
        // Every variant reports the size of items, so the count always matches the positions that
        // onBindViewHolder may index.
        switch (this.variant) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.variant) {
            case 0:
                {
                    OfferViewHolder offerViewHolder = (OfferViewHolder) holder;
                    LinkedText linkedText = (LinkedText) this.items.get(position);
                    // A null element fails this check before any view is touched; the other
                    // branches repeat the same guard.
                    Intrinsics.checkNotNullParameter(linkedText, "value");
                    OfferView offerView = offerViewHolder.offerView;
                    TextView textView = offerView.getOfferText();
                    Theme theme = linkedText.theme;
                    // The link color is one of two resource ids, picked by whether the item's
                    // theme is a DarkTheme.
                    int linkColor = theme instanceof DarkTheme ? 2131099786 : 2131099785;
                    Context context = offerView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    textView.setTextColor(theme.getSecondaryTextColor(context));
                    String text = linkedText.text;
                    Object links = linkedText.links;
                    // Collects the action string of each Link2 in the item's links, in order;
                    // these are the passages of the text that become clickable. The list is
                    // presized to the collection's size, or to 10 if links is not a Collection.
                    ArrayList linkTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) links, 10));
                    Iterator iterator = ((Iterable) links).iterator();
                    while (iterator.hasNext()) {
                        linkTexts.add(((Link2) iterator.next()).action);
                    }
                    // One callback object, built from the item and the offer view, is shared by
                    // every span in this row.
                    UiBindingLambda onLinkClick = new UiBindingLambda(6, linkedText, offerView);
                    Intrinsics.checkNotNullParameter(text, "source");
                    SpannableString string = new SpannableString(text);
                    for (String linkText : (ArrayList<String>) linkTexts) {
                        // The search is case-sensitive and starts at index 0, so only the first
                        // occurrence of each link text gets a span. Example: text "Read the rules"
                        // with link "rules" gives start 9 and end 14.
                        int start = StringsKt.indexOf(text, linkText, 0, false);
                        int end = linkText.length() + start;
                        // A link text that does not occur in the text yields start -1 and is
                        // skipped, so that passage stays plain.
                        if (start >= 0 && start <= text.length() && end >= 0 && end <= text.length()) {
                            string.setSpan(new ColoredClickableSpan(onLinkClick, linkText, textView, linkColor), start, end, 33);
                        }
                    }
                    textView.setText(string);
                    // Without LinkMovementMethod the TextView would not pass taps on to the
                    // clickable spans.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    // The offer view's own click callback is a dispatcher built from this row's
                    // adapter.
                    offerView.setOnClick(new ReceiptCallbackDispatcher(27, offerViewHolder.adapter));
                    return;
                }
            case 1:
                {
                    PassViewHolder passViewHolder = (PassViewHolder) holder;
                    ItemValue itemValue = (ItemValue) this.items.get(position);
                    Intrinsics.checkNotNullParameter(itemValue, "value");
                    // Only the row at position 0 gets 18; the value is recomputed on every bind,
                    // so a recycled row that moves off the top gets 0 again.
                    int topMargin = position == 0 ? 18 : 0;
                    View itemView = passViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    com.google.android.gms.internal.measurement.f1_2.R(itemView, null, topMargin, null, 0, 21);
                    PassItemView passView = passViewHolder.passView;
                    // The adapter's current onClick is read at bind time and attached further
                    // down, together with this item, to the whole row.
                    Function1 itemClick = passViewHolder.adapter.onClick;
                    TextView noteView = passView.getDescription2ValueView();
                    TextView detailsView = passView.getDescription2View();
                    TextView subtitleView = passView.getDescriptionView();
                    Theme theme = itemValue.theme;
                    Status3 status = itemValue.status;
                    Intrinsics.checkNotNullParameter(itemClick, "onClick");
                    TextView titleView = passView.getTitleView();
                    com.google.android.gms.internal.measurement.f1_2.N(titleView);
                    String title = itemValue.title;
                    Z6.F_2.G(titleView, title);
                    // The type icon is applied only when the title is non-empty.
                    if (title.length() > 0) {
                        // Ordinal 1 selects the second icon resource, 0, 2 and 3 keep the default
                        // one, and any other ordinal throws NoWhenBranchMatchedException.
                        int type = ThemeModeHelper.ordinal(itemValue.type);
                        int iconRes = 2131231261;
                        if (type != 0) {
                            if (type != 1) {
                                if (type != 2 && type != 3) {
                                    throw new NoWhenBranchMatchedException();
                                }
                            } else {
                                iconRes = 2131231258;
                            }
                        }
                        com.google.android.gms.internal.measurement.f1_2.a(titleView, iconRes, 0, 14);
                    }
                    Z6.F_2.G(subtitleView, itemValue.description);
                    TextView statusView = passView.getStatusView();
                    Z6.F_2.G(statusView, status.value);
                    String code = status.code;
                    int statusColor;
                    // Maps the status code to a theme color: active, agreed and isshued are
                    // positive, inwork is warning, blocked and refused are negative, and closed or
                    // any unknown code is neutral. The match is exact and case-sensitive, and the
                    // code must not be null, because a string switch calls hashCode on it.
                    switch (code) {
                        case "active":
                            {
                                Context context = statusView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                statusColor = theme.getPositiveColor(context);
                                break;
                            }
                        case "agreed":
                            {
                                Context context = statusView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                statusColor = theme.getPositiveColor(context);
                                break;
                            }
                        case "closed":
                            {
                                Context context = statusView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                statusColor = theme.getNeutralColor(context);
                                break;
                            }
                        case "inwork":
                            {
                                Context context = statusView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                statusColor = theme.getWarningColor(context);
                                break;
                            }
                        case "blocked":
                            {
                                Context context = statusView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                statusColor = theme.getNegativeColor(context);
                                break;
                            }
                        case "refused":
                            {
                                Context context = statusView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                statusColor = theme.getNegativeColor(context);
                                break;
                            }
                        case "isshued":
                            {
                                Context context = statusView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                statusColor = theme.getPositiveColor(context);
                                break;
                            }
                        default:
                            {
                                Context context = statusView.getContext();
                                Intrinsics.checkNotNullExpressionValue(context, "context");
                                statusColor = theme.getNeutralColor(context);
                                break;
                            }
                    }
                    // A new GradientDrawable is created on each bind, so every row's status
                    // background keeps its own color instead of sharing one mutable drawable.
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setColor(statusColor);
                    drawable.setCornerRadius(Z6.F_2.j(100));
                    statusView.setBackground(drawable);
                    Z6.F_2.G(detailsView, itemValue.description2);
                    Z6.F_2.G(noteView, itemValue.description2Value);
                    // Row clicks go through a listener that holds the adapter callback read above
                    // and this item.
                    passView.setOnClickListener(new DispatchingClickListener(26, itemClick, itemValue));
                    Context context = passView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // The title and the second description value use the primary text color, the
                    // description and second description use the secondary color, and the divider
                    // uses the theme's divider color.
                    int primaryColor = theme.getPrimaryTextColor(context);
                    Context context1 = passView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context1, "context");
                    int secondaryColor = theme.getSecondaryTextColor(context1);
                    Context context2 = passView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    int dividerColor = theme.getDividerColor(context2);
                    titleView.setTextColor(primaryColor);
                    subtitleView.setTextColor(secondaryColor);
                    detailsView.setTextColor(secondaryColor);
                    noteView.setTextColor(primaryColor);
                    passView.getDivider().setBackgroundColor(dividerColor);
                    return;
                }
            case 2:
                {
                    ReceiptKeyValueViewHolder receiptKeyValueViewHolder = (ReceiptKeyValueViewHolder) holder;
                    MarginedKeyValue keyValue = (MarginedKeyValue) this.items.get(position);
                    Intrinsics.checkNotNullParameter(keyValue, "value");
                    // Receipt pair rows hand all binding to the key-value view, passing a handler
                    // built from this row's adapter.
                    receiptKeyValueViewHolder.keyValueView.bind(keyValue, new ActionHandler(3, receiptKeyValueViewHolder.adapter));
                    return;
                }
            default:
                {
                    FieldViewHolder fieldViewHolder = (FieldViewHolder) holder;
                    ImageView imageView = fieldViewHolder.image;
                    VoteOptionItem fieldItem = (VoteOptionItem) this.items.get(position);
                    TextView arrow = fieldViewHolder.arrow;
                    Intrinsics.checkNotNullParameter(fieldItem, "value");
                    TextView title = fieldViewHolder.title;
                    title.setText(fieldItem.title);
                    TextView description = fieldViewHolder.description;
                    Z6.F_2.G(description, fieldItem.description);
                    // A null image URL is treated as empty, so the separator, image and click
                    // setup all follow the no-URL path.
                    String str = fieldItem.imageUrl;
                    if (str == null) {
                        str = "";
                    }
                    View separator = fieldViewHolder.separator;
                    int length = str.length();
                    int gone = 8;
                    // The separator is visible (0) only when there is an image URL; otherwise it
                    // is gone (8).
                    separator.setVisibility(length > 0 ? 0 : 8);
                    // The image click listener is set only when there is a URL; otherwise any
                    // earlier listener and image of a recycled row are cleared.
                    if (str.length() > 0) {
                        ImageLoader.load(imageView, str, null, 30);
                        ItemAdapter adapter = fieldViewHolder.adapter;
                        // Tapping the image invokes a handler built from the adapter and this URL.
                        imageView.setOnClickListener(new ClickHandler2(6, adapter, str));
                    } else {
                        imageView.setImageDrawable(null);
                        imageView.setOnClickListener(null);
                        imageView.setClickable(false);
                    }
                    // The arrow is visible only when hasArrow is true, and gone otherwise.
                    arrow.setVisibility(fieldItem.hasArrow ? 0 : gone);
                    Theme theme = fieldItem.theme;
                    Context context = fieldViewHolder.itemView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // The title takes the theme's title color, the description its primary text
                    // color, and the arrow its accent color.
                    int descriptionColor = theme.getPrimaryTextColor(context);
                    int arrowColor = theme.getAccentColor(context);
                    title.setTextColor(theme.getTitleColor(context));
                    description.setTextColor(descriptionColor);
                    arrow.setTextColor(arrowColor);
                    return;
                }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i10) {
        View inflater;
        switch (this.variant) {
            case 0:
                inflater = ViewInflater.inflate(viewGroup, R.layout.item_offer_receipt, viewGroup, false,
                        "from(parent.context)\n   \u2026lse\n                    )");
                return new OfferViewHolder(this, inflater);
            case 1:
                inflater = ViewInflater.inflate(viewGroup, R.layout.item_pass, viewGroup, false,
                        "from(parent.context).inf\u2026  false\n                )");
                return new PassViewHolder(this, inflater);
            case 2:
                inflater = ViewInflater.inflate(viewGroup, R.layout.item_receipt_pair, viewGroup, false,
                        "from(parent.context).inf\u2026  false\n                )");
                return new ReceiptKeyValueViewHolder(this, inflater);
            default:
                inflater = ViewInflater.inflate(viewGroup, R.layout.recycler_item_field, viewGroup, false,
                        "from(parent.context).inf\u2026  false\n                )");
                return new FieldViewHolder(this, inflater);
        }
    }
}
