/*
 * Store that forwards every call, unchanged, to the Store given at construction and returns the
 * delegate's results as they are.
 */
package storage;

import upload.Store;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class DelegatingStore extends BaseStore {
    /**
     * Each of the thirteen overridden methods calls this object, so a null delegate makes every
     * call throw NullPointerException.
     */
    public final Store delegate;

    public DelegatingStore(Store delegate2) {
        this.delegate = delegate2;
    }

    /**
     * No method adds logic of its own. Behavior on null or empty arguments is whatever the
     * delegate does.
     */
    @Override
    public final String a() {
        return this.delegate.a();
    }

    @Override
    public final void e(String str) {
        this.delegate.e(str);
    }

    @Override
    public final void f(String str, String str2, Bundle bundle) {
        this.delegate.f(str, str2, bundle);
    }

    @Override
    public final List g(String str, String str2) {
        return this.delegate.g(str, str2);
    }

    @Override
    public final Map h(String str, String str2, boolean z) {
        return this.delegate.h(str, str2, z);
    }

    @Override
    public final void i(String str) {
        this.delegate.i(str);
    }

    @Override
    public final int j(String str) {
        return this.delegate.j(str);
    }

    @Override
    public final String k() {
        return this.delegate.k();
    }

    @Override
    public final void l(Bundle bundle) {
        this.delegate.l(bundle);
    }

    @Override
    public final void m(String str, String str2, Bundle bundle) {
        this.delegate.m(str, str2, bundle);
    }

    @Override
    public final long n() {
        return this.delegate.n();
    }

    @Override
    public final String o() {
        return this.delegate.o();
    }

    @Override
    public final String d() {
        return this.delegate.d();
    }
}
