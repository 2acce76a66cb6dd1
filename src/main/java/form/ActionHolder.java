/*
 * Holds its adapter and looks up the action button once, when the holder is created, so binding
 * code can reach both later.
 */
package form;

import android.view.View;
import android.widget.Button;

import app.selratra.ru.selratra.R;

import common.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ActionHolder extends BaseViewHolder {
    public final MultiTypeAdapter adapter;
    public final Button actionButton;

    public ActionHolder(MultiTypeAdapter adapter, View dealActionsContainer) {
        super(dealActionsContainer);
        this.adapter = adapter;
        // The parameter is reused to hold the found child, and the not-null check fails fast if
        // the layout has no R.id.actionView.
        dealActionsContainer = dealActionsContainer.findViewById(R.id.actionView);
        Intrinsics.checkNotNullExpressionValue(dealActionsContainer, "itemView.findViewById(R.id.actionView)");
        this.actionButton = (Button) dealActionsContainer;
    }
}
