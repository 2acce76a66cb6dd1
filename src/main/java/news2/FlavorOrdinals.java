/*
 * Maps Flavor ordinals to switch case numbers: PIONER gives 1, INTERUYUT gives 2 and every other
 * flavor gives 0.
 */
package news2;

import app.selratra.ru.selratra.domain.models.Flavor;

public abstract class FlavorOrdinals {
    public static final int[] $SwitchMap$app$selratra$ru$selratra$domain$models$Flavor;

    static {
        int[] is = new int[Flavor.values().length];
        try {
            // Catching NoSuchFieldError lets the table still build if a constant is absent at
            // runtime.
            is[Flavor.PIONER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Flavor.INTERUYUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$selratra$ru$selratra$domain$models$Flavor = is;
    }
}
