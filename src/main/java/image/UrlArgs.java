/*
 * An immutable argument pair of a URL and a UI theme, compared by value over both fields.
 */
package image;

import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class UrlArgs implements Serializable {
    public final String url;
    public final Theme theme;

    /**
     * If the 4 bit of mask is set, the passed theme is ignored. For example, new UrlArgs(4, url,
     * null) ends up with a DefaultTheme, while mask 0 keeps the theme as given. A null url makes
     * checkNotNullParameter throw.
     */
    public UrlArgs(int mask, String url, Theme theme) {
        // Bit 4 of the mask means no theme was given.
        if((mask & 4) != 0) {
            theme = new DefaultTheme();
        }

        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.theme = theme;
    }

   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof UrlArgs) {
            UrlArgs args = (UrlArgs)other;
            if(Intrinsics.areEqual(this.url, args.url) && this.theme.equals(args.theme)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      // The middle slot adds a constant 0 between the url and theme hashes, matching the title
      // that toString always prints as null.
      return (this.url.hashCode() * 31 + 0) * 31 + this.theme.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Arg(url=");
      builder.append(this.url);
      builder.append(", title=");
      builder.append((Object)null);
      builder.append(", theme=");
      builder.append(this.theme);
      builder.append(')');
      return builder.toString();
   }

}
