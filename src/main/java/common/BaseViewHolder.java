/*
 * Gives the app's adapters one holder base type, which just hands the row view to
 * RecyclerView.ViewHolder.
 */
package common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's list row holders; the adapters declare it as the type of the rows they create.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
