/*
 * Callback that receives a Flavor and writes the link colour into a shared Ref holder. Ordinals 5
 * and 6 keep baseColor; every other flavor gets AppUtils.resolveLinkColor(theme, baseColor), which
 * itself falls back to baseColor on failure. loadHtmlWithTheme creates it with variant 0 and reads
 * the holder afterwards.
 */
package app.flavor;

import app.selratra.ru.selratra.domain.models.Flavor;

import kotlin.Unit;

import ru.selratra.sdk.uikit.thememanager.Theme;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LinkColorAction extends Lambda implements Function1 {
   public final int variant;
   public final Ref.ObjectRef colorRef;
   public final String baseColor;
   public final Theme theme;

   public LinkColorAction(Ref.ObjectRef colorRef, String baseColor, Theme theme, int variant) {
      super(1);
      this.variant = variant;
      this.colorRef = colorRef;
      this.baseColor = baseColor;
      this.theme = theme;
   }

   @Override
   public final Object invoke(Object value) {
      // Both branches run the same steps; any variant other than 0 takes the second one.
      switch(this.variant) {
      case 0: {
         Flavor flavor = (Flavor)value;
         Intrinsics.checkNotNullParameter(flavor, "flavor");
         int ordinal = flavor.ordinal();
         String color = this.baseColor;
         // Switches on the raw ordinal, so reordering the Flavor constants changes which flavors
         // keep the base colour.
         switch(ordinal) {
         case 5:
         case 6:
            break;
         default:
            color = AppUtils.resolveLinkColor(this.theme, color);
            break;
         }

         // Writes even an unchanged colour, replacing any value stored earlier in the holder.
         colorRef.element = color;
         return Unit.INSTANCE;
      }
      default: {
         Flavor flavor = (Flavor)value;
         Intrinsics.checkNotNullParameter(flavor, "flavor");
         int ordinal = flavor.ordinal();
         String color = this.baseColor;
         switch(ordinal) {
         case 5:
         case 6:
            break;
         default:
            color = AppUtils.resolveLinkColor(this.theme, color);
            break;
         }

         colorRef.element = color;
         return Unit.INSTANCE;
      }
      }
   }
}
