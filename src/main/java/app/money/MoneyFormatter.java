/*
 * Turns an amount into display text through the held context.
 */
package app.money;

import android.content.Context;

import app.flavor.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MoneyFormatter {
    public final Context context;

    public MoneyFormatter(final Context context) {
        this.context = context;
    }

    /**
     * The amount is converted by AppUtils.formatMoney and substituted into a string resource; a
     * null result from getString throws.
     */
    public static String formatMoney(MoneyFormatter moneyFormatter, double d) {
        String string = moneyFormatter.context.getString(2131820991, AppUtils.formatMoney(d));
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n     \u2026      toMoney()\n        )");
        return string;
    }

}
