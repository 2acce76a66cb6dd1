/*
 * No-argument actions for PassListFragment, with the kind given at construction choosing one: kind
 * 0 reloads and scrolls the list to the top, kind 1 builds the pass types the presenter allows and
 * starts creation, kind 2 posts a list update onto the list view's message queue rather than
 * running it inside this call, and other kinds reload the current page. Each reads state from the
 * fragment and presenter at call time and returns Unit.
 */
package pass.screens;

import kotlin.collections.CollectionsKt;

import app.attach.sheets.SelectableItem;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.pass.PassAction;
import app.selratra.ru.selratra.domain.models.pass.PassType;
import app.selratra.ru.selratra.presentation.ui.view.PassListItemView;

import app.selratra.pass.PassPresenter;

import accounts.ActionTask;

import organization.ListUpdateRunnable;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PassListLambda extends Lambda implements Function0 {
    public final PassListFragment owner;
    public final int kind;

    public PassListLambda(PassListFragment passListFragment, int kind) {
        super(0);
        this.kind = kind;
        this.owner = passListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PassListFragment passListFragment = this.owner;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        if (i == 0) {
            // Only when listMode is 1 does this reload, so the flag passed to reloadPage is always
            // true here; the scroll to position 0 follows the reload request.
            if (passListFragment.listMode == 1) {
                PassPresenter.reloadPage(passListFragment.getPresenter(), passListFragment.listMode == 1);
                ((PassListItemView) passListFragment.findViewCached(R.id.passListItemView)).getListView().scrollToPosition(0);
            }
            return unit;
        } else if (i == 1) {
            ArrayList arrayList = new ArrayList();
            PassListFragment passList = passListFragment;
            PassPresenter presenter2 = passList.getPresenter();
            PassAction.Params.Type.Companion typeCompanion = PassAction.Params.Type.Companion;
            boolean isVisitorPass = presenter2.hasPassType(typeCompanion.getVisitor());
            boolean isTransportPass = passList.getPresenter().hasPassType(typeCompanion.getTransport());
            // Visitor permission adds the person type and transport permission adds the transport
            // type, in that order, giving zero, one or two choices.
            if (isVisitorPass) {
                arrayList.add(PassType.Companion.getPerson());
            }
            if (isTransportPass) {
                arrayList.add(PassType.Companion.getTransport());
            }
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (Object element : arrayList) {
                PassType it = (PassType)element;
                String title = passList.getString(it.getTitle());
                Intrinsics.checkNotNullExpressionValue(title, "getString(type.title)");
                // The translated title is both the label and the item's text, and that text is
                // what startPassCreation later receives.
                items.add(new SelectableItem(title, false, it.getIcon(), title, 42));
            }
            ActionTask onAdd = new ActionTask(13, passList, items);
            // a single available pass type is started directly, otherwise the choice is shown
            if (items.size() == 1) {
                passList.startPassCreation(((SelectableItem) items.get(0)).text);
            } else {
                // With zero or two choices the ActionTask runs on the built items, so an empty
                // list still reaches it.
                onAdd.invoke();
            }
            return unit;
        } else if (i == 2) {
            ((PassListItemView) passListFragment.findViewCached(R.id.passListItemView)).post(new ListUpdateRunnable(1, passListFragment));
            return unit;
        } else {
            // Passes whether listMode is 1, unlike kind 0, which reloads only in that mode.
            PassPresenter.reloadPage(passListFragment.getPresenter(), passListFragment.listMode == 1);
            return unit;
        }
    }
}
