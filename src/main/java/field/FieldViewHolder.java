/*
 * Looks up the row's views once, when the holder is made, so the adapter's binding code reuses
 * them without searching the view tree again.
 */
package field;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.selratra.ru.selratra.R;
import form.ItemAdapter;

/** Row of form.ItemAdapter's field list (a vote result option): title, description, image, mark and the separator before the image. */
public final class FieldViewHolder extends RecyclerView.ViewHolder {
    public final ItemAdapter adapter;
    public final TextView title;
    public final TextView description;
    public final ImageView image;
    public final View separator;
    public final TextView arrow;

    public FieldViewHolder(ItemAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Each lookup returns null if the inflated layout lacks that id, and the null shows up
        // only when the field is used.
        this.title = itemView.findViewById(R.id.fieldTitleTV);
        this.description = itemView.findViewById(R.id.fieldDescriptionTV);
        this.image = itemView.findViewById(R.id.fieldImageIV);
        this.separator = itemView.findViewById(R.id.fieldSeparatorV);
        this.arrow = itemView.findViewById(R.id.fieldArrowTV);
    }
}
