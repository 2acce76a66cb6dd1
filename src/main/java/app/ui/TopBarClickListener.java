/*
 * Routes a click on an AppTopBarView to its first action callback for kind 0 and to its second for
 * any other kind. The callback is read from the view when the click happens, so replacing it on
 * the view later still takes effect.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import ru.selratra.sdk.uikit.view.AppTopBarView;

public final class TopBarClickListener implements View.OnClickListener {
    public final int kind;
    public final AppTopBarView target;

    public TopBarClickListener(AppTopBarView appTopBarView, int i) {
        this.kind = i;
        this.target = appTopBarView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int defaultStyle = AppTopBarView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(this.target, "this$0");
                this.target.onClickFirstAction.invoke();
                return;
            default:
                defaultStyle = AppTopBarView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(this.target, "this$0");
                this.target.onClickSecondAction.invoke();
                return;
        }
    }
}
