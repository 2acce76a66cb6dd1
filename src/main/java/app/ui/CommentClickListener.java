/*
 * Forwards a click to a one-argument callback, passing the CommentItem captured at construction.
 * Both kinds make the same call. They differ only in the name shown if a null check fails:
 * "$onClickActions" for kind 0, "$onClick" otherwise.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import a9.CommentItem;
import ru.selratra.sdk.uikit.view.CommentView;

public final class CommentClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final CommentItem comment;
    public final int kind;

    public CommentClickListener(Function1 callback, CommentItem comment, int i) {
        this.kind = i;
        this.callback = callback;
        this.comment = comment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int defaultStyle = CommentView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(this.callback, "$onClickActions");
                Intrinsics.checkNotNullParameter(this.comment, "$comment");
                // On every click the callback receives the stored reference, not a new item.
                this.callback.invoke(this.comment);
                return;
            default:
                defaultStyle = CommentView.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(this.callback, "$onClick");
                Intrinsics.checkNotNullParameter(this.comment, "$comment");
                this.callback.invoke(this.comment);
                return;
        }
    }
}
