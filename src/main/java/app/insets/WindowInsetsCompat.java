/*
 * Wraps platform WindowInsets in a version-specific implementation picked from the running SDK
 * level. The chosen impl object backs getters, equality, hashing and conversion back to platform
 * insets, while inset builds a new instance through an SDK-matched builder. toWindowInsetsCompat
 * is the entry for platform insets and can also record a laid-out view's root insets and root view
 * on the new wrapper.
 */
package app.insets;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import pool.ObjectUtils;

import java.util.Objects;
import java.util.WeakHashMap;

public final class WindowInsetsCompat {
    /**
     * Shared consumed-insets instance, chosen once at class load from the SDK level.
     */
    public static WindowInsetsCompat CONSUMED;
    public final WindowInsetsImpl impl;

    static {
        if (Build.VERSION.SDK_INT >= 30) {
            CONSUMED = WindowInsetsImpl30.CONSUMED;
        } else {
            CONSUMED = WindowInsetsImpl.CONSUMED;
        }
    }

    public WindowInsetsCompat(WindowInsets windowInsets) {
        WindowInsetsImpl windowInsetsImpl;
        // The checks run from newest to oldest: 30+, 29, 28, then the base impl for anything
        // older.
        if (Build.VERSION.SDK_INT >= 30) {
            windowInsetsImpl = new WindowInsetsImpl30(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            windowInsetsImpl = new WindowInsetsImpl29(this, windowInsets);
        } else {
            windowInsetsImpl = Build.VERSION.SDK_INT >= 28 ? new WindowInsetsImpl28(this, windowInsets) : new WindowInsetsImplBase(this, windowInsets);
        }
        this.impl = windowInsetsImpl;
    }

    /**
     * Shrinks each side by the given amount and clamps at zero. For example, (10, 20, 0, 5) inset
     * by (4, 30, 0, 0) gives (6, 0, 0, 5). If no side changes, the same object is returned instead
     * of a new one.
     */
    public static Insets insetInsets(Insets of, int i, int i2, int i3, int i4) {
        int max = Math.max(0, of.left - i);
        int max2 = Math.max(0, of.top - i2);
        int max3 = Math.max(0, of.right - i3);
        int max4 = Math.max(0, of.bottom - i4);
        return (max == of.left && max2 == of.top && max3 == of.right && max4 == of.bottom) ? of : Insets.of(max, max2, max3, max4);
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets windowInsets, View view) {
        // Null platform insets throw here. Root data is added only when a view is given and has
        // been laid out.
        WindowInsetsCompat windowInsetsCompat = new WindowInsetsCompat(Objects.requireNonNull(windowInsets));
        if (view != null) {
            WeakHashMap weakHashMap = ViewCompatCache.cache;
            if (ViewLayoutUtils.isLaidOut(view)) {
                WindowInsetsCompat rootWindowInsets = Build.VERSION.SDK_INT >= 23 ? WindowInsetsHelper23.getRootWindowInsets(view) : WindowInsetsHelperLegacy.getRootWindowInsets(view);
                WindowInsetsImpl windowInsetsImpl = windowInsetsCompat.impl;
                windowInsetsImpl.setRootInsets(rootWindowInsets);
                windowInsetsImpl.setRootView(view.getRootView());
            }
        }
        return windowInsetsCompat;
    }

    /**
     * The four side getters all read the impl's current insets.
     */
    public final int getBottom() {
        return this.impl.getInsets().bottom;
    }

    public final int getLeft() {
        return this.impl.getInsets().left;
    }

    public final int getRight() {
        return this.impl.getInsets().right;
    }

    public final int getTop() {
        return this.impl.getInsets().top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the impl objects, so two wrappers of equal impls are equal.
        return (obj instanceof WindowInsetsCompat) && ObjectUtils.objectsEqual(this.impl, ((WindowInsetsCompat) obj).impl);
    }

    public final WindowInsetsCompat inset(int i, int i2, int i3, int i4) {
        WindowInsetsBuilderBase windowInsetsBuilder30;
        if (Build.VERSION.SDK_INT >= 30) {
            windowInsetsBuilder30 = new WindowInsetsBuilder30(this);
        } else if (Build.VERSION.SDK_INT >= 29) {
            windowInsetsBuilder30 = new WindowInsetsBuilder29(this);
        } else {
            windowInsetsBuilder30 = new WindowInsetsBuilderLegacy(this);
        }
        // The builder receives exactly the four given values as its insets before building the
        // result.
        windowInsetsBuilder30.setInsets(Insets.of(i, i2, i3, i4));
        return windowInsetsBuilder30.build();
    }

    public final WindowInsets toWindowInsets() {
        WindowInsetsImpl windowInsetsImpl = this.impl;
        // Only impls that hold platform insets can return them; any other impl yields null.
        if (windowInsetsImpl instanceof ImplWithWindowInsets) {
            return ((ImplWithWindowInsets) windowInsetsImpl).windowInsets;
        }
        return null;
    }

    @Override
    public final int hashCode() {
        WindowInsetsImpl windowInsetsImpl = this.impl;
        if (windowInsetsImpl == null) {
            return 0;
        }
        return windowInsetsImpl.hashCode();
    }

    /**
     * Uses the plain base impl regardless of SDK level.
     */
    public WindowInsetsCompat() {
        this.impl = new WindowInsetsImpl(this);
    }
}
