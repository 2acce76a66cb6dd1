/*
 * Holds one image-group row together with the MultiTypeAdapter that created it.
 */
package form;

import android.view.View;

import app.selratra.ru.selratra.presentation.ui.view.ImageGroupView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageGroupViewHolder extends RecyclerView.ViewHolder {
   public final MultiTypeAdapter adapter;
   public final ImageGroupView imageGroupView;

   public ImageGroupViewHolder(MultiTypeAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      // There is no null check here, so a layout without this id leaves the field null instead of
      // failing.
      this.imageGroupView = (ImageGroupView)itemView.findViewById(2131296849);
   }
}
