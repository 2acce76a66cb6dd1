/*
 * Single-argument callback bound to a MetersFragment. Kind 0 takes a Boolean and disables
 * swipe-to-refresh while it is true. Any other kind takes a Number and applies half of it as a
 * margin, through updateMargins, to both the empty-state text and the progress bar.
 */
package meters2;

import kotlin.Unit;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.selratra.ru.selratra.R;

import util.collections.ViewExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MetersLoadingHandler extends Lambda implements Function1 {
    public final int kind;
    public final MetersFragment view;

    public MetersLoadingHandler(MetersFragment view, int kind) {
        super(1);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        switch(kind) {
            case 0:
                // Unboxing throws NullPointerException if the value is null.
                boolean refresh = (Boolean) value;
                // requireView throws if the fragment has no view yet, so this must run after its
                // view is created.
                SwipeRefreshLayout layout = (SwipeRefreshLayout) view.requireView().findViewById(R.id.swipeRefresh);
                layout.setEnabled(!refresh);
                return Unit.INSTANCE;
            default:
                // Half of the received size is applied to the empty text and the progress bar
                int offset = (int) (((Number) value).intValue() * 0.5F);
                MetersFragment fragment = this.view;
                TextView emptyView = (TextView)fragment.requireView().findViewById(R.id.emptyTextView);
                Intrinsics.checkNotNullExpressionValue(emptyView, "emptyTextView");
                ViewExtensionsKt.updateMargins(emptyView, null, null, offset, 7);
                ProgressBar progressBar = (ProgressBar)fragment.requireView().findViewById(R.id.progressBar);
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                ViewExtensionsKt.updateMargins(progressBar, null, null, offset, 7);
                return Unit.INSTANCE;
        }
    }
}
