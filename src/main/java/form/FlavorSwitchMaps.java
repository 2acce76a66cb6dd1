/*
 * Maps each Flavor ordinal to a switch case number: INTERUYUT 1, PIONER 2, any other 0. Each
 * NoSuchFieldError catch leaves the slot of a constant absent at run time at 0.
 */
package form;

import app.selratra.ru.selratra.domain.models.Flavor;

public abstract class FlavorSwitchMaps {
    public static final int[] $SwitchMap$app$selratra$ru$selratra$domain$models$Flavor;

    static {
        int[] is = new int[Flavor.values().length];
        try {
            is[Flavor.INTERUYUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Flavor.PIONER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$selratra$ru$selratra$domain$models$Flavor = is;
    }
}
