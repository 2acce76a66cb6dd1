/*
 * Immutable history row of period, value, optional flow, fixing date, a reset flag, text styles,
 * flow visibility and a theme. A static DEFAULT instance is built from string resources at class
 * initialization, using the mask constructor to fill the remaining fields. isVisibleFlow is the
 * only non-final field, and it takes part in equals and hashCode.
 */
package form;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.presentation.app.BaseApp;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import services.StringResources;
import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

import java.util.List;

public final class HistoryRow {
    public final Theme theme;

    /**
     * Mutable and included in equals and hashCode, so changing it on an instance kept in a hashed
     * collection changes its hash.
     */
    public boolean isVisibleFlow;
    public final List textStyles;
    public final boolean isReset;
    public final String value;
    public final String period;
    public final String fixDate;
    public final String flow;

    // Bits of the mask switch the matching arguments to their defaults
    public HistoryRow(String str, String str2, String str3, String str4, boolean z, List list, boolean z2, Theme theme, int i) {
        // The mask is applied before the null checks, so a null theme is accepted when bit 256 is
        // set.
        z = (i & 16) != 0 ? false : z;
        list = (i & 64) != 0 ? EmptyList.INSTANCE : list;
        theme = (i & 256) != 0 ? new DefaultTheme() : theme;
        // Bit 128 forces isVisibleFlow to true, not false. Example: DEFAULT passes mask 496, which
        // sets bits 16, 64, 128 and 256. It therefore gets isReset false, an empty style list,
        // isVisibleFlow true despite the false argument, and a new DefaultTheme.
        z2 = (i & 128) != 0 ? true : z2;
        Intrinsics.checkNotNullParameter(str, "period");
        Intrinsics.checkNotNullParameter(str2, "value");
        // str3, the flow, is not checked and may be null; equals and hashCode allow for that.
        Intrinsics.checkNotNullParameter(str4, "fixDate");
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.period = str;
        this.value = str2;
        this.flow = str3;
        this.fixDate = str4;
        this.isReset = z;
        this.textStyles = list;
        this.isVisibleFlow = z2;
        this.theme = theme;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HistoryRow) {
            HistoryRow historyRow = (HistoryRow) obj;
            if (Intrinsics.areEqual(this.period, historyRow.period) && Intrinsics.areEqual(this.value, historyRow.value) && Intrinsics.areEqual(this.flow, historyRow.flow) && Intrinsics.areEqual(this.fixDate, historyRow.fixDate) && this.isReset == historyRow.isReset) {
                boolean z2 = false;
                if (this.textStyles.equals(historyRow.textStyles) && this.isVisibleFlow == historyRow.isVisibleFlow && this.theme.equals(historyRow.theme)) {
                    return true;
                }
                return z2;
            }
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = ((this.period.hashCode() * 31) + this.value.hashCode()) * 31;
        String str = this.flow;
        int hashCode2 = (((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.fixDate.hashCode()) * 31;
        int i = this.isReset ? 1 : 0;
        // Multiplying by 961 is two steps of 31 with nothing added between them.
        int hashCode3 = (((hashCode2 + i) * 961) + this.textStyles.hashCode()) * 31;
        int i2 = this.isVisibleFlow ? 1 : 0;
        return this.theme.hashCode() + ((hashCode3 + i2) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Value(period=");
        sb.append(this.period);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", flow=");
        sb.append(this.flow);
        sb.append(", fixDate=");
        sb.append(this.fixDate);
        sb.append(", isReset=");
        sb.append(this.isReset);
        sb.append(", isDisabled=");
        // isDisabled is always printed as false; no field holds it.
        sb.append(false);
        sb.append(", textStyles=");
        sb.append(this.textStyles);
        sb.append(", isVisibleFlow=");
        sb.append(this.isVisibleFlow);
        sb.append(", theme=");
        sb.append(this.theme);
        sb.append(')');
        return sb.toString();
    }

    static {
        BaseApp instance = BaseApp.instance;
        // Labels come from string resources; the flow label is read through a different accessor
        // and is not null-checked.
        HistoryRow historyRow = new HistoryRow(
                StringResources.getString(R.string.history_period, "BaseApp.instance.getStri\u2026(R.string.history_period)"),
                StringResources.getString(R.string.history_value, "BaseApp.instance.getString(R.string.history_value)"),
                com.google.android.gms.internal.measurement.f1_2.u().getString(R.string.history_flow),
                StringResources.getString(R.string.history_fix_date, "BaseApp.instance.getStri\u2026.string.history_fix_date)"),
                false, null,
                false, null, 496);
        DEFAULT = historyRow;
    }

    public static final HistoryRow DEFAULT;

}
