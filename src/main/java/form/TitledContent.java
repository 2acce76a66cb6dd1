/*
 * Holds a group's optional title, its list of lines and its theme, with value equality over all
 * three. KeyValueAdapter binds this to a group row in kind 0.
 */
package form;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class TitledContent {
   public final String title;
   /**
    * Must be non-null, and so must theme, because equals and hashCode call methods on both.
    */
   public final ArrayList content;
   public final Theme theme;

   public TitledContent(String title, ArrayList content, Theme theme) {
      this.title = title;
      this.content = content;
      this.theme = theme;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this != obj) {
         if(obj instanceof TitledContent) {
            TitledContent other = (TitledContent)obj;
            if(Intrinsics.areEqual(this.title, other.title) && this.content.equals(other.content) && this.theme.equals(other.theme)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      String title = this.title;
      int result;
      // A null title hashes to 0, and two null titles compare equal.
      if(title == null) {
         result = 0;
      } else {
         result = title.hashCode();
      }

      return (result * 31 + this.content.hashCode()) * 31 + this.theme.hashCode();
   }

   @Override
   public final String toString() {
      // The label reads Value rather than TitledContent, so log output shows that prefix.
      StringBuilder builder = new StringBuilder("Value(title=");
      builder.append(this.title).append(", ");
      builder.append("content=").append(this.content).append(", ");
      builder.append("theme=");
      return g0.w_2.e(builder, this.theme, ')');
   }
}
