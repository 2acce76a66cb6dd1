/*
 * Copies every entry of a non-null instance's a into its own.
 */
package b0;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 extends b_2 {

  public c_2(b_2 initialExtras) {
    Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
    a.putAll(initialExtras.a);
  }
}
