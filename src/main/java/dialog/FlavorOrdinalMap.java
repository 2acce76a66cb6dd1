/*
 * Table from a Flavor's ordinal to a switch case: PIONER gives 1, INTERUYUT gives 2, and any other
 * flavor gives 0.
 */
package dialog;

import app.selratra.ru.selratra.domain.models.Flavor;

public abstract class FlavorOrdinalMap {
    public static final int[] $SwitchMap$app$selratra$ru$selratra$domain$models$Flavor;

    static {
        int[] is = new int[Flavor.values().length];
        // A constant missing at run time only leaves its slot at 0.
        try {
            is[Flavor.PIONER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Flavor.INTERUYUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$selratra$ru$selratra$domain$models$Flavor = is;
    }
}
