/*
 * Click handler for the news list screen, chosen by mode. Mode 0 collects the ids of the chosen
 * items and asks the presenter's use case to mark them read. On success it runs
 * CaseDispatchLambda; on error it runs PresenterCallback kind 3, which flips choosing mode and
 * redraws the selection. Any other mode toggles select-all, updates the action button from whether
 * anything is chosen, and refreshes the choose-all button.
 */
package news2;

import Z6.F_2;
import kotlin.collections.CollectionsKt;

import android.view.View;
import android.widget.Button;

import app.selratra.ru.selratra.R;
import app.ui.NewsItem2;

import java.util.ArrayList;
import java.util.Iterator;

import ru.selratra.sdk.uikit.view.NewsItemListView;

public final class NewsItemClickListener implements View.OnClickListener {
    public final int mode;
    public final NewsListFragment owner;

    public NewsItemClickListener(NewsListFragment newsListFragment, int i) {
        this.mode = i;
        this.owner = newsListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        NewsListFragment newsListFragment = this.owner;
        switch (i) {
            case 0:
                NewsListPresenter presenter = newsListFragment.getNewsListPresenter();
                NewsItemListView newsItemListView = (NewsItemListView) newsListFragment.findCachedView(R.id.contentNewsItemListView);
                Iterable choosing = newsItemListView.getChoosing();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(choosing, 10));
                Iterator it = choosing.iterator();
                while (it.hasNext()) {
                    // Ids are stored as strings on the list items and parsed back to longs. A
                    // non-numeric id throws NumberFormatException.
                    arrayList.add(Long.valueOf(Long.parseLong(((NewsItem2) it.next()).id)));
                }
                // PresenterCallback kind 3 falls into its default branch, which handles the error.
                presenter.safeSubscribe(presenter.newsUseCase.markNewsRead(arrayList), new CaseDispatchLambda(0, presenter, arrayList), new PresenterCallback(presenter, 3));
                return;
            default:
                // The count display is switched on before the select-all flag is flipped and
                // applied to the list.
                newsListFragment.showCount = true;
                newsListFragment.allChosen = !newsListFragment.allChosen;
                ((NewsItemListView) newsListFragment.findCachedView(R.id.contentNewsItemListView)).setChoosingAll(newsListFragment.allChosen);
                Button button = newsListFragment.actionButton;
                if (button != null) {
                    // The second argument is true only while at least one item is chosen after
                    // select-all was applied.
                    F_2.R(button, !((NewsItemListView) newsListFragment.findCachedView(R.id.contentNewsItemListView)).getChoosing().isEmpty(), false, 4);
                }
                newsListFragment.updateChooseAllButton();
                return;
        }
    }
}
