/*
 * Holds the same table as FlavorOrdinalMapCopy: INTERUYUT is 1, PIONER is 2 and all other ordinals
 * are 0, with missing constants skipped.
 */
package app.flavor;

import app.selratra.ru.selratra.domain.models.Flavor;

public abstract class FlavorOrdinalMapPair {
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
