/*
 * Turns a one-argument result callback into a single call of a PageLoadAction. Whatever index it
 * was built with, invoke ignores the received value, runs the action once and returns Unit.
 */
package app.pass.form;

import loading.PageLoadAction;

public final class RetryCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public final int index;
   public final PageLoadAction action;

   public RetryCallback(PageLoadAction action, int index) {
      super(1);
      this.index = index;
      this.action = action;
   }

   // Index 0 receives the error, otherwise the loaded list; both run the action
   @Override
   public final Object invoke(Object value) {
      switch (this.index) {
         case 0:
            this.action.invoke();
            break;
         default:
            this.action.invoke();
      }

      return kotlin.Unit.INSTANCE;
   }
}
