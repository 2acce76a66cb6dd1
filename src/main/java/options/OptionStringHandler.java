/*
 * Two-argument callback that casts its arguments to Option and String, throws if either is null,
 * and otherwise does nothing. INSTANCE is a shared copy with arity 2.
 */
package options;

import kotlin.Unit;

import app.selratra.ru.selratra.domain.models.form_v2.Option;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionStringHandler extends Lambda implements Function2 {
  public static final OptionStringHandler INSTANCE = new OptionStringHandler(2);

  public OptionStringHandler(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object first, Object second) {
    Option option = (Option) first;
    String value = (String) second;
    Intrinsics.checkNotNullParameter(option, "<anonymous parameter 0>");
    Intrinsics.checkNotNullParameter(value, "<anonymous parameter 1>");
    return Unit.INSTANCE;
  }
}
