/*
 * One Function1 class serves both outcomes of the organization request: kind 0 is the success
 * handler and any other kind is the error handler. Both always return Unit.
 */
package organization;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 takes the loaded organization cells, kind 1 the error of the request.
 */
public final class OrganizationCallback extends Lambda implements Function1 {
    public final OrganizationInfoPresenter presenter;
    public final int kind;

    public OrganizationCallback(OrganizationInfoPresenter presenter, int kind) {
        super(1);
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 0) {
            List cells = (List) obj;
            // A null argument throws from this check before any state changes.
            Intrinsics.checkNotNullParameter(cells, "it");
            // The content state is stored even when no view is attached; in that case the cells
            // are dropped.
            this.presenter.setViewState(4);
            OrganizationInfoFragment view = (OrganizationInfoFragment) this.presenter.getView();
            if (view != null) {
                view.showOrganizationCells(cells);
            }
        } else {
            Throwable error = (Throwable) obj;
            Intrinsics.checkNotNullParameter(error, "it");
            // The error state is set first, so the view leaves its loading state before the common
            // error handling runs.
            this.presenter.setViewState(2);
            this.presenter.onBaseError(error);
        }
        return Unit.INSTANCE;
    }
}
