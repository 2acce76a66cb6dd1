/*
 * Looks up every view of one grid cell once, when the holder is created, so the adapter can fill
 * them per position without searching again. The holder keeps the adapter that made it. In Java
 * findViewById returns null for an id the layout lacks, so a field can be null and nothing fails
 * until it is used.
 */
package form;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.recyclerview.widget.RecyclerView;

import app.selratra.ru.selratra.R;

/**
 * One cell of an image grid (MultiTypeAdapter kind 2), on the same cell layout as the media list:
 * the card, the image, its title and subtitle and the details strip under them.
 */
public final class ImageGroupGridViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final ImageView imageView;
    public final TextView titleView;
    public final View detailsContainer;
    public final TextView subtitleView;
    public final CardView cardView;
    public final View infoContainer;

    public ImageGroupGridViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.imageView = view.findViewById(R.id.imageIV);
        this.titleView = view.findViewById(R.id.mediaTitleTV);
        this.detailsContainer = view.findViewById(R.id.mediaInfoContainer);
        this.subtitleView = view.findViewById(R.id.mediaSubtitleTV);
        this.cardView = view.findViewById(R.id.cardImageCV);
        // This is the same view as detailsContainer, not a second lookup, so showing or hiding
        // either field changes one view.
        this.infoContainer = this.detailsContainer;
    }
}
