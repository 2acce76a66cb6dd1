/*
 * A value object for one payment, holding a float sum, purpose, optional source, destination,
 * optional type and a replaceable theme. Only purpose and destination are checked for null at
 * construction, so source and type may be null, and equals and hashCode handle that case. It is
 * neither Parcelable nor a list item itself; PaymentDateViewModel holds lists of it.
 */
package payment;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class PaymentViewModel {
    public final String destination;
    public final String purpose;
    public final float sum;
    public final String source;
    /**
     * This starts as a new DefaultTheme and can be reassigned, yet it is part of equals and
     * hashCode.
     */
    public Theme theme;
    public final String type;

    public PaymentViewModel(float sum, String purpose, String source, String destination, String type) {
        DefaultTheme defaultTheme = new DefaultTheme();
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.sum = sum;
        this.purpose = purpose;
        this.source = source;
        this.destination = destination;
        this.type = type;
        this.theme = defaultTheme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PaymentViewModel)) {
                return false;
            }
            PaymentViewModel other = (PaymentViewModel) obj;
            // Float.compare is used instead of ==, which matches floatToIntBits in hashCode. With
            // it, NaN equals NaN, while 0.0f and -0.0f count as different sums.
            if (Float.compare(sum, other.sum) != 0) {
                return false;
            }
            if (!Intrinsics.areEqual(purpose, other.purpose)) {
                return false;
            }
            if (!Intrinsics.areEqual(source, other.source)) {
                return false;
            }
            if (!Intrinsics.areEqual(destination, other.destination)) {
                return false;
            }
            if (!Intrinsics.areEqual(type, other.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(theme, other.theme)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int a = Strings.combineHash(Float.floatToIntBits(this.sum) * 31, 31, purpose);
        String str = this.source;
        // A null source adds 0 here, as a null type does below. So a payment without a source
        // hashes the same as one whose source string hashes to 0.
        int a2 = Strings.combineHash((a + (str == null ? 0 : str.hashCode())) * 31, 31, destination);
        String str2 = this.type;
        return this.theme.hashCode() + ((a2 + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentViewModel(sum=").append(sum).append(", purpose=").append(purpose)
            .append(", source=").append(source).append(", destination=").append(destination)
            .append(", type=").append(type).append(", theme=");
        return Strings.appendClose(sb, theme, ')');
    }
}
