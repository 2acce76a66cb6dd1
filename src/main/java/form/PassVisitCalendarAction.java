/*
 * A zero-argument callback bound to one visit-info view. Its kind picks which of the view's
 * handlers runs: kind 0 the start-date calendar, kind 1 the end-date calendar, any other kind the
 * comment input.
 */
package form;

import app.selratra.ru.selratra.presentation.ui.view.PassPersonVisitInfoV2View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PassVisitCalendarAction extends Lambda implements Function0 {
   public final int kind;
   public final PassPersonVisitInfoV2View view;

   public PassVisitCalendarAction(PassPersonVisitInfoV2View view, int kind) {
      super(0);
      this.kind = kind;
      this.view = view;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         // The handler is read from the view at call time, so a handler replaced after
         // construction still runs.
         this.view.getOnClickCalendar().invoke();
         return Unit.INSTANCE;
      case 1:
         this.view.getOnClickCalendarEnd().invoke();
         return Unit.INSTANCE;
      default:
         PassPersonVisitInfoV2View view = this.view;
         // The value derived from the comment input is passed on, and the second argument is
         // always TRUE.
         view.onInputComment
               .invoke(com.google.android.gms.internal.measurement.f1_2.f0(view.commentInput.getInput()), Boolean.TRUE);
         return Unit.INSTANCE;
      }
   }
}
