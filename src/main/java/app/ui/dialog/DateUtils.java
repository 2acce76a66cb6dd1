/*
 * SimpleDateFormat helpers for parsing and formatting date strings. Every call builds a new
 * formatter, so no formatter instance is shared between calls. Most helpers use the Russian
 * locale; toMonthYear uses the device default.
 */
package app.ui.dialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class DateUtils {
    public static final Locale RU_LOCALE = new Locale("ru");
    public static final Locale LOCALE = RU_LOCALE;

    /**
     * The input must match "dd.MM.yyyy HH:mm" whatever pattern is given; pattern only shapes the
     * output. For example, "05.03.2024 14:30" with "HH:mm" gives "14:30", and unparseable input
     * gives "" rather than null.
     */
    public static final String formatServerTime(String serverTime, String pattern) {
        Intrinsics.checkNotNullParameter(serverTime, "serverTime");
        Date date = parseServerTime(serverTime, "dd.MM.yyyy HH:mm");
        String formatted = date != null ? new SimpleDateFormat(pattern, LOCALE).format(date) : null;
        return formatted == null ? "" : formatted;
    }

    /**
     * "05.03.2024" becomes "03/2024". Null or unparseable input makes parse throw, and that
     * exception is caught and turned into a null return.
     */
    public static final String toMonthYear(String date) {
        try {
            Date parsed = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(date);
            if (parsed != null) {
                return new SimpleDateFormat("MM/yyyy", Locale.getDefault()).format(parsed);
            }
            return null;
        } catch (Exception ignored) {
            return null;
        }
    }

    public static final Date parseServerTime(String serverTime, String pattern) {
        Intrinsics.checkNotNullParameter(serverTime, "serverTime");
        // A parse failure returns null instead of throwing, and callers such as formatServerTime
        // rely on that.
        try {
            return new SimpleDateFormat(pattern, LOCALE).parse(serverTime);
        } catch (Exception ignored) {
            return null;
        }
    }

    public static final String formatDate(Date date, String pattern) {
        Intrinsics.checkNotNullParameter(date, "date");
        String formatted = new SimpleDateFormat(pattern, LOCALE).format(date);
        Intrinsics.checkNotNullExpressionValue(formatted, "sdf.format(date)");
        return formatted;
    }
}
