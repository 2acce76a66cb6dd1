/*
 * Contract of one row kind: the adapter asks isForViewType to pick the delegate for an item, then
 * uses that delegate to create, bind and recycle its holders.
 */
package delegate;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row kind of a CompositeDelegateAdapter: it makes and binds the holders of the rows it takes.
 */
public interface ItemDelegate {
    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(RecyclerView.ViewHolder holder, DelegateItem item);

    boolean isForViewType(DelegateItem item);

    void onViewRecycled(RecyclerView.ViewHolder holder);
}
