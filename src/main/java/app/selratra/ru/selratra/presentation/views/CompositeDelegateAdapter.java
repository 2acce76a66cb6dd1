/*
 * Shows a list whose rows are each built, bound and recycled by one of several delegates held in a
 * SparseArrayCompat under their view-type keys. getItemViewType picks a row's delegate and returns
 * its key, and later calls look the delegate up by that key.
 */
package app.selratra.ru.selratra.presentation.views;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import delegate.DelegateItem;
import delegate.ItemDelegate;
import androidx.collection.SparseArrayCompat;

/**
 * A list adapter whose rows are drawn by item delegates, kept by view type; a row's view type is
 * the key of the first delegate that takes it.
 */
public final class CompositeDelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final SparseArrayCompat delegates;
    public final ArrayList items = new ArrayList();

    public CompositeDelegateAdapter(SparseArrayCompat delegates) {
        this.delegates = delegates;
    }

    private ItemDelegate delegateFor(int viewType) {
        return (ItemDelegate) this.delegates.get(viewType);
    }

    public final void addItem(Object item) {
        this.items.add(item);
        // After the add, the new item sits at size - 1, so a third item is announced as inserted
        // at position 2.
        notifyItemInserted(this.items.size() - 1);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        DelegateItem item = (DelegateItem) this.items.get(position);
        // SparseArrayCompat keeps its keys sorted, so delegates are asked in ascending key order
        // and the lowest matching key wins.
        for (int i = 0; i < this.delegates.size(); i++) {
            if (((ItemDelegate) this.delegates.valueAt(i)).isForViewType(item)) {
                return this.delegates.keyAt(i);
            }
        }
        throw new IllegalStateException("No delegate for the item at position " + position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegateFor(viewType).onCreateViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's own view type is used, so the delegate that created the holder also binds
        // it.
        delegateFor(holder.getItemViewType()).onBindViewHolder(holder, (DelegateItem) this.items.get(position));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        delegateFor(holder.getItemViewType()).onViewRecycled(holder);
    }
}
