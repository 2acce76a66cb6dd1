/*
 * Turns the outcome of the apartment request into presenter state. A result moves the presenter to
 * content and hands the cells to the attached fragment, and a failure moves it to error and passes
 * the throwable to the shared error handling. Each call returns Unit.
 */
package apartment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 takes the loaded apartment cells, kind 1 the error of the request.
 */
public final class ApartmentInfoCallback extends Lambda implements Function1 {
    public final ApartmentInfoPresenter presenter;
    public final int kind;

    public ApartmentInfoCallback(ApartmentInfoPresenter presenter, int kind) {
        super(1);
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 takes the error branch.
        if (this.kind == 0) {
            List cells = (List) obj;
            Intrinsics.checkNotNullParameter(cells, "it");
            this.presenter.setState(4);
            ApartmentInfoFragment view = (ApartmentInfoFragment) this.presenter.getView();
            if (view != null) {
                view.showApartmentCells(cells);
            }
        } else {
            Throwable error = (Throwable) obj;
            Intrinsics.checkNotNullParameter(error, "it");
            this.presenter.setState(2);
            this.presenter.onBaseError(error);
        }
        return Unit.INSTANCE;
    }
}
