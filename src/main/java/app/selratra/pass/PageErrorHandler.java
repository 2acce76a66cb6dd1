/*
 * Single-argument callback that chooses its behaviour by kind: kind 0 handles a failed pass page
 * load for a PassPresenter, and any other kind runs a SwitchLambda and returns its result.
 */
package app.selratra.pass;

import kotlin.Unit;
import app.selratra.ru.selratra.domain.models.Page;
import app.flavor.SwitchLambda;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PageErrorHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public PageErrorHandler(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "error");
                PassPresenter passPresenter = (PassPresenter) target;
                int defaultState = PassPresenter.DEFAULT_STATE;
                passPresenter.onBaseError(error);
                ArrayList arrayList = passPresenter.items;
                Page page = passPresenter.page;
                // Picks state 4 if items exist and the offset is past 1, else 3 if this is not the
                // first page or items exist, else 2; e.g. offset 0 on the first page with no items
                // gives 2, while offset 2 with items gives 4.
                PassPresenter.showResult(passPresenter, page.getOffset() > 1 && !arrayList.isEmpty() ? 4 : (!page.isFirst() || !arrayList.isEmpty()) ? 3 : 2);
                return Unit.INSTANCE;
            default:
                // The argument is only null-checked; the SwitchLambda is invoked without it.
                Intrinsics.checkNotNullParameter(obj, "it");
                return ((SwitchLambda) target).invoke();
        }
    }
}
