/*
 * Holds its adapter and the ReceiptCardView found under R.id.cardView in the given view.
 */
package form;

import android.view.View;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.ui.view.ReceiptCardView;

import common.BaseViewHolder;

public final class ReceiptCardHolder extends BaseViewHolder {
    public final MultiTypeAdapter adapter;
    public final ReceiptCardView cardView;

    public ReceiptCardHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // No null check follows this lookup, so cardView is null when the layout lacks that id.
        cardView = (ReceiptCardView) view.findViewById(R.id.cardView);
    }
}
