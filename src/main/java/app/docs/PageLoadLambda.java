/*
 * Handles load results as a one-argument callback, with kind choosing the handler: document, news
 * and push history pages, a notification detail, comment suggestions for a person visit form, a
 * login logo, and, in the default branch, pass list responses. The list branches follow one
 * pattern. They store the new items on a presenter or adapter, clearing the old ones first unless
 * flag is set, and report a state to the presenter. The document and pass branches also advance
 * the presenter's shared Page here, after a successful result, so the next request from
 * PageLoadAction or the pass presenter reads the moved offset.
 */
package app.docs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.attach.sheets.ListDiffCallback;

import app.selratra.pass.PassPresenter;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.EmptyMessage;
import app.selratra.ru.selratra.domain.models.Flavor;
import app.selratra.ru.selratra.domain.models.Page;
import app.selratra.ru.selratra.domain.models.document.DocumentPage;
import app.selratra.ru.selratra.domain.models.news.NewsItem;
import app.selratra.ru.selratra.domain.models.news.NewsPage;
import app.selratra.ru.selratra.domain.models.notifications.Notification;
import app.selratra.ru.selratra.domain.models.notifications.NotificationPage;
import app.selratra.ru.selratra.domain.models.pass.PassVisitorTypeConverterKt;
import app.selratra.ru.selratra.domain.models.pass.api.PassApiModel;
import app.selratra.ru.selratra.presentation.ui.activities.login.LoginActivity;
import app.selratra.ru.selratra.presentation.ui.view.PassListItemView;
import app.selratra.ru.selratra.presentation.ui.view.PassPersonVisitInfoV2View;
import app.selratra.ru.selratra.presentation.ui.view.SuggestListView;

import app.pass.form.PassPersonVisitFragment;

import com.google.android.gms.internal.measurement.f1_2;

import form.ItemAdapter;
import form.ItemValue;
import form.PassFieldHandler;
import form.PassVisitCalendarAction;
import form.PersonsState;
import form.SuggestItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import marketplace.MainCategoriesFragment;
import marketplace.MainCategoriesPresenter;

import news2.NewsListPresenter;

import notifications.details.NotificationDetailsPresenter;
import notifications.details.NotificationDetailsView;

import notifications.NotificationsListPresenter;

import pass.screens.PassListCallback;
import pass.screens.PassListFragment;
import pass.screens.PassValidators;
import pass.screens.VisibilityRunnable;

import androidx.recyclerview.widget.DiffUtil;

import ru.selratra.sdk.uikit.thememanager.Theme;

/**
 * receiver is cast to whatever the branch needs (presenter, activity or fragment), so a mismatched
 * receiver and kind throws ClassCastException only on invoke.
 */
public final class PageLoadLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object receiver;
    /**
     * Append switch for the list and suggestion branches; kind 2 passes its negation to the logo
     * call, and kind 4 uses it to decide whether state 4 is set.
     */
    public final boolean flag;

    public PageLoadLambda(int kind, Object receiver, boolean flag) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                DocumentPage documentPageContent = (DocumentPage) obj;
                Intrinsics.checkNotNullParameter(documentPageContent, "content");
                List docsList = documentPageContent.getItems();
                // A null item list is treated as empty, so the adapter update and the empty check
                // below need no null handling.
                if (docsList == null) {
                    docsList = EmptyList.INSTANCE;
                }
                Integer totalPages = documentPageContent.getTotalPages();
                // A missing total counts as zero pages, which disables pagination and leads to
                // state 3 below.
                int pageCount = totalPages != null ? totalPages : 0;
                DocsListPresenter docsListPresenter = (DocsListPresenter) this.receiver;
                Page page = docsListPresenter.page;
                // The offset is compared with the total page count. With offset 2 and 5 pages,
                // pagination is enabled and increment is called; with offset 5 and 5 pages, or any
                // offset against 0 pages, it is disabled.
                if (page.getOffset() < pageCount) {
                    page.setPaginationAvailable(true);
                    page.increment();
                } else {
                    page.setPaginationAvailable(false);
                }
                // A null view means the fragment is detached, so the adapter update is skipped but
                // the state is still reported.
                DocsListFragment docsListView = (DocsListFragment) docsListPresenter.getView();
                if (docsListView != null) {
                    MultiTypeAdapter docsAdapter = docsListView.getAdapter();
                    List items = docsAdapter.items;
                    // Without flag the previous items are dropped, so a reload replaces the list;
                    // with flag the new page is appended.
                    if (!this.flag) {
                        items.clear();
                    }
                    items.addAll(docsList);
                    // A full refresh redraws every row, whether the page was replaced or appended.
                    docsAdapter.notifyDataSetChanged();
                }
                boolean noPages = pageCount == 0;
                // State 3 when there are no pages, or when there is one page with no items (for
                // example totalPages 1 and an empty list); otherwise 4, even for an empty page
                // when totalPages is 2 or more.
                boolean singleEmptyPage = pageCount == 1 && docsList.isEmpty();
                docsListPresenter.notifyView((noPages || singleEmptyPage) ? 3 : 4);
                return unit;
            }
            /* Left out: no caller builds kind 1; MainCategoriesPresenter.load shows the categories itself.
            case 1: {
                List categories = (List) obj;
                MainCategoriesPresenter mainCategoriesPresenter = (MainCategoriesPresenter) this.receiver;
                if (categories.isEmpty()) {
                    mainCategoriesPresenter.setState(6);
                } else {
                    // The state differs only by flag: 4 when true, 41 when false.
                    mainCategoriesPresenter.setState(this.flag ? 4 : 41);
                    MainCategoriesFragment mainCategoriesFragment = (MainCategoriesFragment) mainCategoriesPresenter.getView();
                    if (mainCategoriesFragment != null) {
                        mainCategoriesFragment.showCategories(categories);
                    }
                }
                return unit;
            }
            */
            case 2: {
                Intrinsics.checkNotNullParameter((Flavor) obj, "it");
                ImageView imageView = (ImageView) ((LoginActivity) this.receiver)._$_findCachedViewById(R.id.whiteLabelLogoIV);
                Intrinsics.checkNotNullExpressionValue(imageView, "whiteLabelLogoIV");
                // Passes the logo view, the negated flag twice and 4 to f1_2.j0; the Flavor
                // argument is only null-checked and not otherwise read.
                f1_2.j0(imageView, !this.flag, !this.flag, 4);
                return unit;
            }
            case 3: {
                NewsPage newsPageContent = (NewsPage) obj;
                Intrinsics.checkNotNullParameter(newsPageContent, "content");
                List<NewsItem> newsItems = newsPageContent.getItems();
                int availablePages = newsPageContent.getAvailablePages();
                NewsListPresenter newsListPresenter = (NewsListPresenter) this.receiver;
                // The total count is stored on the presenter before showItems receives the items,
                // the available page count and flag; the final false is passed unchanged.
                newsListPresenter.amountOfNews = newsPageContent.getAmountOfNews();
                newsListPresenter.showItems(newsItems, availablePages, this.flag, false);
                return unit;
            }
            case 4: {
                Notification notification = (Notification) obj;
                NotificationDetailsPresenter notificationPresenter = (NotificationDetailsPresenter) this.receiver;
                Intrinsics.checkNotNullParameter(notification, "it");
                // Only a true flag sets state 4; the notification is shown either way, provided a
                // view is attached.
                if (this.flag) {
                    notificationPresenter.setState(4);
                }
                NotificationDetailsView notificationView = (NotificationDetailsView) notificationPresenter.getView();
                if (notificationView != null) {
                    notificationView.showNotification(notification);
                }
                return unit;
            }
            case 5: {
                NotificationPage notificationPageContent = (NotificationPage) obj;
                Intrinsics.checkNotNullParameter(notificationPageContent, "content");
                NotificationsListPresenter notificationListPresenter = (NotificationsListPresenter) this.receiver;
                // Same steps as the news branch: the total push count is stored first, then
                // showItems receives the page items, the available page count and flag.
                notificationListPresenter.amountOfPushes = notificationPageContent.getAmountOfPushes();
                notificationListPresenter.showItems(notificationPageContent.getItems(), notificationPageContent.getAvailablePages(), this.flag, false);
                return unit;
            }
            case 6: {
                List notes = (List) obj;
                Intrinsics.checkNotNullParameter(notes, "notes");
                // Suggestions are rendered into the person info view found in the fragment, using
                // that view's own comment list and item list.
                PassPersonVisitInfoV2View passPersonVisitInfoV2ViewFindViewCached = (PassPersonVisitInfoV2View) ((PassPersonVisitFragment) this.receiver).findCachedViewById(R.id.personInfoV2);
                SuggestListView suggestListView = passPersonVisitInfoV2ViewFindViewCached.commentSuggestList;
                PersonsState value = passPersonVisitInfoV2ViewFindViewCached.getVisitValue();
                // The visit value must be set before notes arrive, or
                // throwUninitializedPropertyAccessException fires for value; the theme for every
                // item comes from it.
                if (value == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("value");
                    throw null;
                }
                Theme theme = value.theme;
                ArrayList personItems = passPersonVisitInfoV2ViewFindViewCached.personItems;
                // Without flag the old suggestions are cleared; with flag the notes extend the
                // existing list, as when paging.
                if (!this.flag) {
                    personItems.clear();
                }
                // Each note becomes an unselected SuggestItem; collectionSizeOrDefault presizes
                // the list to the notes count, falling back to 10 only when notes is not a
                // Collection.
                ArrayList suggestItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(notes, 10));
                int index = 0;
                for (Object note : notes) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    suggestItems.add(new SuggestItem((String) note, false, theme));
                    index = nextIndex;
                }
                personItems.addAll(suggestItems);
                // The list is made visible (0 is View.VISIBLE) and given the whole accumulated
                // list, not just this batch, plus a PassFieldHandler and a PassVisitCalendarAction
                // for paging.
                suggestListView.setVisibility(0);
                SuggestListView.setContent(passPersonVisitInfoV2ViewFindViewCached.commentSuggestList, personItems, new PassFieldHandler(passPersonVisitInfoV2ViewFindViewCached, 4), 2);
                suggestListView.setOnPaging(new PassVisitCalendarAction(passPersonVisitInfoV2ViewFindViewCached, 2));
                return unit;
            }
            default: {
                PassApiModel.PassListResponse passListResponseContent = (PassApiModel.PassListResponse) obj;
                PassPresenter passPresenter = (PassPresenter) this.receiver;
                Intrinsics.checkNotNullParameter(passListResponseContent, "response");
                Iterable passRows = passListResponseContent.getPass();
                List rows;
                // A null pass list becomes empty. Otherwise each row, a list of API key-values, is
                // converted item by item, keeping the order of rows and of fields within a row.
                if (passRows != null) {
                    ArrayList convertedRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(passRows, 10));
                    rows = convertedRows;
                    Iterator rowIterator = passRows.iterator();
                    while (rowIterator.hasNext()) {
                        Iterable row = (List) rowIterator.next();
                        ArrayList keyValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(row, 10));
                        for (PassApiModel.PassListKeyValue keyValue : (Iterable<PassApiModel.PassListKeyValue>) row) {
                            keyValues.add(PassVisitorTypeConverterKt.convertToPassKeyValue(keyValue));
                        }
                        convertedRows.add(keyValues);
                    }
                } else {
                    rows = EmptyList.INSTANCE;
                }
                EmptyMessage emptyMessage = passListResponseContent.getEmptyMessage();
                Iterable actions = passListResponseContent.getActions();
                // Actions are converted on every response; canCreate is then derived from them by
                // findCreatePassAction.
                ArrayList passActions = new ArrayList(CollectionsKt.collectionSizeOrDefault(actions, 10));
                for (PassApiModel.Action action : (Iterable<PassApiModel.Action>) actions) {
                    passActions.add(PassVisitorTypeConverterKt.convertToPassAction(action));
                }
                passPresenter.canCreate = PassValidators.findCreatePassAction(passActions);
                Page page = passPresenter.page;
                ArrayList presenterActions = passPresenter.actions;
                // Actions are always replaced rather than appended, even when flag adds another
                // page of rows.
                presenterActions.clear();
                presenterActions.addAll(passActions);
                ArrayList presenterItems = passPresenter.items;
                boolean append = this.flag;
                if (!append) {
                    presenterItems.clear();
                }
                presenterItems.addAll(rows);
                // Reports 3 only when this response has no rows and the offset is at most 1, for
                // example an empty first page; an empty later page reports 4.
                PassPresenter.showResult(passPresenter, (rows.isEmpty() && page.getOffset() <= 1) ? 3 : 4);
                PassListFragment passListFragment = (PassListFragment) passPresenter.getView();
                if (passListFragment != null) {
                    boolean canCreate = passPresenter.canCreate;
                    View actionView = null;
                    // The empty message is shown only on a fresh load with no rows and a non-null
                    // message; any other case converts the rows and shows them, which may be an
                    // empty list.
                    if (!append && rows.isEmpty() && emptyMessage != null) {
                        PassListFragment.Companion.updateViewState(passListFragment, false, true, 23);
                        ((TextView) passListFragment.findViewCached(R.id.emptyData)).setText(emptyMessage.getTitle());
                    } else {
                        Theme themeResolveTheme = passListFragment.resolveTheme();
                        // Each row is converted by convertToPassItemValue and then by
                        // convertToPassItemViewValue, using the fragment's resolved theme.
                        ArrayList viewValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
                        Iterator rowIterator = rows.iterator();
                        while (rowIterator.hasNext()) {
                            viewValues.add(PassVisitorTypeConverterKt.convertToPassItemViewValue(PassVisitorTypeConverterKt.convertToPassItemValue((List) rowIterator.next()), themeResolveTheme));
                        }

                        PassListItemView passListItemView = (PassListItemView) passListFragment.findViewCached(R.id.passListItemView);
                        PassListCallback passListCallback = new PassListCallback(passListFragment, 1);
                        ItemAdapter adapter = passListItemView.getAdapter();
                        List itemsList = adapter.items;
                        // The click handler is reassigned on every result, so the adapter always
                        // calls back into the current fragment.
                        adapter.onClick = passListCallback;
                        if (!append) {
                            // First item ids before and after decide whether to scroll. Old first
                            // id A and new first id A keeps the position; a different id, or one
                            // list being empty, scrolls to the top. Two empty lists compare equal.
                            ItemValue firstOldItem = (ItemValue) CollectionsKt.firstOrNull(itemsList);
                            String oldId = firstOldItem != null ? firstOldItem.id : null;
                            ItemValue firstNewItem = (ItemValue) CollectionsKt.firstOrNull(viewValues);
                            boolean sameFirstItem = Intrinsics.areEqual(oldId, firstNewItem != null ? firstNewItem.id : null);

                            // A copy of the old items is needed because itemsList is cleared and
                            // refilled in place before the diff runs.
                            ArrayList previousItems = new ArrayList<>();
                            previousItems.addAll(itemsList);

                            itemsList.clear();
                            itemsList.addAll(viewValues);

                            // DiffUtil compares the copy with the new contents and sends per-item
                            // change events to the adapter, instead of a full refresh.
                            DiffUtil.calculateDiff(new ListDiffCallback(previousItems, itemsList, 6)).dispatchUpdatesTo(adapter);

                            if (!sameFirstItem) {
                                // Scroll to top
                                passListItemView.getListView().scrollToPosition(0);
                            }
                        } else {
                            // Appending only adds rows at the end, so a full refresh is used and
                            // no diff is computed.
                            itemsList.addAll(viewValues);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // The action view is fetched from viewProvider on every result; a null
                    // provider, or a null result, leaves actionView null and skips the visibility
                    // update.
                    Function0 viewProvider = passListFragment.viewProvider;
                    if (viewProvider != null) {
                        actionView = (View) ((Function0) viewProvider).invoke();
                    }
                    passListFragment.actionView = actionView;
                    if (actionView != null) {
                        // Visibility is set later in a posted runnable with the canCreate value
                        // captured now, not the presenter field at run time.
                        actionView.post(new VisibilityRunnable(passListFragment, canCreate));
                    }
                }
                // Pagination stays on while responses return rows: each non-empty page calls
                // increment, and the first empty page turns pagination off.
                page.setPaginationAvailable(!rows.isEmpty());
                if (page.isPaginationAvailable()) {
                    page.increment();
                }
                return unit;
            }
        }
    }

    /**
     * Notification detail form with kind 4; flag decides whether state 4 is set before the
     * notification is shown.
     */
    public PageLoadLambda(boolean flag, NotificationDetailsPresenter notificationPresenter, String text) {
        super(1);
        this.kind = 4;
        this.flag = flag;
        this.receiver = notificationPresenter;
    }
}
