/*
 * Holds only the appeal store passed in, rejected when null, in the public field useCase; it adds
 * no methods to BasePresenter.
 */
package appeals;

import Y0.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import services.AppealStore;

/**
 * Deletes the open appeal (appeals2.AppealActionHandler sends the request through useCase).
 */
public final class AppealDeletingPresenter extends BasePresenter {
    public final AppealStore useCase;

    public AppealDeletingPresenter(AppealStore appealsUseCase) {
        Intrinsics.checkNotNullParameter(appealsUseCase, "appealsUseCase");
        this.useCase = appealsUseCase;
    }
}
