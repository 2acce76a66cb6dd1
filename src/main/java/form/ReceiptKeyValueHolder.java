/*
 * Caches the ReceiptKeyValueView found in the given view.
 */
package form;

import android.view.View;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.ui.view.ReceiptKeyValueView;

import common.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptKeyValueHolder extends BaseViewHolder {
    public final ReceiptKeyValueView keyValueView;

    public ReceiptKeyValueHolder(View view) {
        super(view);
        // The parameter is reassigned to the child, and the check throws before the cast if
        // R.id.receiptKeyValueView is absent.
        view = view.findViewById(R.id.receiptKeyValueView);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.receiptKeyValueView)");
        this.keyValueView = (ReceiptKeyValueView) view;
    }
}
