/*
 * Maps the ordinal of INTERUYUT to 1 and PIONER to 2; every other Flavor slot stays 0, and a
 * missing constant is skipped through the NoSuchFieldError catch.
 */
package app.flavor;

import app.selratra.ru.selratra.domain.models.Flavor;

public abstract class FlavorOrdinalMapCopy {
   public static final int[] $SwitchMap$app$selratra$ru$selratra$domain$models$Flavor;

   static {
      int[] ordinals = new int[Flavor.values().length];
      try {
         ordinals[Flavor.INTERUYUT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Flavor.PIONER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$selratra$ru$selratra$domain$models$Flavor = ordinals;
   }
}
