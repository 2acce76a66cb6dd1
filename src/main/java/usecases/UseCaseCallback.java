package usecases;

import io.reactivex.functions.Action;

import services.AppealStore;

/**
 * Runs when an appeal request completes; kind 1 (a deleted appeal) asks the appeal list to reload
 * when it is shown again.
 */
public final class UseCaseCallback implements Action {
    public final int kind;
    public final AppealStore useCase;

    public UseCaseCallback(AppealStore useCase, int kind) {
        this.useCase = useCase;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            useCase.refreshPending = true;
        }
    }
}
