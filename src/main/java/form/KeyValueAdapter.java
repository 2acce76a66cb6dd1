/*
 * Feeds a RecyclerView from one item list and picks holders and binding by the kind field, not by
 * view type. onCreateViewHolder inflates a group row or a value row, and the matching holder keeps
 * this adapter. onBindViewHolder reads the item at the position, fills the row's views and colours
 * them from that item's own theme. Clicks go to the adapter's onClick: group rows pass it on to
 * their line list, and value rows attach it to the row container.
 */
package form;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.selratra.ru.selratra.presentation.ui.view.GroupKeyValueLineListView;
import app.selratra.ru.selratra.presentation.ui.view.ValueView;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import util.collections.ViewExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.thememanager.Theme;
import util.ViewInflater;

// Kind 0 shows titled groups of key-value lines, any other kind single values.
public final class KeyValueAdapter extends RecyclerView.Adapter {
   /**
    * Decides both the holder type and the item cast. Items must be TitledContent for kind 0 and
    * ValueItem2 for any other kind, otherwise binding throws ClassCastException.
    */
   public int kind;
   public final ArrayList items;
   public final Function1 onClick;

   public KeyValueAdapter() {
      // Starts with kind 1 and an empty list. Kind 1 is also the only kind that skips the onClick
      // null check.
      this(new ArrayList(), EmptyListener.TYPE_ACTION, 1);
   }

   public KeyValueAdapter(ArrayList items, Function1 onClick, int kind) {
      this.kind = kind;
      if(kind != 1) {
         Intrinsics.checkNotNullParameter(onClick, "onClick");
      }

      this.items = items;
      this.onClick = onClick;
   }

   @Override
   public final int getItemCount() {
      switch(this.kind) {
      case 0:
         return this.items.size();
      default:
         return this.items.size();
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch(this.kind) {
      case 0: {
         // This cast holds only because onCreateViewHolder chose the holder from the same kind
         // value.
         GroupViewHolder groupHolder = (GroupViewHolder)holder;
         TitledContent value = (TitledContent)this.items.get(position);
         Intrinsics.checkNotNullParameter(value, "value");
         GroupKeyValueLineListView groupView = groupHolder.groupView;
         String title = value.title;
         ArrayList content = value.content;
         Theme theme = value.theme;
         // Taken from the holder's adapter, which is this adapter, so every group shares one
         // callback.
         Function1 onClick = groupHolder.adapter.onClick;
         TextView titleText = groupView.getTitle();
         ViewExtensionsKt.setTextOrHide(titleText, title);
         groupView.getKeyValueLineList().setItems(content, onClick);
         Context context = groupView.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "context");
         // The colour is set on every bind because a recycled row may still carry the previous
         // item's theme colour.
         titleText.setTextColor(theme.titleColor(context));
         // Position 0 gets a top offset of 0; position 3 gets 16.
         new ViewSettingAction(position, 0).invoke(titleText);
         return;
      }
      default: {
         ValueViewHolder valueHolder = (ValueViewHolder)holder;
         ValueItem2 value = (ValueItem2)this.items.get(position);
         Intrinsics.checkNotNullParameter(value, "value");
         ValueView valueView = valueHolder.valueView;
         Function1 onClick = valueHolder.adapter.onClick;
         View container = valueView.container;
         Intrinsics.checkNotNullParameter(onClick, "onClick");
         TextView valueText = valueView.valueText;
         valueText.setText(value.value);
         // The icon and both dividers are hidden and the chevron is shown, which matches the fixed
         // Decorator text.
         ViewExtensionsKt.setVisible(valueView.icon, false, false, 4);
         ImageView chevron = valueView.chevron;
         ViewExtensionsKt.setVisible(chevron, true, false, 6);
         ViewExtensionsKt.setVisible(valueView.dividerTop, false, false, 6);
         ViewExtensionsKt.setVisible(valueView.dividerBottom, false, false, 6);
         // The lambda captures this bind's item, so a recycled row reports the item it now shows.
         // The listener is replaced on each bind.
         container.setOnClickListener(v -> onClick.invoke(value));
         Theme theme = value.theme;
         Context context = valueView.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "context");
         valueText.setTextColor(theme.valueColor(context));
         Context backgroundContext = valueView.getContext();
         Intrinsics.checkNotNullExpressionValue(backgroundContext, "context");
         // Text colour, background and chevron tint all come from the item's theme, so changing
         // that theme needs a rebind to show.
         container.setBackgroundColor(theme.backgroundColor(backgroundContext));
         Context iconContext = valueView.getContext();
         Intrinsics.checkNotNullExpressionValue(iconContext, "context");
         chevron.setColorFilter(theme.iconColor(iconContext));
         return;
      }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // viewType is ignored, so while kind stays unchanged every row of this adapter uses the same
      // layout.
      switch(this.kind) {
      case 0:
         return new GroupViewHolder(this,
               ViewInflater.inflate(parent, 2131493057, parent, false,
               "from(parent.context)\n   \u2026lse\n                    )"));
      default:
         return new ValueViewHolder(this,
               ViewInflater.inflate(parent, 2131493104, parent, false,
               "from(parent.context).inf\u2026  false\n                )"));
      }
   }

   /** Redraws every row, e.g. after the items' theme changed. */
   public final void refresh() {
      notifyDataSetChanged();
   }
}
