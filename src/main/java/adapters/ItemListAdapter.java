/*
 * Builds list rows that all use the same inflated layout, each wrapped in a DetailsViewHolder with
 * a DispatchingClickListener attached. The listener is given this adapter and the holder. setItems
 * swaps the adapter's items for a new list by first diffing the old contents against the new ones
 * through ListDiffCallback. RecyclerView then receives only the individual insert, remove, move
 * and change notifications, not a full refresh.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;

import ui.clicks.DispatchingClickListener;

import app.attach.sheets.ListDiffCallback;

import app.ui.list.DetailsViewHolder;

import presentation.receipts.paid.ReceiptCallbackDispatcher;

import kotlin.jvm.internal.Intrinsics;

import common.BaseViewHolder;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.DiffUtil.DiffResult;

import util.collections.ViewExtensionsKt;

import java.util.List;

public final class ItemListAdapter extends app.ui.list.ItemListAdapter {

    public final ReceiptCallbackDispatcher dispatcher;

    public ItemListAdapter(ReceiptCallbackDispatcher dispatcher) {
        super();
        this.dispatcher = dispatcher;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // row layout resource
        View view = ViewExtensionsKt.inflate(parent, 2131493066);
        DetailsViewHolder viewHolder = new DetailsViewHolder(view, 1);
        view.setOnClickListener(new DispatchingClickListener(20, this, viewHolder));
        return viewHolder;
    }

    @Override
    public final void setItems(List itemsList) {
        Intrinsics.checkNotNullParameter(itemsList, "itemsList");
        // calculateDiff runs synchronously here, while this.items still holds the old contents, so
        // the comparison is old against new.
        DiffResult k = DiffUtil.calculateDiff(new ListDiffCallback(
                this.items,
                itemsList,
                14
        ));
        // The same backing list is refilled in place rather than replaced, so the base class keeps
        // its reference to it.
        List items = this.items;
        items.clear();
        items.addAll(itemsList);
        // Updates are dispatched only after the list holds the new data, because RecyclerView may
        // rebind rows as soon as it is notified.
        k.dispatchUpdatesTo(this);
    }
}
