package Y0;

import D8.N_2;

import U8.O_2;

import app.selratra.ru.selratra.domain.models.exception.SelratraException;
import app.selratra.ru.selratra.presentation.app.BaseApp;

import callbacks.ActionAdapter;

import com.google.android.gms.internal.measurement.f1_2;

import io.reactivex.exceptions.CompositeException;

import java.util.Iterator;
import java.util.List;

import retrofit2.HttpException;

import services.StringResources;

import ui.TraceLogger;

/**
 * Owns the attached view and every subscription registered through add or safeSubscribe; detach
 * drops both.
 */
public abstract class BasePresenter {

    /**
     * Contains the first two entries of networkErrorComponentsOfMessage as substrings.
     */
    public static final String NETWORK_ERROR = "Unable to resolve host \"api.example\": No address associated with hostname";
    public static final PresenterCompanion Companion = new PresenterCompanion();
    public static final List<String> networkErrorComponentsOfMessage;
    /**
     * Null before attach and after detach; every error path checks it and then does nothing.
     */
    private AppealView view;
    private final E6.a_2 compositeDisposable;

    public BasePresenter() {
        this.compositeDisposable = new E6.a_2();
    }

    public void attach(AppealView view) {
        l7.i_2.f(view, "view");
        this.view = view;
    }

    public final AppealView getView() {
        return view;
    }

    public final void setView(AppealView view) {
        this.view = view;
    }

    public void detach() {
        // View is cleared before disposal, so a result delivered meanwhile finds a null view.
        view = null;
        if (!compositeDisposable.m) {
            compositeDisposable.c();
        }
    }

    public final void add(E6.b_2 disposable) {
        l7.i_2.f(disposable, "disposable");
        compositeDisposable.d(disposable);
    }

    /**
     * Takes the held set under the lock but handles it after releasing the lock. The flag is
     * rechecked inside because another thread may set it between the two checks.
     */
    public final void clearCompositeDisposable() {
        E6.a_2 snapshot = compositeDisposable;
        if (snapshot.m) {
            return;
        } else {
            R6.g_2 resources;
            synchronized (snapshot) {
                if (snapshot.m) {
                    return;
                } else {
                    resources = snapshot.l;
                    snapshot.l = null;
                }
            }

            E6.a_2.f(resources);
        }
    }

    /**
     * Order matters: the first matching branch decides, and nothing is shown when the view is
     * null. A null message becomes the text "null" via String.valueOf, so the comparisons never
     * throw on it.
     */
    public final void onBaseError(Throwable error) {
        l7.i_2.f(error, "error");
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
            } else if (A8.o_2.v0(A8.o_2.C0(String.valueOf(error.getMessage())).toString(), "file type is not allowed", true)) {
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
            O_2 response = ((HttpException) error).m;
            N_2 body;
            String message;
            // No response or no body falls back to the default error string.
            if (response != null && (body = response.c) != null) {
                message = body.w();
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
            // For a composite, the first wrapped HttpException wins; otherwise the composite's own
            // message is shown.
            if (error instanceof CompositeException) {
                CompositeException compositeError = (CompositeException) error;
                Iterable<?> exceptions = compositeError.l;
                l7.i_2.e(exceptions, "error.exceptions");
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
                if (httpError != null) {
                    O_2 response = ((HttpException) httpError).m;
                    N_2 body;
                    String message;
                    if (response != null && (body = response.c) != null) {
                        message = body.w();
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

                // Also reached when an HttpException was found but the view is null; then nothing
                // is shown.
                AppealView view = this.view;
                if (view != null) {
                    String message = compositeError.m;
                    l7.i_2.e(message, "error.message");
                    TraceLogger.showMessage$default(view, message, null, null, 253);
                    return;
                }

                return;
            }

            // Remaining errors: a message matching any listed fragment shows the connection error
            // instead of the text.
            String errorMessage = String.valueOf(error.getMessage());
            List<String> components = networkErrorComponentsOfMessage;
            boolean connectionError = false;
            if (components == null || !components.isEmpty()) {
                Iterator<String> iterator = components.iterator();

                while (iterator.hasNext()) {
                    String component = iterator.next();
                    if (A8.o_2.X(errorMessage, component, true)) {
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
                // Returns even without a view, so a connection error never falls back to the raw
                // message.
                return;
            }

            AppealView view = this.view;
            if (view != null) {
                TraceLogger.showMessage$default(view, errorMessage, null, null, 253);
            }
        }
    }

    /**
     * Work is subscribed on U6.f.a and delivered on D6.b_2.a; a null delivery scheduler throws
     * NullPointerException. The observer joins the composite so detach disposes it.
     */
    public final <T> void safeSubscribe(C6.j_2<T> source, k7.b_2 onSuccess, k7.b_2 onError) {
        l7.i_2.f(source, "<this>");
        l7.i_2.f(onSuccess, "onSuccess");
        l7.i_2.f(onError, "onError");
        E6.a_2 compositeDisposable = this.compositeDisposable;
        // Subscribe on one scheduler, observe on the other, keep the subscription for disposal
        C6.i_2 scheduler = U6.f.a;
        I6.c_2.a(scheduler, "scheduler is null");
        O6.b_2 subscribedOn = new O6.b_2(5, source, scheduler);
        D6.e_2 observeScheduler = D6.b_2.a;
        if (observeScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        C6.j_2 observedOn = new O6.b_2(4, subscribedOn, observeScheduler);
        ConsumerAdapter successConsumer = new ConsumerAdapter(onSuccess, 1);
        ConsumerAdapter errorConsumer = new ConsumerAdapter(onError, 2);
        K6.b_2 observer = new K6.b_2(1, successConsumer, errorConsumer);
        // Subscribe first, then register; the observer itself is the disposable handle.
        observedOn.b(observer);
        compositeDisposable.d(observer);
    }

    /**
     * Same contract as the single variant, but the chain is wired by hand. Any failure during
     * wiring leaves the observer unregistered.
     */
    public final void safeSubscribe(C6.a_2 completable, k7.a_2 onCompletable, k7.b_2 onError) {
        l7.i_2.f(completable, "<this>");
        l7.i_2.f(onCompletable, "onCompletable");
        l7.i_2.f(onError, "onError");
        E6.a_2 compositeDisposable = this.compositeDisposable;
        // Subscribe on one scheduler, observe on the other, keep the subscription for disposal
        C6.i_2 scheduler = U6.f.a;
        I6.c_2.a(scheduler, "scheduler is null");
        D6.e_2 observeScheduler = D6.b_2.a;
        if (observeScheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        ActionAdapter completeAction = new ActionAdapter(8, onCompletable);
        ConsumerAdapter errorConsumer = new ConsumerAdapter(onError, 0);
        K6.b_2 observer = new K6.b_2(0, errorConsumer, completeAction);
        try {
            L6.c_2 observedOn = new L6.c_2(observer, observeScheduler);
            try {
                L6.c_2 subscribedOn = new L6.c_2(observedOn, completable);
                observedOn.a(subscribedOn);
                // Scheduling happens only after the observer chain is linked.
                E6.b_2 task = scheduler.b(subscribedOn);
                E6.c_2 sequentialDisposable = (E6.c_2) subscribedOn.n;
                H6.b_2.d(sequentialDisposable, task);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                f1_2.W(e);
                M8.d_2.u(e);
                NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                wrapped.initCause(e);
                throw wrapped;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            f1_2.W(e);
            M8.d_2.u(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            wrapped.initCause(e);
            throw wrapped;
        }
        // Reached only when wiring succeeded.
        compositeDisposable.d(observer);
    }

    static {
        // A match on any one fragment marks a connection error, so list order does not change the
        // result.
        networkErrorComponentsOfMessage = Z6.n_2.X(new String[]{
                "Unable to resolve host",
                "No address associated with hostname",
                "timeout"});
    }
}
