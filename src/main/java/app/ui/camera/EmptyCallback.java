/*
 * Zero-argument callbacks that do nothing and return Unit for every kind. The three shared
 * instances differ only in kind and serve as no-op handlers for the camera preview's bind call and
 * its full-mode and play hooks.
 */
package app.ui.camera;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class EmptyCallback extends Lambda implements Function0 {

    public static final EmptyCallback defaultCallback = new EmptyCallback(0, 0);
    public static final EmptyCallback fullModeCallback = new EmptyCallback(0, 1);
    public static final EmptyCallback playCallback = new EmptyCallback(0, 2);
    public final int kind;

    public EmptyCallback(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
