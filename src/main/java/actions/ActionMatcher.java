/*
 * A one-argument Kotlin callback that hands each call to a fresh RequiredFlagSetter sharing the
 * same BooleanRef, so any call that finds a match leaves found set for the caller to read.
 */
package actions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Checks the server's create-pass action (PassValidators.findCreatePassAction, kind 15): the first
 * commit's RequiredFlagSetter 15, which sets the flag for any such action.
 */
public final class ActionMatcher extends Lambda implements Function1 {
    public final int kind;
    public final Ref.BooleanRef found;

    public ActionMatcher(Ref.BooleanRef found, int kind) {
        super(1);
        this.kind = kind;
        this.found = found;
    }

    @Override
    public final Object invoke(Object obj) {
        return new form.ui.RequiredFlagSetter(this.found, this.kind).invoke(obj);
    }
}
