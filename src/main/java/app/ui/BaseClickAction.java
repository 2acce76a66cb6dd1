/*
 * Abstract base for no-argument Kotlin lambdas, fixing their arity at zero.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public abstract class BaseClickAction extends Lambda implements Function0 {
    protected BaseClickAction() {
        super(0);
    }
}
