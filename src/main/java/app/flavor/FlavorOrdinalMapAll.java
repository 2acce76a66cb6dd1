/*
 * Maps each Flavor ordinal to a fixed case number from 1 (KVS) to 9 (OURHOUSE); any constant not
 * listed keeps 0. Each assignment is guarded by a NoSuchFieldError catch, so a constant missing at
 * run time leaves its slot 0 instead of stopping class initialisation.
 */
package app.flavor;

import app.selratra.ru.selratra.domain.models.Flavor;

public abstract class FlavorOrdinalMapAll {
   public static final int[] $SwitchMap$app$selratra$ru$selratra$domain$models$Flavor;

   static {
      // Sized to all Flavor constants, so any ordinal is a valid index.
      int[] ordinals = new int[Flavor.values().length];
      try {
         ordinals[Flavor.KVS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Flavor.PSK.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Flavor.INTERUYUT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Flavor.DOMIUM.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Flavor.GREENPROSPECT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Flavor.PIONER.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Flavor.RIVERA.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Flavor.MUPDGB.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Flavor.OURHOUSE.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$selratra$ru$selratra$domain$models$Flavor = ordinals;
   }
}
