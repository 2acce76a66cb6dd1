/*
 * Builds a lookup table from each Flavor ordinal to a case number from 1 to 5, and flavors not
 * listed keep 0. Each entry has its own try, so a constant missing from Flavor at runtime raises
 * NoSuchFieldError and only skips that entry.
 */
package login;

import app.selratra.ru.selratra.domain.models.Flavor;

public abstract class FlavorSwitchMap {
    public static final int[] $SwitchMap$app$selratra$ru$selratra$domain$models$Flavor;

    static {
        int[] mapping = new int[Flavor.values().length];
        try {
            mapping[Flavor.PSK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Flavor.PIONER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Flavor.INTERUYUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Flavor.MUPDGB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Flavor.OURHOUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$selratra$ru$selratra$domain$models$Flavor = mapping;
    }
}
