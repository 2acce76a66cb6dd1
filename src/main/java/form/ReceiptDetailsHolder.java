/*
 * Resolves a ReceiptDetailsCardView and a divider view from the given view once, at construction,
 * so binding code can reach both without further lookups.
 */
package form;

import android.view.View;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.ui.view.ReceiptDetailsCardView;

import common.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptDetailsHolder extends BaseViewHolder {
    public final ReceiptDetailsCardView detailsCardView;
    public final View dividerView;

    public ReceiptDetailsHolder(View dealActionsContainer) {
        super(dealActionsContainer);
        View cardView = dealActionsContainer.findViewById(R.id.receiptDetailsCardView);
        // Each lookup is null-checked, so a layout missing either id fails here with an exception
        // that names the lookup.
        Intrinsics.checkNotNullExpressionValue(cardView, "itemView.findViewById(R.id.receiptDetailsCardView)");
        this.detailsCardView = (ReceiptDetailsCardView) cardView;
        View divider = dealActionsContainer.findViewById(R.id.dividerView);
        Intrinsics.checkNotNullExpressionValue(divider, "itemView.findViewById(R.id.dividerView)");
        this.dividerView = divider;
    }
}
