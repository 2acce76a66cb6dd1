/*
 * Holder around a single Object value that serves several roles. As a C6.k_2 observer, it forwards
 * subscription and errors to the wrapped C6.b_2 and turns any success value into a completion. As
 * a ProviderHolder, it returns the value unchanged. It can also hold a lock object or an
 * accessibility CollectionItemInfo.
 */
package rx;

import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

import app.providers.ProviderHolder;
import app.rx.handler.HandlerCallback;

public final class MainThreadObserver implements C6.k_2, ProviderHolder {
    public static MainThreadObserver cachedInstance;
    // Holds a wrapped observer, a collection item info or a lock object, depending on the constructor.
    public final Object value;

    public MainThreadObserver(Object value2) {
        this.value = value2;
    }

    /**
     * Creates a fresh lock object and builds a main-looper Handler with a HandlerCallback bound to
     * this instance; the Handler itself is not kept in a field.
     */
    public MainThreadObserver() {
        this.value = new Object();
        new Handler(Looper.getMainLooper(), new HandlerCallback(0, this));
    }

    @Override
    public final void a(io.reactivex.disposables.Disposable d) {
        ((C6.b_2) this.value).a(d);
    }

    /**
     * The emitted value t is ignored, and only completion reaches the wrapped observer.
     */
    @Override
    public final void d(Object t) {
        ((C6.b_2) this.value).b();
    }

    @Override
    public final void onError(Throwable e) {
        ((C6.b_2) this.value).onError(e);
    }

    @Override
    public final Object get() {
        return this.value;
    }

    /**
     * Blocks until no other thread holds the monitor of value, then returns at once. This is
     * meaningful only with the lock-object constructor.
     */
    public final void waitForUnlock() {
        synchronized (this.value) {
            return;
        }
    }

    /**
     * Arguments go to CollectionItemInfo.obtain in the order row, rowSpan, column, columnSpan,
     * with heading always false.
     */
    public static MainThreadObserver obtainCollectionItem(boolean selected, int rowIndex, int rowSpan, int columnIndex, int columnSpan) {
        return new MainThreadObserver(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected));
    }
}
