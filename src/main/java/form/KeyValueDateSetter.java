/*
 * A callback that stores a captured date into a pass key/value and shows it in one of the visit
 * view's date inputs. The date and view are fixed at construction, and the key/value arrives as
 * the argument.
 */
package form;

import app.selratra.ru.selratra.domain.models.pass.PassKeyValue;
import app.selratra.ru.selratra.presentation.ui.view.PassPersonVisitInfoV2View;

import java.util.Date;

import app.ui.dialog.DateUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Writes the chosen date into the visit start (kind 0) or end date field.
public final class KeyValueDateSetter extends Lambda implements Function1 {
   public final int kind;
   public final Date date;
   public final PassPersonVisitInfoV2View view;

   public KeyValueDateSetter(Date date, PassPersonVisitInfoV2View view, int kind) {
      super(1);
      this.kind = kind;
      this.date = date;
      this.view = view;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0: {
         PassKeyValue keyValue = (PassKeyValue)arg;
         Intrinsics.checkNotNullParameter(keyValue, "keyValue");
         // The date is formatted as a two-digit day, a two-digit month and a four-digit year,
         // joined by dots. It is stored first so the input shows exactly the stored value.
         keyValue.setValue(DateUtils.formatDate(this.date, "dd.MM.yyyy"));
         this.view.visitDateInput.getKeyInputColumnView().getInput().setText(keyValue.getValue());
         return Unit.INSTANCE;
      }
      default: {
         PassKeyValue keyValue = (PassKeyValue)arg;
         Intrinsics.checkNotNullParameter(keyValue, "keyValue");
         keyValue.setValue(DateUtils.formatDate(this.date, "dd.MM.yyyy"));
         // These are the same steps as kind 0, but the end-date input receives the text.
         this.view.endVisitDateInput.getKeyInputColumnView().getInput().setText(keyValue.getValue());
         return Unit.INSTANCE;
      }
      }
   }
}
