/*
 * Two shared single-argument functions that discard their argument and return Unit. booleanSink
 * unboxes a Boolean, so null throws NullPointerException; stringSink throws on a null String. A
 * wrong argument type fails with ClassCastException.
 */
package app.flavor;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoredArgAction extends Lambda implements Function1 {
   public static final IgnoredArgAction booleanSink;
   public static final IgnoredArgAction stringSink;
   public final int kind;

   static {
      IgnoredArgAction sink = new IgnoredArgAction(1, 0);
      booleanSink = sink;
      stringSink = new IgnoredArgAction(1, 1);
   }

   public IgnoredArgAction(int arity, int kind) {
      super(arity);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      // Any kind other than 0 takes the String path.
      switch (this.kind) {
      case 0:
         ((Boolean)value).booleanValue();
         return Unit.INSTANCE;
      default:
         Intrinsics.checkNotNullParameter((String)value, "it");
         return Unit.INSTANCE;
      }
   }
}
