/*
 * Groups the payments made on one date into a list item for a delegate-based list. Its theme
 * starts as a new DefaultTheme and can be swapped later. Equality, hashing and the text form all
 * cover date, payments and theme, so two items match only when all three do.
 */
package payment;

import common.Strings;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import delegate.DelegateItem;

import ru.selratra.sdk.uikit.thememanager.DefaultTheme;
import ru.selratra.sdk.uikit.thememanager.Theme;

public final class PaymentDateViewModel implements DelegateItem {
    public final String date;
    public final ArrayList<PaymentViewModel> payments;
    /**
     * This field is not final, yet it is part of equals and hashCode. Reassigning it while the
     * item sits in a hashed collection breaks lookups for that item.
     */
    public Theme theme;

    public PaymentDateViewModel(String date, ArrayList payments) {
        DefaultTheme defaultTheme = new DefaultTheme();
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.payments = payments;
        this.theme = defaultTheme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentDateViewModel) {
                PaymentDateViewModel other = (PaymentDateViewModel) obj;
                return Intrinsics.areEqual(date, other.date)
                    && payments.equals(other.payments)
                    && theme.equals(other.theme);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = date.hashCode() * 31;
        return theme.hashCode()
            + ((payments.hashCode() + i) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentDateViewModel(date=").append(date).append(", payments=").append(payments).append(", theme=");
        return Strings.appendClose(sb, theme, ')');
    }
}
