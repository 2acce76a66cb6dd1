/*
 * Holds one group row for KeyValueAdapter. It keeps the adapter so binding can read its click
 * callback, and it keeps the row's group view.
 */
package form;

import android.view.View;

import app.selratra.ru.selratra.presentation.ui.view.GroupKeyValueLineListView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GroupViewHolder extends RecyclerView.ViewHolder {
   public final KeyValueAdapter adapter;
   public final GroupKeyValueLineListView groupView;

   public GroupViewHolder(KeyValueAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      // The child is looked up by resource id and must exist. If the layout lacks it, the null
      // check below throws.
      View found = itemView.findViewById(2131296809);
      Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.\u2026roupKeyValueLineListView)");
      this.groupView = (GroupKeyValueLineListView)found;
   }
}
