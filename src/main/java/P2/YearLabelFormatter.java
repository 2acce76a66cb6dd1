package P2;

import A8.o_2;

import Y6.Unit;

import Z6.CollectionsKt;

import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptKeyValue;
import app.selratra.ru.selratra.presentation.app.BaseApp;

import java.util.List;

import k7.Function2;
import l7.Intrinsics;
import l7.Lambda;
import l7.r_2;

import services.ResourceStrings;

/**
 * Writes into holder.l the label or the numeric value of the year at a position, or null if the
 * position is out of range.
 */
public final class YearLabelFormatter extends Lambda implements Function2 {
    public final int kind;
    public final r_2 state;

    public YearLabelFormatter(r_2 holder, int i) {
        super(2);
        this.kind = i;
        this.state = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.a;
        r_2 holder = this.state;
        Object result = null;
        switch (kind) {
            case 0:
                int iIntValue = ((Number) obj).intValue();
                List list = (List) obj2;
                Intrinsics.f(list, "list");
                // Only indices from 0 to the last index are used; an empty list or a bad index
                // leaves null.
                if (!list.isEmpty() && iIntValue >= 0 && iIntValue <= CollectionsKt.W(list)) {
                    BaseApp baseApp = BaseApp.instance;
                    String strB = ResourceStrings.getString(2131821275, "BaseApp.instance.getString(R.string.year)");
                    result = ((ReceiptKeyValue) list.get(iIntValue)).getTitle() + " " + strB;
                }
                // Null is written as well, so an earlier result never survives.
                holder.l = result;
                return unit;
            default:
                int iIntValue2 = ((Number) obj).intValue();
                List list2 = (List) obj2;
                Intrinsics.f(list2, "list");
                if (!list2.isEmpty() && iIntValue2 >= 0 && iIntValue2 <= CollectionsKt.W(list2)) {
                    String value = ((ReceiptKeyValue) list2.get(iIntValue2)).getValue();
                    if (value != null) {
                        // Null if the value is absent or is not a number.
                        result = o_2.A0(value);
                    }
                }
                holder.l = result;
                return unit;
        }
    }
}
