/*
 * Base class for presenters that keeps a nullable view and a CompositeDisposable of RxJava
 * subscriptions. safeSubscribe runs a Single or Completable off the main thread, delivers its
 * result on the Android main thread and records the subscription, so detach or
 * clearCompositeDisposable cancels every pending one. onBaseError turns a failure into at most one
 * view action: a login redirect, the connection-error screen, or a text shown through
 * TraceLogger.showMessage$default. Each view call there is preceded by a null check, so errors
 * that arrive after detach do nothing.
 */
package Y0;

import okhttp3.ResponseBody;

import retrofit2.Response;

import app.selratra.ru.selratra.domain.models.exception.SelratraException;
import app.selratra.ru.selratra.presentation.app.BaseApp;

import callbacks.ActionAdapter;

import io.reactivex.exceptions.CompositeException;

import java.util.Iterator;
import java.util.List;

import retrofit2.HttpException;

import services.StringResources;

import ui.TraceLogger;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class BasePresenter {

    public static final String NETWORK_ERROR = "Unable to resolve host \"api.example\": No address associated with hostname";
    public static final PresenterCompanion Companion = new PresenterCompanion();
    /**
     * Substrings that mark a connection failure; onBaseError searches a plain error message for
     * each of them, ignoring case, so "Read Timeout" counts because it contains "timeout".
     */
    public static final List<String> networkErrorComponentsOfMessage;
    /**
     * Null until attach and again after detach; every use in onBaseError goes through a local copy
     * that is checked for null first.
     */
    private AppealView view;
    /**
     * Cleared rather than disposed, so it keeps accepting new subscriptions after a detach and a
     * later attach.
     */
    private final CompositeDisposable compositeDisposable;

    public BasePresenter() {
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * Rejects a null view; use setView to clear the view without also cancelling subscriptions.
     */
    public void attach(AppealView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
    }

    public final AppealView getView() {
        return view;
    }

    public final void setView(AppealView view) {
        this.view = view;
    }

    /**
     * clear disposes each held subscription but leaves the container usable, whereas dispose would
     * make every later add dispose its argument at once.
     */
    public void detach() {
        view = null;
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
        }
    }

    public final void add(Disposable disposable) {
        Intrinsics.checkNotNullParameter(disposable, "disposable");
        compositeDisposable.add(disposable);
    }

    /**
     * Cancels all held subscriptions as detach does, but keeps the current view attached.
     */
    public final void clearCompositeDisposable() {
        CompositeDisposable snapshot = compositeDisposable;
        if (snapshot.isDisposed()) {
            return;
        } else {
            snapshot.clear();
        }
    }

    public final void onBaseError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (error instanceof SelratraException) {
            // These four cases all send the user to login, e.g. any SelratraException with code 401.
            if (SelratraException.Companion.getSESSION_ID_ERROR().contains(String.valueOf(error.getMessage()))) {
                AppealView view = this.view;
                if (view != null) {
                    view.goToLoginScreen();
                    return;
                }
            } else if (String.valueOf(error.getMessage()).equals("Token not be empty")) {
                AppealView view = this.view;
                if (view != null) {
                    view.goToLoginScreen();
                    return;
                }
            } else if (String.valueOf(error.getMessage()).equals("rpc error: code = Unknown desc = Unexpected Organization-Id or Account-Id")) {
                AppealView view = this.view;
                if (view != null) {
                    view.goToLoginScreen();
                    return;
                }
            } else if (((SelratraException) error).getCode() == 401) {
                AppealView view = this.view;
                if (view != null) {
                    view.goToLoginScreen();
                    return;
                }
            } else if (StringsKt.startsWith(StringsKt.trim(String.valueOf(error.getMessage())).toString(), "file type is not allowed", true)) {
                AppealView view = this.view;
                if (view != null) {
                    BaseApp app = BaseApp.instance;
                    String allowedTypes = StringResources.getString(2131820744, "BaseApp.instance.getStri\u2026file_type_is_not_allowed)");
                    TraceLogger.showMessage$default(view, allowedTypes, null, null, 253);
                    return;
                }
            } else {
                // Any other SelratraException shows its message as is.
                AppealView view = this.view;
                if (view != null) {
                    TraceLogger.showMessage$default(view, String.valueOf(error.getMessage()), null, null, 253);
                    return;
                }
            }
        } else if (error instanceof HttpException) {
            // The raw text of the HTTP error body becomes the message; when there is no response
            // or no error body, a fixed default string resource is shown instead.
            Response<?> response = ((HttpException) error).response();
            ResponseBody body;
            String message;
            if (response != null && (body = response.errorBody()) != null) {
                // A failed body read is rethrown unchecked and leaves onBaseError without showing
                // anything.
                try { message = body.string(); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
            } else {
                BaseApp app = BaseApp.instance;
                message = StringResources.getString(2131820737, "BaseApp.instance.getString(R.string.error_default)");
            }

            AppealView view = this.view;
            if (view != null) {
                TraceLogger.showMessage$default(view, message, null, null, 253);
                return;
            }
        } else {
            // This path never consults networkErrorComponentsOfMessage, so a wrapped timeout shows
            // a text message rather than the connection-error screen.
            if (error instanceof CompositeException) {
                CompositeException compositeError = (CompositeException) error;
                Iterable<?> exceptions = compositeError.getExceptions();
                Intrinsics.checkNotNullExpressionValue(exceptions, "error.exceptions");
                Iterator<?> iterator = exceptions.iterator();
                // First HttpException among the wrapped errors, if any
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!(candidate instanceof HttpException));

                Throwable httpError = (Throwable) candidate;
                // When an HttpException is found, its body text or the default string is shown
                // exactly as for a bare HttpException, and the other wrapped errors are ignored.
                if (httpError != null) {
                    Response<?> response = ((HttpException) httpError).response();
                    ResponseBody body;
                    String message;
                    if (response != null && (body = response.errorBody()) != null) {
                        try { message = body.string(); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                    } else {
                        BaseApp app = BaseApp.instance;
                        message = StringResources.getString(2131820737, "BaseApp.instance.getString(R.string.error_default)");
                    }

                    AppealView view = this.view;
                    if (view != null) {
                        TraceLogger.showMessage$default(view, message, null, null, 253);
                        return;
                    }
                }

                // Reached when no wrapped error is an HttpException; the composite's own message
                // text is then shown.
                AppealView view = this.view;
                if (view != null) {
                    String message = compositeError.getMessage();
                    Intrinsics.checkNotNullExpressionValue(message, "error.message");
                    TraceLogger.showMessage$default(view, message, null, null, 253);
                    return;
                }

                return;
            }

            String errorMessage = String.valueOf(error.getMessage());
            List<String> components = networkErrorComponentsOfMessage;
            boolean connectionError = false;
            if (components == null || !components.isEmpty()) {
                Iterator<String> iterator = components.iterator();

                // Stops at the first substring found; for a message such as "connect Timeout" the
                // first two entries are tried and the third one matches.
                while (iterator.hasNext()) {
                    String component = iterator.next();
                    if (StringsKt.contains(errorMessage, component, true)) {
                        connectionError = true;
                        break;
                    }
                }
            }

            if (connectionError) {
                AppealView view = this.view;
                if (view != null) {
                    view.showErrorInternetConnection();
                }
                return;
            }

            AppealView view = this.view;
            if (view != null) {
                TraceLogger.showMessage$default(view, errorMessage, null, null, 253);
            }
        }
    }

    /**
     * Subscribes on Schedulers.io() and delivers on the Android main thread, so onSuccess and
     * onError run on the main thread; neither is routed through onBaseError unless the caller does
     * so.
     */
    public final <T> void safeSubscribe(Single<T> source, Function1 onSuccess, Function1 onError) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        // Subscribe on one scheduler, observe on the other, keep the subscription for disposal
        Scheduler scheduler = Schedulers.io();
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        Single<T> subscribedOn = source.subscribeOn(scheduler);
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        if (observeScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Single<T> observedOn = subscribedOn.observeOn(observeScheduler);
        // Kinds 1 and 2 only pick a branch in ConsumerAdapter.accept; each branch passes the value
        // to the callback unchanged.
        ConsumerAdapter successConsumer = new ConsumerAdapter(onSuccess, 1);
        ConsumerAdapter errorConsumer = new ConsumerAdapter(onError, 2);
        Disposable observer = observedOn.subscribe(successConsumer, errorConsumer);
        // Recording the Disposable is what lets detach cancel the work, so onSuccess and onError
        // are not called after a detach.
        compositeDisposable.add(observer);
    }

    /**
     * Same threading as the Single overload, with onError wrapped in a kind-0 ConsumerAdapter and
     * onCompletable in an ActionAdapter.
     */
    public final void safeSubscribe(Completable completable, Function0 onCompletable, Function1 onError) {
        Intrinsics.checkNotNullParameter(completable, "<this>");
        Intrinsics.checkNotNullParameter(onCompletable, "onCompletable");
        Intrinsics.checkNotNullParameter(onError, "onError");
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        // Subscribe on one scheduler, observe on the other, keep the subscription for disposal
        Scheduler scheduler = Schedulers.io();
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        Scheduler observeScheduler = AndroidSchedulers.mainThread();
        if (observeScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        ActionAdapter completeAction = new ActionAdapter(8, onCompletable);
        ConsumerAdapter errorConsumer = new ConsumerAdapter(onError, 0);
        Disposable observer;
        // Both nested blocks treat failures alike: a NullPointerException passes through
        // untouched, a fatal error is rethrown by throwIfFatal, and anything else is reported to
        // RxJavaPlugins.onError and then thrown as a NullPointerException whose cause is the
        // original. The subscription is added only if subscribe returned normally.
        try {
            Completable observedOn = completable.subscribeOn(scheduler).observeOn(observeScheduler);
            try {
                observer = observedOn.subscribe(completeAction, errorConsumer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                RxJavaPlugins.onError(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                wrapped.initCause(e);
                throw wrapped;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(e);
            throw wrapped;
        }
        compositeDisposable.add(observer);
    }

    static {
        // Three entries, checked in this order by onBaseError; adding an entry widens what counts
        // as a connection error for every presenter.
        networkErrorComponentsOfMessage = CollectionsKt.listOf(new String[]{
                "Unable to resolve host",
                "No address associated with hostname",
                "timeout"});
    }
}
