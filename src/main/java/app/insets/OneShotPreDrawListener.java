/*
 * Runs a callback once, just before the next draw of a view, then unregisters itself. add attaches
 * one instance both as a pre-draw listener on the view tree and as an attach-state listener on the
 * view. Whichever comes first, the pre-draw or a detach, removes both registrations, and only the
 * pre-draw path runs the callback.
 */
package app.insets;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final Runnable callback;
    /**
     * The observer the listener was added to. It is refreshed on attach because a view can be
     * given a new observer when attached to a window.
     */
    public ViewTreeObserver treeObserver;
    public final View view;

    public OneShotPreDrawListener(View view, Runnable runnable) {
        this.view = view;
        this.treeObserver = view.getViewTreeObserver();
        this.callback = runnable;
    }

    public static void add(View view, Runnable runnable) {
        // A null view fails fast with this message; the runnable is not checked here and would
        // fail only when run.
        if (view == null) {
            throw new NullPointerException("view == null");
        }
        OneShotPreDrawListener oneShotPreDrawListener = new OneShotPreDrawListener(view, runnable);
        view.getViewTreeObserver().addOnPreDrawListener(oneShotPreDrawListener);
        view.addOnAttachStateChangeListener(oneShotPreDrawListener);
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        // A dead stored observer can no longer remove listeners, so the removal falls back to the
        // view's current observer.
        if (this.treeObserver.isAlive()) {
            this.treeObserver.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        this.callback.run();
        // Returning true lets the pending draw go ahead after the callback has run.
        return true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        this.treeObserver = view.getViewTreeObserver();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        // A detach cancels the pending callback: both registrations are removed and the callback
        // never runs.
        if (this.treeObserver.isAlive()) {
            this.treeObserver.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
