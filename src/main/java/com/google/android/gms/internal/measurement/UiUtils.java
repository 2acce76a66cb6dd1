/*
 * Thin static aliases over f1_2; each call passes its arguments through unchanged,
 * default-argument masks included.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.selratra.ru.selratra.domain.models.votes.VoteItem;

/**
 * The app's view helpers (f1_2) under the names the document and vote lists call them by.
 */
public final class UiUtils {
    private UiUtils() {
    }

    public static void setTextOrHide(TextView view, CharSequence text) {
        f1_2.T(view, text);
    }

    public static Context getAppContext() {
        return f1_2.u();
    }

    public static void clearDrawables(TextView view) {
        f1_2.N(view);
    }

    public static void setDrawables(TextView view, int start, int end, int mask) {
        // Mask bit 1 drops the start drawable and bit 2 drops the end one: setDrawables(v, a, b,
        // 2) shows only a, at the start.
        f1_2.a(view, start, end, mask);
    }

    public static int dpToPx(Context context, int dp) {
        // The int cast truncates: 3 dp at density 2.625 gives 7.875, so 7 px.
        return f1_2.q(context, dp);
    }

    public static int statusColor(VoteItem.Status status) {
        // The colour always comes from the default theme: no style gives neutral, ACTIVE gives
        // accent, NEW gives warning, and every other style gives positive.
        return f1_2.t(status);
    }

    /** Padding in dp; a null or left-out side keeps its padding. */
    public static void applyInsets(View view, Integer left, Integer top, Integer right, Integer bottom, int mask) {
        f1_2.Q(view, left, top, right, bottom, mask);
    }
}
