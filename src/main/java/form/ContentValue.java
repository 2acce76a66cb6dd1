/*
 * Holds a list of content items together with the theme they are drawn in, and gives value
 * equality over both fields. getItems returns the same list, typed as key/value items.
 */
package form;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class ContentValue {
   /**
    * The constructor does not check this for null, but equals and hashCode call methods on it, so
    * a null list makes them throw.
    */
   public final ArrayList content;
   public final Theme theme;

   public ContentValue(ArrayList content, Theme theme) {
      Intrinsics.checkNotNullParameter(theme, "theme");
      this.content = content;
      this.theme = theme;
   }

   /** The content as the key/value items of a pass form block (PassTransportInputInfoView). */
   @SuppressWarnings("unchecked")
   public final ArrayList<KeyValueItem> getItems() {
      // The stored list is returned as is, not copied, and its elements are never checked to be
      // KeyValueItem. A wrong element only fails when a caller reads it as one.
      return content;
   }

   @Override
   public final boolean equals(Object obj) {
      if(this != obj) {
         if(obj instanceof ContentValue) {
            ContentValue other = (ContentValue)obj;
            if(this.content.equals(other.content) && Intrinsics.areEqual(this.theme, other.theme)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The content hash is scaled by 31 before the theme hash is added, so the two fields do not
      // contribute equally.
      return this.content.hashCode() * 31 + this.theme.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Value(content=");
      builder.append(this.content).append(", ");
      builder.append("theme=");
      return g0.w_2.e(builder, this.theme, ')');
   }
}
