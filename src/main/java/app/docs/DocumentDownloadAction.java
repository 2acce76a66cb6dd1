package app.docs;

import tasks.ScrollToPosition;

import lang.Unit;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.selratra.ru.selratra.domain.models.document.Document;

import network.tls.UrlUtils;

import permissions.PermissionRequester;

import observables.PermissionObservable;

import observers.PermissionSubscriber;

import app.requests.details.DelegatingCallback;

import functions.Function1;

import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Mode 0 starts a document download. Any other mode takes a list position and scrolls to it once
 * the view is posted.
 */
public final class DocumentDownloadAction extends Lambda implements Function1 {
  public final int mode;
  public final DocsListFragment fragment;

  public DocumentDownloadAction(DocsListFragment fragment, int mode) {
    super(1);
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(final Object value) {

    switch(mode) {
      case 0: {
        Document document = (Document)value;

        Intrinsics.checkNotNullParameter(document, "it");
        DocsListFragment va = this.fragment;

        DocsListPresenter presenter = va.getPresenter();
        FragmentActivity activity = va.requireActivity();

        String url = UrlUtils.toFullUrl(document.getLink());
        String title = document.getTitle();
        String mime = document.getMimeType();
        ActionCallback action = new ActionCallback(va, 0);

        // From API 32 on, the download starts right away without asking for
        // WRITE_EXTERNAL_STORAGE. Below that, the permission is requested first and the download
        // runs from the subscriber.
        boolean buildAboveT = Build.VERSION.SDK_INT >= 32;

        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(mime, "mimeType");

        if (buildAboveT) {
          // The waiting message is shown before the download starts.
          action.invoke();
          presenter.downloadFile(activity, url, title, mime);
        }
        else {

          PermissionRequester rxPermissions = presenter.rxPermissions;
          String androidPermISSIONWriteExternalStorage =
                  "android.permission.WRITE_EXTERNAL_STORAGE";

          // Throws when rxPermissions has not been set before the first download below API 32.
          if(rxPermissions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
            throw null;
          } else {

            PermissionObservable observable =
                    rxPermissions.request(androidPermISSIONWriteExternalStorage);

            AttachmentLambda action_ =
                    new AttachmentLambda(action, presenter, activity, url, title, mime, 0);

            DelegatingCallback actionCB =
                    new DelegatingCallback(21, action_);

            PermissionSubscriber rxPermissionSubscriber = new PermissionSubscriber(actionCB);
            observable.subscribe(rxPermissionSubscriber);
            // The subscription is handed to the presenter, which keeps it.
            presenter.add(rxPermissionSubscriber);
          }

        }
        return Unit.INSTANCE;
      }

      default: {
        int position = ((Number) value).intValue();
        DocsListFragment fragment_ = this.fragment;
        View view_ = fragment_.getView();

        // With no fragment view, the scroll request is dropped.
        if(view_ != null) {
          view_.post(new ScrollToPosition(position, 1, fragment_));
        }
        return Unit.INSTANCE;
      }
    }
  }
}
