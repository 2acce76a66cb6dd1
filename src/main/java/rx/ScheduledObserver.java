/*
 * Observer and Runnable with three roles, chosen by a state field that the constructor fixes. In
 * state 0, it catches a Completable's terminal signal, schedules itself on a D6.e_2, and replays
 * completion or the stored error from run(). In states 1 and 2, pending holds a Completable or a
 * Single, and scheduler holds a new E6.c_2. In those states run() subscribes this object to the
 * source, and later signals pass straight to the downstream. As an AtomicReference, it keeps the
 * current upstream or scheduled-task disposable, which c() hands to H6.b_2.a.
 */
package rx;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledObserver extends AtomicReference implements C6.b_2, io.reactivex.disposables.Disposable, Runnable, C6.k_2 {
    // 0: delivers the terminal event on the scheduler; 1 and 2: subscribe to the source when run
    public final int state;
    public final Object downstream;
    public Object pending;
    public final Object scheduler;

    /**
     * pending is the Completable that run() subscribes to.
     */
    public ScheduledObserver(C6.b_2 downstream2, io.reactivex.Completable source2) {
        this.state = 1;
        this.downstream = downstream2;
        this.pending = source2;
        this.scheduler = new E6.c_2();
    }

    /**
     * The parameter named scheduler2 is actually the Single that run() subscribes to; the
     * scheduler field gets a new E6.c_2.
     */
    public ScheduledObserver(C6.k_2 downstream2, io.reactivex.Single scheduler2) {
        this.state = 2;
        this.downstream = downstream2;
        this.pending = scheduler2;
        this.scheduler = new E6.c_2();
    }

    /**
     * pending starts as null and is set only by onError, which is how run() tells completion apart
     * from failure.
     */
    public ScheduledObserver(C6.b_2 downstream2, D6.e_2 scheduler2) {
        this.state = 0;
        this.downstream = downstream2;
        this.scheduler = scheduler2;
    }

    @Override
    public final void a(io.reactivex.disposables.Disposable d) {
        switch (this.state) {
            case 0:
                // Only state 0 hands this object to the downstream as its disposable; states 1 and
                // 2 just store the upstream.
                if (H6.b_2.f(this, d)) {
                    ((C6.b_2) this.downstream).a(this);
                    return;
                }
                return;
            case 1:
                H6.b_2.f(this, d);
                return;
            default:
                H6.b_2.f(this, d);
                return;
        }
    }

    @Override
    public final void b() {
        switch (this.state) {
            case 0:
                D6.e_2 scheduler2 = (D6.e_2) this.scheduler;
                // Completion is not forwarded here. Instead this object is scheduled, and the
                // downstream is told later from run().
                H6.b_2.d(this, scheduler2.c(this));
                return;
            default:
                ((C6.b_2) this.downstream).b();
                return;
        }
    }

    @Override
    public final void c() {
        switch (this.state) {
            case 0:
                H6.b_2.a(this);
                return;
            case 1:
                H6.b_2.a(this);
                // States 1 and 2 also dispose the E6.c_2 kept in scheduler.
                E6.c_2 disposable = (E6.c_2) this.scheduler;
                H6.b_2.a(disposable);
                return;
            default:
                H6.b_2.a(this);
                E6.c_2 disposable2 = (E6.c_2) this.scheduler;
                H6.b_2.a(disposable2);
                return;
        }
    }

    @Override
    public final void onError(Throwable e) {
        switch (this.state) {
            case 0:
                // Storing the error lets the scheduled run() deliver it instead of a completion.
                this.pending = e;
                D6.e_2 scheduler2 = (D6.e_2) this.scheduler;
                H6.b_2.d(this, scheduler2.c(this));
                return;
            case 1:
                ((C6.b_2) this.downstream).onError(e);
                return;
            default:
                ((C6.k_2) this.downstream).onError(e);
                return;
        }
    }

    /**
     * Used only in state 2, where the downstream is a C6.k_2 that receives the Single's value.
     */
    @Override
    public final void d(Object value) {
        ((C6.k_2) this.downstream).d(value);
    }

    @Override
    public final void run() {
        switch (this.state) {
            case 0:
                Throwable error = (Throwable) this.pending;
                if (error != null) {
                    // pending is cleared before the error is delivered.
                    this.pending = null;
                    ((C6.b_2) this.downstream).onError(error);
                    return;
                }
                ((C6.b_2) this.downstream).b();
                return;
            case 1:
                ((io.reactivex.Completable) this.pending).b(this);
                return;
            default:
                ((io.reactivex.Single) this.pending).b(this);
                return;
        }
    }
}
