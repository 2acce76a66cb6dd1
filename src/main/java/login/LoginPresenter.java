/*
 * Presents the login screen. It holds the authorization and accounts use cases that the login
 * callbacks call through, and turns any failure from that flow into a message on the attached
 * LoginView. handleError is static and takes the presenter explicitly, so callbacks pass their
 * instance in; it returns without effect when no view is attached. It checks errors in order: HTTP
 * errors first, then SelratraException by exact message text, then any other throwable by matching
 * its message against known network-failure fragments.
 */
package login;

import kotlin.text.StringsKt;

import helpers.MessageHelper;

import okhttp3.ResponseBody;

import retrofit2.Response;

import Y0.AppealView;
import Y0.BasePresenter;

import app.selratra.ru.selratra.domain.models.exception.SelratraException;
import app.selratra.ru.selratra.presentation.app.BaseApp;
import app.selratra.ru.selratra.presentation.ui.activities.login.LoginActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import retrofit2.HttpException;

import services.AccountsUseCase;
import services.AuthorizationUseCase;
import services.StringResources;

public final class LoginPresenter extends BasePresenter {

    /**
     * Used by AccountsCallback to load the first account after login.
     */
    public final AccountsUseCase accountsUseCase;
    /**
     * Used by LoginClickHandler for the session renewer's authentication call and for
     * applySchedulers.
     */
    public final AuthorizationUseCase authorizationUseCase;

    public LoginPresenter(AuthorizationUseCase authorizationUseCase, AccountsUseCase accountsUseCase) {
        Intrinsics.checkNotNullParameter(authorizationUseCase, "authorizationUseCase");
        Intrinsics.checkNotNullParameter(accountsUseCase, "accountsUseCase");
        this.authorizationUseCase = authorizationUseCase;
        this.accountsUseCase = accountsUseCase;
    }

    /**
     * Routes an error to the view. For an HTTP error it shows the body's "message"; a
     * SelratraException whose text matches a known string goes to a field (1 for login, 2 for
     * password); other errors show a connection error or the raw text. Returns silently when no
     * view is attached.
     */
    public static final void handleError(LoginPresenter loginPresenter, Throwable th) {
        try {
            if (th instanceof HttpException) {
                Response error = ((HttpException) th).response();
                // An HttpException with no response or no error body shows nothing, so the user
                // only sees the loading indicator disappear.
                if (error != null) {
                    ResponseBody errorBody = error.errorBody();
                    if (errorBody == null) {
                        return;
                    }
                    // Non-JSON or a missing "message" falls back to the default error text.
                    String string;
                    try {
                        // errorBody.string() consumes the body stream, so the body can be read
                        // only once. For example, a body {"message":"Wrong code"} shows "Wrong
                        // code".
                        JSONObject jSONObject = new JSONObject(errorBody.string());
                        string = jSONObject.getString("message");
                    } catch (Exception e) {
                        string = StringResources.get(2131820714, "BaseApp.instance.getString(R.string.default_error)");
                    }
                    LoginView view = (LoginView) loginPresenter.getView();
                    if (view == null) {
                        return;
                    }
                    Intrinsics.checkNotNullExpressionValue(string, "json.getString(\"message\")");
                    MessageHelper.showMessage(view, string, null, null, 253);
                    return;
                }
                return;
            } else if (th instanceof SelratraException) {
                BaseApp app = BaseApp.instance;
                // Six strings are fetched up front; the default text is only a fallback. The first
                // of the other five whose text exactly equals the exception message decides the
                // field: login errors go to field 1 and password errors to field 2.
                String string2 = StringResources.get(2131820714, "BaseApp.instance.getString(R.string.default_error)");
                String string3 = StringResources.get(2131820740, "BaseApp.instance.getStri…string.error_empty_email)");
                String string4 = StringResources.get(2131820741, "BaseApp.instance.getStri…ing.error_empty_password)");
                String string5 = StringResources.get(2131820769, "BaseApp.instance.getStri…error_login_is_not_email)");
                String string6 = StringResources.get(2131820779, "BaseApp.instance.getStri…ing.error_wtong_password)");
                String string7 = StringResources.get(2131820778, "BaseApp.instance.getStri…string.error_wrong_login)");
                // These texts must stay identical to the messages LoginClickHandler puts into its
                // validation errors; otherwise the error falls through to the generic message.
                if (Intrinsics.areEqual(th.getMessage(), string3)) {
                    LoginView view2 = (LoginView) loginPresenter.getView();
                    if (view2 == null) {
                        return;
                    }
                    ((LoginActivity) view2).showFieldError(1, string3);
                    return;
                } else if (Intrinsics.areEqual(th.getMessage(), string5)) {
                    LoginView view3 = (LoginView) loginPresenter.getView();
                    if (view3 == null) {
                        return;
                    }
                    ((LoginActivity) view3).showFieldError(1, string5);
                    return;
                } else if (Intrinsics.areEqual(th.getMessage(), string4)) {
                    LoginView view4 = (LoginView) loginPresenter.getView();
                    if (view4 == null) {
                        return;
                    }
                    ((LoginActivity) view4).showFieldError(2, string4);
                    return;
                } else if (Intrinsics.areEqual(th.getMessage(), string6)) {
                    LoginView view5 = (LoginView) loginPresenter.getView();
                    if (view5 == null) {
                        return;
                    }
                    ((LoginActivity) view5).showFieldError(2, string6);
                    return;
                } else if (Intrinsics.areEqual(th.getMessage(), string7)) {
                    LoginView view6 = (LoginView) loginPresenter.getView();
                    if (view6 == null) {
                        return;
                    }
                    ((LoginActivity) view6).showFieldError(1, string7);
                    return;
                } else {
                    // An unmatched message is shown as a general message, and a null message falls
                    // back to the default error text.
                    LoginView view7 = (LoginView) loginPresenter.getView();
                    if (view7 == null) {
                        return;
                    }
                    String message2 = th.getMessage();
                    if (message2 == null) {
                        message2 = string2;
                    }
                    MessageHelper.showMessage(view7, message2, null, null, 253);
                    return;
                }
            }
            // String.valueOf turns a null message into the text "null", so an exception with no
            // message is shown as that word unless the word matches a fragment.
            String valueOf = String.valueOf(th.getMessage());
            List list = BasePresenter.networkErrorComponentsOfMessage;
            // messages that mention a known network failure are shown as a connection error
            if (list == null || !list.isEmpty()) {
                // Matching is a case-insensitive substring search that stops at the first fragment
                // found. For example, if the list held "timeout", the message "Read TIMEOUT" would
                // show the connection error instead of the text.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    if (StringsKt.contains((CharSequence) valueOf, (CharSequence) it.next(), true)) {
                        AppealView view8 = (LoginView) loginPresenter.getView();
                        if (view8 == null) {
                            return;
                        }
                        view8.showErrorInternetConnection();
                        return;
                    }
                }
            }
            LoginView view9 = (LoginView) loginPresenter.getView();
            if (view9 == null) {
                return;
            }
            MessageHelper.showMessage(view9, valueOf, null, null, 253);
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so no ClassCastException occurs. The method never returns
        // normally; its return type only lets callers write throw.
        throw (T) thrown;
    }
}
