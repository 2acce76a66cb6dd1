/*
 * One row holder serving two adapters, with the constructor fixing which role it plays. Built from
 * a BlockOpenDetailsAdapter, it shows a selectable ItemModel with title, description, checkbox and
 * chevron, and wires the checkbox and row clicks back to that adapter. Built from a
 * CategoryAdapter, it shows a ReceiptItemRow as two label and value pairs, with a separator under
 * every row but the last. Both roles resolve their two colors once, at construction, from the
 * owning adapter's theme, and bind switches on the stored role.
 */
package M1;

import util.collections.ViewExtensionsKt;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import app.ui.list.CategoryAdapter;
import app.ui.list.ItemListAdapter;
import app.ui.list.ItemViewHolder;

import com.google.android.gms.internal.measurement.f1_2;

import ru.selratra.sdk.uikit.thememanager.Theme;

import paidreceipts.details.ReceiptItemRow;
import models.ItemModel;

import kotlin.jvm.internal.Intrinsics;

import ui.clicks.DispatchingClickListener;

public final class DetailsViewHolder extends ItemViewHolder {
    /**
     * Held as the common base type; bind casts it back according to kind, so kind and the
     * adapter's real type must always match.
     */
    public final ItemListAdapter adapter;
    /**
     * Selects the bind branch: 0 from the BlockOpenDetailsAdapter constructor, 1 from the
     * CategoryAdapter constructor.
     */
    public final int kind;
    public final int primaryColor;
    /**
     * Holds the theme's secondary color in the category role but its accent color in the item
     * role.
     */
    public final int secondaryColor;

    public DetailsViewHolder(CategoryAdapter categoryAdapter, View view) {
        super(view);
        this.kind = 1;
        this.adapter = categoryAdapter;
        // Colors are fetched once per holder, not per bind, so rebinding a recycled holder reuses
        // them.
        Theme theme = categoryAdapter.colors;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        this.primaryColor = theme.getPrimaryColor(context);
        Theme theme2 = categoryAdapter.colors;
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        this.secondaryColor = theme2.getSecondaryColor(context2);
    }

    @Override
    public final void bind(int i, Object obj) {
        boolean z;
        switch (this.kind) {
            case 0: {
                ItemModel itemModel = (ItemModel) obj;
                Intrinsics.checkNotNullParameter(itemModel, "model");
                BlockOpenDetailsAdapter blockOpenDetailsAdapter = (BlockOpenDetailsAdapter) this.adapter;
                View view = this.itemView;
                ((TextView) view.findViewById(2131297414)).setText(itemModel.title);
                ((TextView) view.findViewById(2131297414)).setTextColor(this.primaryColor);
                ((TextView) view.findViewById(2131296596)).setText(itemModel.description);
                ((TextView) view.findViewById(2131296596)).setTextColor(this.primaryColor);
                // The box is set from the model before styling. A change of state here fires
                // CheckChangeListener, which writes the same value back and calls the adapter's
                // check callback.
                boolean z2 = itemModel.selected;
                AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) view.findViewById(2131296451);
                appCompatCheckBox.setChecked(z2);
                Intrinsics.checkNotNullExpressionValue(appCompatCheckBox, "checkBox");
                // The adapter's theme is read again on each bind, unlike the colors cached in the
                // constructor.
                f1_2.Y(appCompatCheckBox, blockOpenDetailsAdapter.itemDiffer);
                ImageView imageView = (ImageView) view.findViewById(2131296456);
                Intrinsics.checkNotNullExpressionValue(imageView, "chevronIV");
                String str = itemModel.detail;
                // The chevron is shown (0) only when detail is non-null and non-empty, otherwise
                // it is gone (8). For example, a null or "" detail hides it.
                imageView.setVisibility(str != null && str.length() != 0 ? 0 : 8);
                ((ImageView) view.findViewById(2131296456)).setColorFilter(this.secondaryColor);
                return;
            }
            default:
                ReceiptItemRow summaryRow = (ReceiptItemRow) obj;
                Intrinsics.checkNotNullParameter(summaryRow, "model");
                // With 3 items, positions 0 and 1 get a separator and position 2, the last, does
                // not.
                if (i != ((CategoryAdapter) this.adapter).items.size() - 1) {
                    z = true;
                } else {
                    z = false;
                }
                View view2 = this.itemView;
                View findViewById = view2.findViewById(2131296659);
                Intrinsics.checkNotNullExpressionValue(findViewById, "details_paid_receipt_separator");
                ViewExtensionsKt.setVisibleOrInvisible(findViewById, z);
                ((TextView) view2.findViewById(2131296662)).setText(summaryRow.primaryLabel);
                ((TextView) view2.findViewById(2131296662)).setTextColor(this.primaryColor);
                ((TextView) view2.findViewById(2131296660)).setText(summaryRow.primaryValue);
                ((TextView) view2.findViewById(2131296660)).setTextColor(this.primaryColor);
                ((TextView) view2.findViewById(2131296652)).setText(summaryRow.secondaryLabel);
                ((TextView) view2.findViewById(2131296652)).setTextColor(this.secondaryColor);
                ((TextView) view2.findViewById(2131296653)).setText(summaryRow.secondaryValue);
                ((TextView) view2.findViewById(2131296653)).setTextColor(this.secondaryColor);
                return;
        }
    }

    public DetailsViewHolder(BlockOpenDetailsAdapter blockOpenDetailsAdapter, View view) {
        super(view);
        this.kind = 0;
        this.adapter = blockOpenDetailsAdapter;
        ((AppCompatCheckBox) view.findViewById(2131296451)).setOnCheckedChangeListener(new CheckChangeListener(blockOpenDetailsAdapter, this));
        view.setOnClickListener(new DispatchingClickListener(2, blockOpenDetailsAdapter, this));
        Theme theme = blockOpenDetailsAdapter.itemDiffer;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        this.primaryColor = theme.getPrimaryColor(context);
        Theme theme2 = blockOpenDetailsAdapter.itemDiffer;
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        // The accent color, not the secondary one, goes into secondaryColor in this role, and bind
        // uses it to tint the chevron.
        this.secondaryColor = theme2.getAccentColor(context2);
    }
}
