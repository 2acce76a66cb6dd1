/*
 * Static helpers with one piece of shared state, the static flashlight controller that any caller
 * may read; k hides the keyboard through f1_2.F.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.f1_2;
import controls.ToggleController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** App helpers: the flashlight controller, the keyboard, drawables. */
public final class c_2 {
    /** The flashlight of the main screen, set by MainActivity. */
    public static ToggleController a;

    private c_2() {
    }

    /** Hides the keyboard shown for the fragment's screen; with clearFocus the focused view loses focus. */
    public static void k(Fragment fragment, boolean clearFocus) {
        Activity activity = fragment.getActivity();
        // A fragment that is not attached to an activity has no window, so there is nothing to
        // hide.
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        // Any view in the window supplies the window token, so the fragment's root view stands in
        // when nothing has focus.
        View target = focused != null ? focused : fragment.getView();
        if (target != null) {
            f1_2.F(target);
        }
        // Focus is cleared only after the keyboard is hidden, and only on a view that had focus.
        if (clearFocus && focused != null) {
            focused.clearFocus();
        }
    }

    public static Drawable o(Context context, int drawableRes) {
        return AppCompatResources.getDrawable(context, drawableRes);
    }

    /** Runs the block on the activity's main thread. */
    public static void y(Activity activity, Function0<Unit> block) {
        // runOnUiThread runs the block at once when already on the main thread, and posts it
        // otherwise.
        activity.runOnUiThread(block::invoke);
    }
}
