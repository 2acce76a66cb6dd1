/*
 * Holds one value row for KeyValueAdapter, keeping the adapter for its click callback and the
 * row's value view.
 */
package form;

import android.view.View;

import app.selratra.ru.selratra.presentation.ui.view.ValueView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ValueViewHolder extends RecyclerView.ViewHolder {
   public final KeyValueAdapter adapter;
   public final ValueView valueView;

   public ValueViewHolder(KeyValueAdapter adapter, View itemView) {
      super(itemView);
      this.adapter = adapter;
      // This view must exist in the inflated layout; otherwise the null check below throws before
      // the cast.
      View found = itemView.findViewById(2131297462);
      Intrinsics.checkNotNullExpressionValue(found, "itemView.findViewById(R.id.valueVV)");
      this.valueView = (ValueView)found;
   }
}
