/*
 * Builds a table once, at class load, from each Flavor ordinal to a case number: PIONER gives 1,
 * INTERUYUT gives 2, and any other flavor stays 0.
 */
package form;

import app.selratra.ru.selratra.domain.models.Flavor;

public abstract class FlavorSwitchMap {
    public static final int[] $SwitchMap$app$selratra$ru$selratra$domain$models$Flavor;

    static {
        int[] map = new int[Flavor.values().length];
        try {
            map[Flavor.PIONER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Flavor.INTERUYUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$selratra$ru$selratra$domain$models$Flavor = map;
    }
}
