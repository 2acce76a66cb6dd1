/*
 * Per-child layout parameters for a CoordinatorLayout: keyline, anchor, dodge and inset-edge
 * settings, the attached LayoutBehavior and two per-child flags. The attribute constructor reads
 * these from styled attributes. When a behavior class name is given, it resolves the name to a
 * full class name, builds an instance reflectively from the context and attribute set, and caches
 * the constructor per thread. setBehavior swaps behaviors while keeping the detach and attach
 * callbacks paired. The copy constructors carry over only what the superclass copies; the
 * coordinator fields go back to their defaults, and behavior stays null.
 */
package coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import common.Strings;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {

    public LayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        super(-2, -2);
        keyline = 0;
        anchorGravity = 0;
        dodgeGravity = -1;
        anchorId = -1;
        insetEdge = 0;
        dodgeInsetEdge = 0;
        insetsRect = new Rect();
    }

    public boolean dodged;
    public View dodgeView;
    public final Rect insetsRect;
    public int anchorX;
    public int anchorY;
    public int keyline;
    public int anchorGravity;
    public int dodgeGravity;
    public int anchorId;
    public View anchorView;
    public int insetEdge;
    public int dodgeInsetEdge;
    public boolean behaviorResolved;
    public LayoutBehavior behavior;
    public boolean blockedInteraction;
    public boolean acceptedNestedScroll;

    /**
     * Only keys 0 and 1 are known: 0 reads blockedInteraction, 1 reads acceptedNestedScroll, and
     * any other key yields false.
     */
    public final boolean hasFlag(int i) {
        switch (i) {
            default:
                return false;

            case 0:
                return blockedInteraction;

            case 1:
                return acceptedNestedScroll;
        }
    }

    /**
     * Setting the same instance again does nothing, so attach is never called twice for it.
     * Otherwise the old behavior is detached before the new one is attached. behaviorResolved
     * becomes true even when the new behavior is null.
     */
    public final void setBehavior(LayoutBehavior layoutbehavior) {
        if (behavior != layoutbehavior) {
            if (behavior != null) {
                behavior.onDetachedFromLayoutParams();
            }
            behavior = layoutbehavior;
            behaviorResolved = true;
            if (layoutbehavior != null) {
                layoutbehavior.onAttachedToLayoutParams(this);
            }
        }
    }

    public LayoutParams(Context context, AttributeSet attributeset) {
        super(context, attributeset);
        keyline = 0;
        anchorGravity = 0;
        dodgeGravity = -1;
        anchorId = -1;
        insetEdge = 0;
        dodgeInsetEdge = 0;
        insetsRect = new Rect();
        // The indices read below are positions in the attribute array x.a_2.b. Each default passed
        // matches the value set just above, so a missing attribute leaves that field unchanged.
        TypedArray typedarray = context.obtainStyledAttributes(attributeset, x.a_2.b);
        keyline = typedarray.getInteger(0, 0);
        anchorId = typedarray.getResourceId(1, -1);
        anchorGravity = typedarray.getInteger(2, 0);
        dodgeGravity = typedarray.getInteger(6, -1);
        insetEdge = typedarray.getInt(5, 0);
        dodgeInsetEdge = typedarray.getInt(4, 0);
        // True whenever attribute 3 is present, even with an empty string, in which case behavior
        // ends up null.
        behaviorResolved = typedarray.hasValue(3);
        if (behaviorResolved) {
            String name = typedarray.getString(3);
            LayoutBehavior resolved;
            if (TextUtils.isEmpty(name)) {
                resolved = null;
            } else {
                // With package a.b, ".Foo" becomes "a.b.Foo". A bare "Foo" gets the widget package
                // prefixed when that package is non-empty. A name that already contains a dot is
                // used as written.
                if (name.startsWith(".")) {
                    name = context.getPackageName() + name;
                } else if (name.indexOf('.') < 0) {
                    // bare class names are looked up in the widget package
                    String widgetPackage = CoordinatorLayout.E;
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        name = widgetPackage + "." + name;
                    }
                }
                try {
                    // The name-to-constructor cache is per thread and created lazily on first use,
                    // so each name is looked up by reflection at most once per thread.
                    // Class.forName is asked not to initialise the class at lookup.
                    ThreadLocal local = CoordinatorLayout.G;
                    Map map = (Map) local.get();
                    if (map == null) {
                        map = new HashMap<>();
                        local.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(name);
                    if (constructor == null) {
                        constructor = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.F);
                        constructor.setAccessible(true);
                        map.put(name, constructor);
                    }
                    // Only the constructor is cached; each LayoutParams gets its own new behavior
                    // instance.
                    resolved = (LayoutBehavior) constructor.newInstance(context, attributeset);
                } catch (Exception e) {
                    // Any failure in lookup, construction or the cast is rethrown unchecked,
                    // naming the resolved class.
                    throw new RuntimeException(Strings.concat("Could not inflate Behavior subclass ", name), e);
                }
            }
            behavior = resolved;
        }
        // The typed array is recycled only after every attribute has been read.
        typedarray.recycle();
        // Attaching comes last, so the behavior sees the fully populated params.
        if (behavior != null) {
            behavior.onAttachedToLayoutParams(this);
        }
    }

    public LayoutParams(LayoutParams layoutparams) {
        super(layoutparams);
        keyline = 0;
        anchorGravity = 0;
        dodgeGravity = -1;
        anchorId = -1;
        insetEdge = 0;
        dodgeInsetEdge = 0;
        insetsRect = new Rect();
    }

    public LayoutParams(ViewGroup.MarginLayoutParams marginlayoutparams) {
        super(marginlayoutparams);
        keyline = 0;
        anchorGravity = 0;
        dodgeGravity = -1;
        anchorId = -1;
        insetEdge = 0;
        dodgeInsetEdge = 0;
        insetsRect = new Rect();
    }

    public LayoutParams(ViewGroup.LayoutParams layoutparams) {
        super(layoutparams);
        keyline = 0;
        anchorGravity = 0;
        dodgeGravity = -1;
        anchorId = -1;
        insetEdge = 0;
        dodgeInsetEdge = 0;
        insetsRect = new Rect();
    }
}
