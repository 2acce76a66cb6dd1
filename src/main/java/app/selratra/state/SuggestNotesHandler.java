/*
 * Function1 that receives a page of suggestion strings for the transport form; caseIndex picks the
 * target list. Case 0 passes the strings to the brand suggestion list. If that list goes from
 * hidden or empty to visible with content, it triggers a fragment action. The default case
 * converts the strings to SuggestItems in the view's notes list, shows the notes list and wires
 * its paging. The append flag decides whether a page extends the current content or replaces it.
 * The default case needs the view's value to have been set by PassCreateHandler's form handling
 * first.
 */
package app.selratra.state;

import app.selratra.ru.selratra.presentation.ui.view.PassTransportVisitInfoV2View;
import app.selratra.ru.selratra.presentation.ui.view.SuggestListView;

import form.ContentThemeValue;
import form.PassTransportVisitInfoCallback;
import form.SuggestItem;
import form.VisitInfoHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.selratra.sdk.uikit.thememanager.Theme;

public final class SuggestNotesHandler extends Lambda implements Function1 {
	public final int caseIndex;
	public final PassTransportCreateFragment presenter;
	public final boolean append;

	public SuggestNotesHandler(int caseIndex, PassTransportCreateFragment fragment, boolean append) {
		super(1);
		this.caseIndex = caseIndex;
		this.presenter = fragment;
		this.append = append;
	}

	@Override
	public final Object invoke(Object input) {
		switch (caseIndex) {
			case 0: {
				List list = (List) input;
				Intrinsics.checkNotNullParameter(list, "notes");
				PassTransportCreateFragment fragment = presenter;
				SuggestListView before = ((PassTransportVisitInfoV2View) fragment.findCachedViewById(2131297140)).transportInputView.brandSuggestListView;
				// 0 is View.VISIBLE. The list counts as shown only when it is visible and has
				// content, and this state is captured before the update for comparison.
				int wasShown = before.getVisibility() == 0 && !before.getContent().isEmpty() ? 1 : 0;
				((PassTransportVisitInfoV2View) fragment.findCachedViewById(2131297140)).transportInputView.showSuggestions(append, list);
				SuggestListView after = ((PassTransportVisitInfoV2View) fragment.findCachedViewById(2131297140)).transportInputView.brandSuggestListView;
				int isShown = after.getVisibility() == 0 && !after.getContent().isEmpty() ? 1 : 0;
				// The action runs only on the change from not shown to shown. Later pages that
				// arrive while the list is already shown do not repeat it, and any exception the
				// action throws is swallowed.
				if (wasShown == 0 && isShown != 0) {
					PassTransportActions action = new PassTransportActions(fragment, 14);
					try {
						action.invoke();
					} catch (Exception e) {
					}
				}
				return Unit.INSTANCE;
			}
			default: {
				Iterable iterable = (List) input;
				Intrinsics.checkNotNullParameter(iterable, "notes");
				PassTransportVisitInfoV2View view = (PassTransportVisitInfoV2View) presenter.findCachedViewById(2131297140);
				SuggestListView notesSuggestView = view.notesSuggestView;
				ContentThemeValue formValue = view.value;
				if (formValue != null) {
					Theme theme = formValue.theme;
					ArrayList list = view.notes;
					// When append is false the previous notes are dropped. When it is true the new
					// page is added after them.
					if (!append) list.clear();
					ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
					int index = 0;
					for (Object note : iterable) {
						int next = index + 1;
						// The index turns negative only after more than Integer.MAX_VALUE items,
						// and then it throws.
						if (index < 0) {
							CollectionsKt.throwIndexOverflow();
							throw null;
						}
						String s = (String) note;
						items.add(new SuggestItem(s, false, theme));
						index = next;
					}
					list.addAll(items);
					notesSuggestView.setVisibility(0);
					// The list passed here is the accumulated notes, not just this page, so
					// earlier pages stay visible when appending.
					SuggestListView.setItems(view.notesSuggestView, list, new VisitInfoHandler(view, 4), 2);
					notesSuggestView.setOnPaging(new PassTransportVisitInfoCallback(view, 2));
					return Unit.INSTANCE;
				} else {
					// Reached when the view's value was never assigned, which is the case if the
					// form has not been bound yet.
					Intrinsics.throwUninitializedPropertyAccessException("value");
					throw null;
				}
			}
		}
	}
}
