/*
 * Bridges Rx's Action to a Kotlin Function0; kind is stored alongside the callback.
 */
package callbacks;

import io.reactivex.functions.Action;
import kotlin.jvm.functions.Function0;

/** An Rx Action that runs a Kotlin callback (BasePresenter's completion callback, kind 8). */
public final class ActionAdapter implements Action {
    public final int kind;
    public final Function0<?> callback;

    public ActionAdapter(int kind, Function0<?> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The callback's result is discarded, and any exception it throws passes out of run() to
        // Rx.
        callback.invoke();
    }
}
