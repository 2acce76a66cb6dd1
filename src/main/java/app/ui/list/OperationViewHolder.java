/*
 * Row holder for a paid receipt. Binding writes the number-and-date line, title, status text and
 * color, a click listener and a background. Every theme color is read from the adapter at bind
 * time, so a changed adapter theme shows on the next bind.
 */
package app.ui.list;

import util.collections.ViewExtensionsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.selratra.ru.selratra.R;

import paidreceipts.list.PaidReceiptItem;
import paidreceipts.status.StatusModel;
import ru.selratra.sdk.uikit.thememanager.Theme;
import kotlin.jvm.internal.Intrinsics;
import ui.clicks.DispatchingClickListener;

public final class OperationViewHolder extends ItemViewHolder
{
    public final OperationAdapter binding;

    /**
     * The layout's own status text colors, captured once at construction before any bind can
     * override them, so rows without a status color can be restored.
     */
    private final ColorStateList defaultStatusColors;

    public OperationViewHolder(OperationAdapter adapter, View itemView)
    {
        super(itemView);
        this.binding = adapter;
        this.defaultStatusColors = ((TextView) itemView.findViewById(R.id.item_operation_list_status)).getTextColors();
    }

    @Override
    public final void bind(int position, Object model)
    {
        PaidReceiptItem it;
        OperationAdapter adapter;
        String str;
        View itemView;
        it = (PaidReceiptItem) model;
        // The model must be a PaidReceiptItem with a non-null status, since status.text is read
        // without a check.
        Intrinsics.checkNotNullParameter(it, "model");
        itemView = this.itemView;
        // Number and date fill one string resource that takes two arguments.
        str = itemView.getContext().getString(2131820995, it.number, it.date);
        Intrinsics.checkNotNullExpressionValue(str, "context.getString(\n     …el.date\n                )");
        ((TextView) itemView.findViewById(R.id.item_operation_list_number)).setText(str);
        TextView textView = (TextView) itemView.findViewById(R.id.item_operation_list_number);
        adapter = this.binding;
        Theme colors = adapter.colors;
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        textView.setTextColor(colors.getPrimaryTextColor(context));
        ((TextView) itemView.findViewById(R.id.item_operation_list_title)).setText(it.title);
        TextView textView2 = (TextView) itemView.findViewById(R.id.item_operation_list_title);
        Theme theme = adapter.colors;
        Context context2 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
        textView2.setTextColor(theme.getPrimaryTextColor(context2));
        TextView textView3 = (TextView)itemView.findViewById(R.id.item_operation_list_status);
        // Status text hides the view when empty; its color comes from the status when it gives
        // one.
        Intrinsics.checkNotNullExpressionValue(textView3, "displayStatus$lambda$3");
        StatusModel operationStatus = it.status;
        ViewExtensionsKt.setTextOrGone(textView3, operationStatus.text);
        Number number = operationStatus.color;
        // Without a status color the view goes back to the layout's own status text colors.
        if (number != null)
        {
            // A status color sets one color for every view state, while the fallback restores the
            // full ColorStateList.
            textView3.setTextColor(number.intValue());
        }
        else
        {
            textView3.setTextColor(this.defaultStatusColors);
        }
        // Each bind sets a new listener built from 5, the adapter and this holder, replacing the
        // one from the row's previous model.
        itemView.setOnClickListener(new DispatchingClickListener(5, adapter, this));
        View view = (ConstraintLayout)itemView.findViewById(R.id.item_operation_list_root);
        Theme theme3 = adapter.colors;
        Context context3 = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "itemView.context");
        view.setBackgroundColor(theme3.getBackgroundColor(context3));
    }
}
