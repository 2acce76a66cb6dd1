/*
 * Runs one of three follow-up actions for the documents list, picked by the mode fixed at
 * construction, and returns Unit. Mode 0 shows a string resource as a message on the fragment.
 * Mode 1 passes a PageLoadAction to the presenter's page through onAvailable. Every other mode
 * asks the presenter to load documents.
 */
package app.docs;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import helpers.MessageHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionCallback extends Lambda implements Function0 {
  public final int mode;
  public final DocsListFragment fragment;

  public ActionCallback(DocsListFragment fragment, int mode) {
    super(0);
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {

    switch(mode) {
      case 0: {
        DocsListFragment fragment = this.fragment;
        String text = fragment.getString(2131820895);
        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.messa…n_to_downloading_waiting)");
        MessageHelper.showMessage(fragment, text, null, null, 253);
        return Unit.INSTANCE;
      }
      case 1: {
        DocsListPresenter presenter = this.fragment.getDocsListPresenter();

        presenter.page.onAvailable(new PageLoadAction(presenter, 6, true, 0));
        return Unit.INSTANCE;
      }
      default:
        this.fragment.getDocsListPresenter().loadDocs(3);
        return Unit.INSTANCE;
    }
  }
}
