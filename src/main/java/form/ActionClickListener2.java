/*
 * Click listener that runs one stored no-argument callback on every click; the kind only decides
 * how a null callback is handled. Kinds 0, 1 and 2, and any value other than 3, check the callback
 * with Kotlin's parameter null check, which throws on null, and then invoke it. Kind 3 instead
 * ignores the click when the callback is null.
 */
package form;

import android.view.View;

import app.selratra.ru.selratra.presentation.ui.view.DisableStateView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ru.selratra.sdk.uikit.view.AppNotificationView;
import ru.selratra.sdk.uikit.view.AppTopBarView;
import ru.selratra.sdk.uikit.view.FileIconView;
import ru.selratra.sdk.uikit.view.KeyValueColumnView;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 3 takes the default branch.
     */
    public final int kind;
    public final Function0 action;

    public ActionClickListener2(int i, Function0 actionCallback) {
        this.kind = i;
        this.action = actionCallback;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Function0 actionCallback = this.action;
        switch (i) {
            case 0:
                int i2 = DisableStateView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(actionCallback, "$onClickInfo");
                actionCallback.invoke();
                return;
            case 1:
                int i3 = AppNotificationView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(actionCallback, "$onClickAction");
                actionCallback.invoke();
                return;
            case 2:
                int i4 = AppTopBarView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(actionCallback, "$onBack");
                actionCallback.invoke();
                return;
            case 3:
                // Only kind 3 accepts a missing callback, so a null action turns the click into a
                // no-op instead of an exception.
                if (actionCallback == null) {
                    return;
                }
                actionCallback.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(actionCallback, "$action");
                actionCallback.invoke();
                return;
        }
    }
}
