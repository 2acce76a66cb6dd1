package P2;

import kotlin.Unit;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.selratra.ru.selratra.domain.models.reciepts.v2.ReceiptKeyValue;

import receipts2.PushReceiptParams;

import app.selratra.state.PassTransportCreateFragment;

import app.pass.form.PassPersonVisitFragment;
import app.pass.form.ScrollToBottomRunnable;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Left out with case 1 below (kotlin-reflect internals):
import y7.G_2;
*/

import Y0.BaseMainFragment;

/**
 * Action object: kinds 1 and 2 are no-argument actions, while the two-argument form navigates to a
 * receipt.
 */
public final class ScrollToTopAction extends Lambda implements Function2, Function0 {

    public final int kind;
    public final Object owner;
    public final int index;

    public ScrollToTopAction(int i, int i2, Object obj) {
        super(0);
        kind = i2;
        owner = obj;
        index = i;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            /* Left out of the build: kotlin-reflect internals copied into the app (a descriptor's
               value parameters); the served kotlin-reflect keeps them internal and no app screen
               uses this kind.
            case 1:
                // Returns the element at index instead of Unit.
                Object objBD0 = ((y7.c_2) owner).D0().get(index);
                Intrinsics.checkNotNullExpressionValue(objBD0, "descriptor.valueParameters[i]");
                return (G_2) objBD0;
            */
            case 2:
                NestedScrollView nestedScrollView = (NestedScrollView) ((PassPersonVisitFragment) owner).requireView().findViewById(2131296550);
                // Posted so the scroll runs after the current layout pass.
                nestedScrollView.post(new ScrollToBottomRunnable(nestedScrollView, index, 0));
                break;
            default:
                View viewFindViewById = ((PassTransportCreateFragment) owner).requireView().findViewById(2131296550);
                Intrinsics.checkNotNullExpressionValue(viewFindViewById, "requireView().findViewBy…id.containerScrollableVG)");
                NestedScrollView nestedScrollView2 = (NestedScrollView) viewFindViewById;
                nestedScrollView2.post(new ScrollToBottomRunnable(nestedScrollView2, index, 1));
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int iIntValue = ((Number) obj).intValue();
        List list = (List) obj2;
        Intrinsics.checkNotNullParameter(list, "list");
        ReceiptsFragment receiptsFragment = (ReceiptsFragment) owner;
        // The entry at the given position must hold an integer value; otherwise parseInt throws.
        BaseMainFragment.navigateTo(receiptsFragment, new PushReceiptParams(Integer.parseInt(((ReceiptKeyValue) list.get(iIntValue)).getValue()), index, false, null, 60));
        return Unit.INSTANCE;
    }

    public ScrollToTopAction(ReceiptsFragment receiptsFragment, int i) {
        super(2);
        kind = 0;
        owner = receiptsFragment;
        index = i;
    }
}
