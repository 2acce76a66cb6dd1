package services;

import io.reactivex.functions.Action;

/**
 * Runs when a request call completes; kind 0 (a recalled request) asks the open request and the
 * list to reload when they are shown again.
 */
public final class RequestCallback implements Action {
    public final int kind;
    public final RequestsService useCase;

    public RequestCallback(RequestsService useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            useCase.shouldReload = true;
        }
    }
}
