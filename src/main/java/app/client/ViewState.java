/*
 * Gathers screen states, insets-controller hooks and static view helpers under one abstract base.
 * Subclasses override only the hooks they need, because the base versions do nothing and report
 * false for light status bars.
 */
package app.client;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.tracing.Trace;

/**
 * The state of a screen (ContentState, EmptyState, ErrorState, LoadingState, ReloadState,
 * NullValue); T is the content's type. Also the base of the window insets controllers, whose
 * methods do nothing here, and a host of small view helpers.
 */
public abstract class ViewState<T> {

    public void hide() {
    }

    public void show() {
    }

    public boolean isAppearanceLightStatusBars() {
        return false;
    }

    public void setAppearanceLightStatusBars(boolean light) {
    }

    public void setAppearanceLightNavigationBars(boolean light) {
    }

    /** The colour state list at index: a colour resource or a plain colour. */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        // A resource id is resolved through AppCompatResources. A plain colour, a zero id or a
        // failed lookup falls back to the TypedArray, which returns null for an unset attribute.
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = AppCompatResources.getColorStateList(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    public static int clamp(int value, int min, int max) {
        // The lower bound is checked first: clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives
        // 0.
        return value < min ? min : Math.min(value, max);
    }

    public static boolean isTraceEnabled() {
        return Trace.isEnabled();
    }
}
