/*
 * Single-argument callbacks for a RequestsListFragment, selected by kind. Kind 0 opens the request
 * details screen for an AppealDetailModel. Kind 1 applies half of a given number as spacing on the
 * empty-data text and the progress bar. Any other kind scrolls the NestedScrollView back to the
 * top whenever a CreatingAction arrives.
 */
package requests;

import kotlin.Unit;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import Y0.BaseMainFragment;
import createrequest.CreatingAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.selratra.ru.selratra.domain.models.appeals.AppealDetailModel;
import app.requests.details.RequestSessionArg;
import app.requests.details.RequestArg;
import util.collections.ViewExtensionsKt;

public final class ScreenStateHandler extends Lambda implements Function1 {
    public final int kind;
    public final RequestsListFragment fragment;

    public ScreenStateHandler(RequestsListFragment requestsListFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = requestsListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AppealDetailModel appealDetailModel = (AppealDetailModel) obj;
                Intrinsics.checkNotNullParameter(appealDetailModel, "it");
                // Only the appeal model is set on the RequestArg; its other three slots are null.
                BaseMainFragment.navigateTo(this.fragment, new RequestSessionArg(new RequestArg(null, null, null, appealDetailModel)));
                return Unit.INSTANCE;
            case 1:
                // The value is halved and truncated toward zero, e.g. 45 gives 22.5 and then 22.
                int value = (int) (((Number) obj).intValue() * 0.5f);
                RequestsListFragment requestsListFragment = this.fragment;
                TextView textView = (TextView) requestsListFragment.findCachedViewById(2131296710);
                Intrinsics.checkNotNullExpressionValue(textView, "emptyData");
                // The value goes in the third spacing argument with the first two null; the same
                // call is repeated for the progress bar below.
                ViewExtensionsKt.setSpacing(textView, null, null, value, 7);
                ProgressBar progressBar = (ProgressBar) requestsListFragment.findCachedViewById(2131297195);
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewExtensionsKt.setSpacing(progressBar, null, null, value, 7);
                return Unit.INSTANCE;
            default:
                // The action is used only for the null check; every arrival scrolls to the top.
                Intrinsics.checkNotNullParameter((CreatingAction) obj, "it");
                ((NestedScrollView) this.fragment.findCachedViewById(2131297241)).scrollTo(0, 0);
                return Unit.INSTANCE;
        }
    }
}
