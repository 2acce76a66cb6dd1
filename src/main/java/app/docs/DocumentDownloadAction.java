/*
 * Handles a one-argument event from the documents list according to its mode. In mode 0 the
 * argument is a Document: its link is expanded to a full URL, and the presenter downloads it
 * alongside the message from ActionCallback mode 0. Below API level 32 it first requests
 * WRITE_EXTERNAL_STORAGE and hands the result and the download arguments to AttachmentLambda. In
 * any other mode the argument is a list position that the fragment's view scrolls to.
 */
package app.docs;

import app.resources.ScrollToPosition;

import kotlin.Unit;

import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.selratra.ru.selratra.domain.models.document.Document;

import network.tls.UrlUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import app.requests.details.DelegatingCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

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

        DocsListPresenter presenter = va.getDocsListPresenter();
        FragmentActivity activity = va.requireActivity();

        String url = UrlUtils.toFullUrl(document.getLink());
        String title = document.getTitle();
        String mime = document.getMimeType();
        ActionCallback action = new ActionCallback(va, 0);

        // On API level 32 and above no storage permission is requested: the message is shown and
        // the download starts at once.
        boolean buildAboveT = Build.VERSION.SDK_INT >= 32;

        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(mime, "mimeType");

        if (buildAboveT) {
          action.invoke();
          presenter.downloadFile(activity, url, title, mime);
        }
        else {

          RxPermissions rxPermissions = presenter.rxPermissions;
          String androidPermISSIONWriteExternalStorage =
                  "android.permission.WRITE_EXTERNAL_STORAGE";

          // rxPermissions must be assigned before a download below API 32; otherwise this throws
          // an uninitialized-property exception.
          if(rxPermissions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
            throw null;
          } else {

            Observable observable =
                    rxPermissions.request(androidPermISSIONWriteExternalStorage);

            // The permission result goes through DelegatingCallback to AttachmentLambda, which
            // holds the message action and every download argument; the resulting subscription is
            // handed to the presenter via add.
            AttachmentLambda action_ =
                    new AttachmentLambda(action, presenter, activity, url, title, mime, 0);

            DelegatingCallback actionCB =
                    new DelegatingCallback(21, action_);

            Disposable rxPermissionSubscriber = observable.subscribe(actionCB);
            presenter.add(rxPermissionSubscriber);
          }

        }
        return Unit.INSTANCE;
      }

      default: {
        int position = ((Number) value).intValue();
        DocsListFragment fragment_ = this.fragment;
        View view_ = fragment_.getView();

        // A null view means the fragment has no view right now, so the scroll request is dropped;
        // post queues the scroll on the view's thread instead of running it immediately.
        if(view_ != null) {
          view_.post(new ScrollToPosition(position, 1, fragment_));
        }
        return Unit.INSTANCE;
      }
    }
  }
}
