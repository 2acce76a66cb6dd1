/*
 * Fills a pass key-value entry with one fixed date and shows that date in one of two date inputs
 * of a transport visit view. The mode set at construction picks the input: 0 targets the visit
 * date, and any other value targets the end-visit date. Each call formats the same captured date
 * again.
 */
package form;

import app.selratra.ru.selratra.domain.models.pass.PassKeyValue;
import app.selratra.ru.selratra.presentation.ui.view.PassTransportVisitInfoV2View;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.dialog.DateUtils;

public final class DateFieldHandler extends Lambda implements Function1 {
    public final int mode;
    public final Date date;
    public final PassTransportVisitInfoV2View view;

    public DateFieldHandler(Date date, PassTransportVisitInfoV2View passTransportVisitInfoV2View, int i) {
        super(1);
        this.mode = i;
        this.date = date;
        this.view = passTransportVisitInfoV2View;
    }

    @Override
    public final Object invoke(Object obj) {
        PassKeyValue passKeyValue;
        switch (this.mode) {
            case 0:
                passKeyValue = (PassKeyValue) obj;
                Intrinsics.checkNotNullParameter(passKeyValue, "keyValue");
                // The date becomes a two-digit day, a two-digit month and a four-digit year,
                // joined by dots. The input then shows the value read back from the entry, so the
                // field and the model hold the same text.
                passKeyValue.setValue(DateUtils.formatDate(this.date, "dd.MM.yyyy"));
                this.view.visitDateView.getKeyInputColumnView().getInput().setText(passKeyValue.getValue());
                return Unit.INSTANCE;
            // Every mode other than 0 comes here, negative ones included.
            default:
                passKeyValue = (PassKeyValue) obj;
                Intrinsics.checkNotNullParameter(passKeyValue, "keyValue");
                passKeyValue.setValue(DateUtils.formatDate(this.date, "dd.MM.yyyy"));
                this.view.endVisitDateView.getKeyInputColumnView().getInput().setText(passKeyValue.getValue());
                return Unit.INSTANCE;
        }
    }
}
