/*
 * Forwards its single argument to the wrapped Function1 and returns that result unchanged, the
 * same way for every kind; super(1) declares the lambda's arity as one.
 */
package app.flavor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Hands its argument (an error, a file attachment) on to the callback it wraps; kind tells the
 * places that build it apart.
 */
public final class CallbackArgFunction extends Lambda implements Function1 {
    public final Function1 callback;
    public final int kind;

    public CallbackArgFunction(Function1 callback, int kind) {
        super(1);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        return this.callback.invoke(arg);
    }
}
