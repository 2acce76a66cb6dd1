/*
 * Returns Unit without any other effect whatever its mode; NOOP and NOOP_ALT are shared
 * zero-argument instances that differ only in mode, 0 or 1.
 */
package app.docs;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class UnitAction extends Lambda implements Function0 {

  public static final UnitAction NOOP = new UnitAction(0, 0);
  public static final UnitAction NOOP_ALT = new UnitAction(0, 1);

  public final int mode;

  public UnitAction(int parameterCount, int dataType) {
    super(parameterCount);
    this.mode = dataType;
  }

  @Override
  public final Object invoke() {

    switch(mode) {
      case 0: return Unit.INSTANCE;
      default: return Unit.INSTANCE;
    }

  }
}
