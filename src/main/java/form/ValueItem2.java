/*
 * A single value row item for KeyValueAdapter's non-group kind. The value text and id are
 * required, while each item creates its own decorator and default theme. theme stays mutable so a
 * caller can swap it after construction.
 */
package form;

import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class ValueItem2 {
   public final String value;
   public final Decorator decorator;
   public final String itemId;
   /**
    * This is part of equals and hashCode, so reassigning it changes both. An item held in a
    * hash-based set should not have its theme changed while it is there.
    */
   public Theme theme;

   public ValueItem2(String value, String itemId) {
      Decorator decorator = new Decorator();
      DefaultTheme defaultTheme = new DefaultTheme();
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(itemId, "id");
      this.value = value;
      this.decorator = decorator;
      this.itemId = itemId;
      this.theme = defaultTheme;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this != obj) {
         if(obj instanceof ValueItem2) {
            ValueItem2 other = (ValueItem2)obj;
            if(Intrinsics.areEqual(this.value, other.value) && this.decorator.equals(other.decorator) && this.itemId.equals(other.itemId) && this.theme.equals(other.theme)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // 961 equals Decorator.hashCode, and all Decorators are equal. So the decorator term is
      // folded into (value × 31 + 0) × 31 + 961, where the 0 stands for the absent icon.
      int result = g0.w_2.a((this.value.hashCode() * 961 + 961) * 31, 31, this.itemId);
      return this.theme.hashCode() + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Value(value=");
      // There is no icon field, so the text always shows iconResId as null.
      builder.append(this.value).append(", iconResId=null, ");
      builder.append("decorator=").append(this.decorator).append(", ");
      builder.append("id=").append(this.itemId).append(", theme=");
      return g0.w_2.e(builder, this.theme, ')');
   }
}
