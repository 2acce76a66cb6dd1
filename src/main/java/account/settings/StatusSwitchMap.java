/*
 * Maps the ordinal of Status.SUCCESS to switch label 1. Every other status keeps 0, and a missing
 * SUCCESS constant is tolerated through the NoSuchFieldError catch.
 */
package account.settings;

import app.selratra.ru.selratra.domain.models.Status;

public abstract class StatusSwitchMap {

    public static final int[] $SwitchMap$app$selratra$ru$selratra$domain$models$Status;

    static {
        int[] mapping = new int[Status.values().length];
        try {
            mapping[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$selratra$ru$selratra$domain$models$Status = mapping;
    }
}
