/*
 * Holds one Kotlin single-argument function, fixed at construction.
 */
package app.flavor;

import kotlin.jvm.functions.Function1;

public final class ActionHolder {
   public final Function1 action;

   public ActionHolder(Function1 action) {
      this.action = action;
   }
}
