/*
 * Completable built from a source and an action, where kind decides how the observer is wired to
 * the source. The result is either running an Action on completion, resuming with a mapped
 * Completable on error, or subscribing a Single.
 */
package rx;

public final class ObservableChain extends io.reactivex.Completable {
    public final Object action;
    // 0: runs the action on completion, 1: resumes with a mapped source on error, else: subscribes a single source
    public final int kind;
    public final Object source;

    public ObservableChain(int kind2, Object source2, Object action2) {
        this.kind = kind2;
        this.source = source2;
        this.action = action2;
    }

    @Override
    public final void c(C6.b_2 observer) {
        switch (this.kind) {
            // CompletableActionObserver reads the action back from this object, so in this case
            // action must be an io.reactivex.functions.Action.
            case 0:
                ((io.reactivex.Completable) this.source).b(new CompletableActionObserver(this, observer));
                return;
            case 1:
                // The observer receives the ResumeNextObserver as its disposable before the source
                // is subscribed. Disposing downstream therefore also reaches a replacement source.
                ResumeNextObserver resumeNextObserver = new ResumeNextObserver(observer, (io.reactivex.functions.Function) this.action);
                observer.a(resumeNextObserver);
                ((io.reactivex.Completable) this.source).b(resumeNextObserver);
                return;
            default:
                // The action is cast to a Function and passed with the observer to K6.b_2. That
                // object is given to the observer as its disposable before the Single is
                // subscribed.
                K6.b_2 mapSingleObserver = new K6.b_2(3, observer, (io.reactivex.functions.Function) this.action);
                observer.a(mapSingleObserver);
                ((io.reactivex.Single) this.source).b(mapSingleObserver);
                return;
        }
    }
}
