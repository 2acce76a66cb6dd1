/*
 * Aliases of f1_2.j0 under other names; the first two overloads pass every argument through.
 */
package com.google.android.gms.internal.measurement;

import android.view.View;

/** The visibility helpers of f1_2 under the names some callers use. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void changeVisibility(View view, boolean visible, boolean animate, int mask) {
        f1_2.j0(view, visible, animate, mask);
    }

    public static void setVisible(View view, boolean visible, boolean animate, int mask) {
        f1_2.j0(view, visible, animate, mask);
    }

    public static void setVisible(View view, boolean visible) {
        // Mask 2 marks animate as left out, and j0 turns that into true, so this overload always
        // fades over 200 ms.
        f1_2.j0(view, visible, false, 2);
    }
}
