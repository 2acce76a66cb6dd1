/*
 * Completable observer that, on the first error, asks errorMapper for a replacement Completable
 * and subscribes itself to it. The downstream then sees the replacement's outcome instead of the
 * original error. Because the class extends AtomicReference, it holds the current upstream
 * disposable itself, and a() and c() pass this reference to H6.b_2.
 */
package rx;

import com.google.android.gms.internal.measurement.f1_2;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumeNextObserver extends AtomicReference implements C6.b_2, io.reactivex.disposables.Disposable {
    public boolean done;
    public final Object downstream;
    public final io.reactivex.functions.Function errorMapper;

    public ResumeNextObserver(C6.b_2 downstream2, io.reactivex.functions.Function errorMapper2) {
        this.downstream = downstream2;
        this.errorMapper = errorMapper2;
    }

    @Override
    public final void a(io.reactivex.disposables.Disposable d) {
        H6.b_2.d(this, d);
    }

    @Override
    public final void b() {
        ((C6.b_2) this.downstream).b();
    }

    @Override
    public final void c() {
        H6.b_2.a(this);
    }

    @Override
    public final void onError(Throwable e) {
        boolean z = this.done;
        Object obj = this.downstream;
        // After one resume, any later error, such as one from the replacement, goes downstream
        // unchanged, so a failing replacement cannot trigger another resume.
        if (z) {
            ((C6.b_2) obj).onError(e);
            return;
        }
        this.done = true;
        io.reactivex.Completable next;
        try {
            Object apply = this.errorMapper.apply(e);
            I6.c_2.a(apply, "The errorMapper returned a null CompletableSource");
            next = (io.reactivex.Completable) apply;
        } catch (Throwable ex) {
            f1_2.W(ex);
            ((C6.b_2) obj).onError(new CompositeException(e, ex));
            return;
        }
        // Subscribing this same observer means the replacement's disposable, completion and error
        // all come back through a(), b() and onError.
        next.b(this);
    }
}
