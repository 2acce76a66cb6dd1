/*
 * Extends RecyclerView's shared recycled-view pool with a public, final per-type limit set once at
 * construction.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row pool of a form's field list (FormFieldAdapter, view kind 0): up to maxPerType recycled
 * rows of each field type are kept.
 */
public final class OptionViewTypePool extends RecyclerView.RecycledViewPool {
    public final int maxPerType;

    public OptionViewTypePool(int maxPerType) {
        this.maxPerType = maxPerType;
    }
}
