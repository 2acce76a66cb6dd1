/*
 * Presenter for the splash screen. fetchFlavor zips a version request with a mapped local value,
 * passes the result through two ResultMapper stages, and on completion moves on through
 * navigateNext. navigateNext shows a fingerprint dialog when a PIN code is enabled and otherwise
 * starts the main activity. handleError turns a failure into an update prompt, a restart alert, a
 * move to the login screen, a connection error, or a plain message. Every view action first checks
 * that a view is still attached and does nothing otherwise.
 */
package splash;

import createrequest.ActionDispatcher;

import android.content.Intent;

import api.MetersApi;

import app.biometric.FingerprintDialogFragment;

import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.exception.SelratraException;
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity;
import app.selratra.ru.selratra.presentation.ui.activities.splash.SplashScreenActivity;

import app.requests.details.MappingLambda;


import io.reactivex.Single;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import com.google.android.gms.internal.measurement.ThemeUtils;

import dialogs.DialogExtensions;

import m8.DispatchLambda;

import java.util.List;

import mappers.HouseMapper;

import Y0.AppealView;
import Y0.BasePresenter;


import app.prefs.SharedPreferencesManager;

import kotlin.jvm.internal.Intrinsics;

import services.AppVersionPresenter;
import services.ResultMapper;


import kotlin.text.StringsKt;

public final class SplashPresenter extends BasePresenter {
    /**
     * Used here only for its context, to load dialog strings in handleError.
     */
    public final MetersApi resourceProvider;
    /**
     * Use case that builds the version and go-to-application request chains; the dialog listener
     * reads it as well.
     */
    public final AppVersionPresenter goToApplicationUseCase;
    public final SharedPreferencesManager sharedPreferencesManager;

    public SplashPresenter(MetersApi metersApi, AppVersionPresenter goToApplicationUseCase, SharedPreferencesManager sharedPreferencesManager) {
        this.resourceProvider = metersApi;
        this.goToApplicationUseCase = goToApplicationUseCase;
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

    /**
     * Static so that function references can call it with the presenter as receiver.
     */
    public static final void navigateNext(SplashPresenter splashPresenter) {
        // The PIN check comes first: with a PIN enabled, the main screen is not started here and
        // only the fingerprint dialog is shown, using the activity's theme.
        if (splashPresenter.sharedPreferencesManager.isPinCodeEnabled()) {
            SplashView view = (SplashView) splashPresenter.getView();
            if (view != null) {
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) view;
                splashScreenActivity.showDialog(new FingerprintDialogFragment(splashScreenActivity.getAppTheme()));
                return;
            }
            return;
        }
        SplashView view2 = (SplashView) splashPresenter.getView();
        if (view2 != null) {
            SplashScreenActivity splashScreenActivity2 = (SplashScreenActivity) view2;
            splashScreenActivity2.startActivity(new Intent(splashScreenActivity2, MainActivity.class));
        }
    }

    /**
     * Checks run in a fixed order and the first match wins. SelratraException messages are
     * compared exactly against known texts, and any other throwable is matched loosely against
     * network error fragments.
     */
    public static final void handleError(SplashPresenter splashPresenter, Throwable th) {
        AppealView view;
        MetersApi metersApi = splashPresenter.resourceProvider;
        if (th instanceof SelratraException) {
            String message = th.getMessage();
            // Exact text match; the dialog's restart button is handled by listener variant 0.
            if (Intrinsics.areEqual(message, "version is out of date")) {
                SplashView view2 = (SplashView) splashPresenter.getView();
                if (view2 != null) {
                    DialogExtensions.showAlert(view2, R.string.version_out_of_date_title, null, null, ThemeUtils.getAppContext().getString(R.string.txt_restart), new SplashDialogClickListener(splashPresenter, 0), 205);
                    return;
                }
                return;
            } else if (Intrinsics.areEqual(message, "there is a newer version")) {
                SplashView view3 = (SplashView) splashPresenter.getView();
                if (view3 == null) {
                    return;
                }
                String str = metersApi.context.getString(R.string.next_install_update);
                SplashDialogClickListener splashDialogClickListener = new SplashDialogClickListener(splashPresenter, 1);
                String str2 = metersApi.context.getString(R.string.update_button);
                // The dialog has two buttons: listener variant 1 runs the go-to-application
                // request, and variant 2 opens the store page.
                DialogExtensions.showAlert(view3, R.string.title_update, str, splashDialogClickListener, str2, new SplashDialogClickListener(splashPresenter, 2), 193);
                return;
            } else if (CollectionsKt.contains(CollectionsKt.listOf(new String[]{"Token not be empty", "User is not logged in", "rpc error: code = Unknown desc = Unexpected Organization-Id or Account-Id"}), message)) {
                view = splashPresenter.getView();
                if (view == null) {
                    return;
                }
                view.goToLoginScreen();
                return;
            } else if (CollectionsKt.contains(SelratraException.Companion.getSESSION_ID_ERROR(), message)) {
                view = splashPresenter.getView();
                if (view == null) {
                    return;
                }
                view.goToLoginScreen();
                return;
            } else if (((SelratraException) th).getCode() == 401) {
                view = splashPresenter.getView();
                if (view == null) {
                    return;
                }
                view.goToLoginScreen();
                return;
            } else {
                SplashView view4 = (SplashView) splashPresenter.getView();
                if (view4 != null) {
                    // Any other app error shows its message with a restart button handled by
                    // listener variant 3, which re-runs flavor setup.
                    DialogExtensions.showMessageAlert(view4, String.valueOf(th.getMessage()), ThemeUtils.getAppContext().getString(R.string.txt_restart), new SplashDialogClickListener(splashPresenter, 3), 205);
                    return;
                }
                return;
            }
        }
        // String.valueOf turns a null message into "null", so the lookups below never receive
        // null.
        String valueOf = String.valueOf(th.getMessage());
        List list = BasePresenter.networkErrorComponentsOfMessage;
        // Any known network error fragment in the message means a connection problem
        for (Object component : list) {
            // Case-insensitive substring match; a message that contains a listed fragment in any
            // letter case counts as a network failure.
            if (StringsKt.contains(valueOf, (String) component, true)) {
                AppealView view5 = splashPresenter.getView();
                if (view5 != null) {
                    view5.showErrorInternetConnection();
                    return;
                }
                return;
            }
        }
        SplashView view6 = (SplashView) splashPresenter.getView();
        if (view6 == null) {
            return;
        }
        // Fallback for errors that are not SelratraException and match no network fragment: the
        // message is shown with no button listener.
        DialogExtensions.showMessageAlert(view6, valueOf, null, null, 253);
    }

    /**
     * Builds the chain lazily: the version request and the callable are each wrapped by
     * wrapRequest, zipped, then mapped through ResultMapper variants 2 and 3; nothing runs until
     * safeSubscribe subscribes.
     */
    public final void fetchFlavor() {
        AppVersionPresenter appVersionPresenter = this.goToApplicationUseCase;
        final Single versionSource = appVersionPresenter.wrapRequest(appVersionPresenter.repository.api.getVersion("android_interuyut"));
        final Single callableSource = Single.fromCallable(new HouseMapper(1));
        final Single mappedSource = appVersionPresenter.wrapRequest(callableSource);
        final DispatchLambda dispatchLambda = new DispatchLambda(18, appVersionPresenter, false);
        final Single zippedSource = Single.zip(versionSource, mappedSource, new ActionDispatcher(15, dispatchLambda));
        ResultMapper resultMapper = new ResultMapper(appVersionPresenter, 2);
        final ActionDispatcher actionDispatcher = new ActionDispatcher(12, resultMapper);
        final Single observable = zippedSource.flatMap(actionDispatcher);
        ResultMapper resultMapper2 = new ResultMapper(appVersionPresenter, 3);
        final ActionDispatcher actionDispatcher2 = new ActionDispatcher(13, resultMapper2);
        // Completion calls navigateNext through the reference, and errors go to the onError
        // reference.
        safeSubscribe(observable.flatMapCompletable(actionDispatcher2), new CheckPinCodeReference(0, this, SplashPresenter.class, "checkPinCode", "checkPinCode()V", 0), new MappingLambda(1, this, SplashPresenter.class, "onError", "onError(Ljava/lang/Throwable;)V", 14));
    }
}
