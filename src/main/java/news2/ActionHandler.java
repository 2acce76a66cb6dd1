/*
 * Single-argument callback whose behavior is chosen by kind, all acting on the owning news list
 * fragment. Kind 0 takes a number, halves it and applies the result to both the empty-data text
 * and the progress bar. Kind 1 deselects the item named by a news action. Any other kind checks
 * its news item argument and refreshes the all-chosen state.
 */
package news2;

import kotlin.Unit;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.internal.measurement.f1_2;

import app.selratra.ru.selratra.R;
import app.ui.NewsItem2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n2.NewsAction;

import ru.selratra.sdk.uikit.view.NewsItemListView;

public final class ActionHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final NewsListFragment owner;

    public ActionHandler(NewsListFragment newsListFragment, int i) {
        super(1);
        this.kind = i;
        this.owner = newsListFragment;
    }

    @Override // k7.b_2
    public final Object invoke(Object obj) {
        NewsListFragment newsListFragment = this.owner;
        switch (this.kind) {
            case 0:
                // The value is scaled as a float and then truncated toward zero. For example, 120
                // gives 60 and 45 gives 22.
                int intValue = (int) (((Number) obj).intValue() * 0.5f);
                TextView textView = (TextView) newsListFragment.findCachedView(R.id.emptyData);
                Intrinsics.checkNotNullExpressionValue(textView, "emptyData");
                f1_2.R(textView, null, null, null, intValue, 23);
                ProgressBar progressBar = (ProgressBar) newsListFragment.findCachedView(R.id.progressBar);
                Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                f1_2.R(progressBar, null, null, null, intValue, 23);
                return Unit.INSTANCE;
            case 1:
                NewsAction actionArg = (NewsAction) obj;
                Intrinsics.checkNotNullParameter(actionArg, "action");
                Number number = actionArg.newsId;
                // The news id may be null, and then nothing is deselected.
                if (number != null) {
                    long longValue = number.longValue();
                    NewsItemListView newsItemListView = (NewsItemListView) newsListFragment.findCachedView(R.id.contentNewsItemListView);
                    Intrinsics.checkNotNullExpressionValue(newsItemListView, "contentNewsItemListView");
                    NewsItemListView.deselectItem(newsItemListView, longValue);
                }
                return Unit.INSTANCE;
            // Kind 2 is what the presenter's showItems installs as the adapter's onChoose. Kind 3
            // is handed to toggleChecked by NewsItemCallbacks. Both take the same path.
            case 2:
                Intrinsics.checkNotNullParameter((NewsItem2) obj, "it");
                newsListFragment.updateAllChosen();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((NewsItem2) obj, "it");
                newsListFragment.updateAllChosen();
                return Unit.INSTANCE;
        }
    }
}
