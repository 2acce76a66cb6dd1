package meters2;

import Y6.Unit;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.selratra.ru.selratra.R;

import extensions.ViewExtensionsKt;

import k7.Function1;

import l7.Intrinsics;
import l7.Lambda;

/**
 * Kind 0 switches swipe refresh on or off; any other kind moves the empty text and progress bar by
 * half the given value.
 */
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
                boolean refresh = (Boolean) value;
                SwipeRefreshLayout layout = (SwipeRefreshLayout) view._$_findCachedViewById(R.id.swipeRefreshLayout);
                // Swipe refresh is turned off while a refresh is running, which stops a second
                // refresh starting on top of it.
                layout.setEnabled(!refresh);
                return Unit.a;
            default:
                // Half of the received size is applied to the empty text and the progress bar
                int offset = (int) (((Number) value).intValue() * 0.5F);
                MetersFragment fragment = this.view;
                TextView emptyView = (TextView)fragment._$_findCachedViewById(R.id.emptyTextView);
                Intrinsics.e(emptyView, "emptyTextView");
                // The trailing 7 comes from the call site; only the third margin argument gets the
                // offset.
                ViewExtensionsKt.updateMargins(emptyView, null, null, offset, 7);
                ProgressBar progressBar = (ProgressBar)fragment._$_findCachedViewById(R.id.progressBar);
                Intrinsics.e(progressBar, "progressBar");
                ViewExtensionsKt.updateMargins(progressBar, null, null, offset, 7);
                return Unit.a;
        }
    }
}
