/*
 * A lambda that holds a long id and a target object whose type depends on the kind. Kind 0 treats
 * the target as the details fragment and the argument as a reason string. It builds a Completable
 * through the refuse presenter's service and repository, wraps it, and subscribes with a success
 * handler and an error handler. The default kind treats the target as the create/edit
 * RequestsPresenter. It removes the attached file whose id matches, then calls a RequestsCallback
 * on the presenter's current form if one exists.
 */
package app.requests.details;

import app.files.FilePresentationModel;

import repository.RequestFormParser;

import app.flavor.SwitchFunction;
import app.dispatch.LambdaDispatcher;



import createrequest.RequestsCallback;
import createrequest.RequestsPresenter;

import services.RequestCallback;
import services.RequestsService;

import app.selratra.ru.selratra.domain.models.request.create_edit.RequestForm;

import java.util.ArrayList;
import java.util.Iterator;

public final class FormUpdateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    /**
     * In kind 0 this is the request id passed to recallRequest; in the default kind it is compared
     * against the ids of the attached files.
     */
    public final long requestId;
    /**
     * Must be a RequestDetailsFragment for kind 0 and a RequestsPresenter otherwise; a mismatch
     * fails with ClassCastException in invoke.
     */
    public final Object target;

    public FormUpdateLambda(int i, long j, Object obj) {
        super(1);
        this.kind = i;
        this.target = obj;
        this.requestId = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "value");
                dashboard.RequestsPresenter refusePresenter = ((RequestDetailsFragment) this.target).getRefusePresenter();
                RequestsService requestsService = refusePresenter.requestsUseCase;
                // Calling getClass only forces a null check on the receiver: a null service,
                // repository or Completable throws NullPointerException here.
                requestsService.getClass();
                RequestFormParser dataSource = requestsService.repository;
                dataSource.getClass();
                // The repository's lastId and lastTime are passed along with the request id and
                // the reason text.
                io.reactivex.Completable refuseAppeal = dataSource.cache.recallRequest(dataSource.lastId, dataSource.lastTime, this.requestId, str);
                // Attached through doOnComplete, so the callback runs only when the Completable
                // completes without error.
                RequestCallback callback = new RequestCallback(requestsService, 0);
                refuseAppeal.getClass();
                // The flow is wrapped twice before subscribing, and both handlers are built on the
                // same refuse presenter.
                refusePresenter.safeSubscribe(requestsService.wrapFlow(requestsService.createCachedFlow(refuseAppeal.doOnComplete(callback))), new SwitchFunction(6, refusePresenter, false), new LambdaDispatcher(4, refusePresenter));
                return kotlin.Unit.INSTANCE;
            default:
                // The form argument is only checked for null; the form used below comes from the
                // presenter.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((RequestForm) obj, "$this$withForm");
                RequestsPresenter presenter = (RequestsPresenter) this.target;
                ArrayList arrayList = presenter.attachedFiles;
                Iterator iterator = arrayList.iterator();
                // Linear search for the first file whose id equals requestId; for example, ids [7,
                // 9] with requestId 9 give index 1, and no match leaves index at -1.
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    } else if (((FilePresentationModel) iterator.next()).id == this.requestId) {
                        break;
                    } else {
                        index++;
                    }
                }
                // Nothing is removed or refreshed when no file matched.
                if (index >= 0 && index <= kotlin.collections.CollectionsKt.getLastIndex(arrayList)) {
                    arrayList.remove(index);
                    RequestsCallback formCallback = new RequestsCallback(presenter, 1);
                    RequestForm requestForm = presenter.form;
                    // The callback runs only when the presenter already holds a form; otherwise
                    // the file is removed with no further update.
                    if (requestForm != null) {
                        formCallback.invoke(requestForm);
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
