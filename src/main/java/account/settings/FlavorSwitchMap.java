/*
 * Maps each Flavor constant's ordinal to a switch label, INTERUYUT to 1 and PIONER to 2. Other
 * ordinals stay 0, and a constant absent at run time is skipped by catching NoSuchFieldError.
 */
package account.settings;

import app.selratra.ru.selratra.domain.models.Flavor;

public abstract class FlavorSwitchMap {

    public static final int[] $SwitchMap$app$selratra$ru$selratra$domain$models$Flavor;

    static {
        int[] mapping = new int[Flavor.values().length];
        try {
            mapping[Flavor.INTERUYUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Flavor.PIONER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$selratra$ru$selratra$domain$models$Flavor = mapping;
    }
}
