package app.flavor;

import functions.ValueCallback;

/**
 * Wraps a single callback so it can be passed around as a value.
 */
public final class ActionHolder {
   public final ValueCallback action;

   public ActionHolder(ValueCallback action) {
      this.action = action;
   }
}
