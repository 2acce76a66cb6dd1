/*
 * Two-argument callbacks that take an index and a year list and put their result into a shared
 * Ref.ObjectRef instead of returning it. Kind 0 stores a label made of the entry's title, a space
 * and a localized string. Any other kind stores the entry's value parsed as an Int.
 */
package P2;

import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptKeyValue;
import app.selratra.ru.selratra.presentation.app.BaseApp;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import services.StringResources;

public final class YearLabelFormatter extends Lambda implements Function2 {
    public final int kind;
    public final Ref.ObjectRef state;

    public YearLabelFormatter(Ref.ObjectRef holder, int i) {
        super(2);
        this.kind = i;
        this.state = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Ref.ObjectRef holder = this.state;
        Object result = null;
        switch (kind) {
            case 0:
                int iIntValue = ((Number) obj).intValue();
                List list = (List) obj2;
                Intrinsics.checkNotNullParameter(list, "list");
                // An empty list, or an index outside 0 to size minus 1, stores null and overwrites
                // any earlier result. Index 2 in a two-entry list is one such case.
                if (!list.isEmpty() && iIntValue >= 0 && iIntValue <= CollectionsKt.getLastIndex(list)) {
                    BaseApp baseApp = BaseApp.instance;
                    String strB = StringResources.getString(2131821275, "BaseApp.instance.getString(R.string.year)");
                    result = ((ReceiptKeyValue) list.get(iIntValue)).getTitle() + " " + strB;
                }
                holder.element = result;
                return unit;
            default:
                int iIntValue2 = ((Number) obj).intValue();
                List list2 = (List) obj2;
                Intrinsics.checkNotNullParameter(list2, "list");
                if (!list2.isEmpty() && iIntValue2 >= 0 && iIntValue2 <= CollectionsKt.getLastIndex(list2)) {
                    String value = ((ReceiptKeyValue) list2.get(iIntValue2)).getValue();
                    // A missing value, or one that is not a whole number, also leaves null.
                    if (value != null) {
                        result = StringsKt.toIntOrNull(value);
                    }
                }
                holder.element = result;
                return unit;
        }
    }
}
