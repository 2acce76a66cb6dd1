/*
 * Handles a row checkbox toggle by writing the new state into that row's ItemModel and passing the
 * item and state to the adapter's check callback. It finds the item by the holder's current
 * binding position, so it stays correct after rows move. DetailsViewHolder.bind calls setChecked,
 * so a bind that changes the box state also runs this path.
 */
package M1;

import android.widget.CompoundButton;

import models.ItemModel;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final BlockOpenDetailsAdapter holder;
    public final DetailsViewHolder viewHolder;

    public CheckChangeListener(BlockOpenDetailsAdapter blockOpenDetailsAdapter, DetailsViewHolder detailsViewHolder) {
        this.holder = blockOpenDetailsAdapter;
        this.viewHolder = detailsViewHolder;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(compoundButton, "<anonymous parameter 0>");
        BlockOpenDetailsAdapter blockOpenDetailsAdapter = this.holder;
        int position = this.viewHolder.getBindingAdapterPosition();
        // NO_POSITION means the holder is not tied to an adapter position, for example while it is
        // being removed, so there is no item to update.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ItemModel itemModel = (ItemModel) blockOpenDetailsAdapter.items.get(position);
        // The stored flag is set to the checkbox's new state z, which the callback also receives. A
        // null callback is skipped.
        itemModel.selected = z;
        Function2 buttonAction = blockOpenDetailsAdapter.onCheckChange;
        if (buttonAction != null) {
            buttonAction.invoke(itemModel, Boolean.valueOf(z));
        }
    }
}
