/*
 * One-argument callback that casts its argument to String, throws if it is null, and otherwise
 * does nothing; INSTANCE is a shared copy.
 */
package options;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringHandler extends Lambda implements Function1 {
  public static final StringHandler INSTANCE = new StringHandler(1);

  public StringHandler(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object value) {
    Intrinsics.checkNotNullParameter((String) value, "it");
    return Unit.INSTANCE;
  }
}
