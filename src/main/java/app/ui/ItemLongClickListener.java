/*
 * Long-press listener shared by news rows and notification rows. Kind 0 treats the layout as a
 * NewsItemView holding a NewsItem2, and any other kind treats it as a NotificationView holding a
 * NewsItem3. Each branch first asks the view to toggle the item's checked state with onChoose,
 * then passes the item to handler, and returns true so the press counts as consumed.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import account.settings.FormActionLambda;

import kotlin.jvm.functions.Function1;

import news2.CaseDispatchLambda;

import kotlin.jvm.internal.FunctionBase;

import kotlin.jvm.internal.Intrinsics;

import ru.selratra.sdk.uikit.view.NewsItemView;
import ru.selratra.sdk.uikit.view.NotificationView;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final LinearLayout layout;
    public final Object item;
    public final Function1 onChoose;
    public final FunctionBase handler;

    public ItemLongClickListener(LinearLayout layout, Object item, Function1 onChoose, FunctionBase handler, int i10) {
        this.kind = i10;
        this.layout = layout;
        this.item = item;
        this.onChoose = onChoose;
        this.handler = handler;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i10 = this.kind;
        FunctionBase fn = this.handler;
        Function1 function1 = this.onChoose;
        Object item = this.item;
        LinearLayout layout = this.layout;
        switch (i10) {
            case 0:
                // These casts hold only if the constructor got matching types for kind 0.
                // NewsAdapter builds this branch with a mode-0 NewsItemSelectHandler, which
                // forwards the item to the adapter's onItemChecked.
                NewsItemView newsItemView = (NewsItemView) layout;
                NewsItem2 newsItem2 = (NewsItem2) item;
                NewsItemSelectHandler selectHandler = (NewsItemSelectHandler) fn;
                Intrinsics.checkNotNullParameter(newsItemView, "this$0");
                Intrinsics.checkNotNullParameter(function1, "$onChoose");
                newsItemView.toggleChecked(newsItem2, function1);
                selectHandler.invoke(newsItem2);
                return true;
            default:
                NotificationView notificationView = (NotificationView) layout;
                NewsItem3 notificationItem = (NewsItem3) item;
                // In this branch onChoose must be a CaseDispatchLambda and handler a
                // FormActionLambda, otherwise the casts throw ClassCastException.
                CaseDispatchLambda chooseHandler = (CaseDispatchLambda) function1;
                FormActionLambda actionHandler = (FormActionLambda) fn;
                Intrinsics.checkNotNullParameter(notificationView, "this$0");
                notificationView.toggleChecked(notificationItem, (Function1) chooseHandler);
                actionHandler.invoke(notificationItem);
                return true;
        }
    }
}
