/*
 * Two-argument click handler for splash alert dialogs; the first argument is the DialogInterface
 * and the second is unused. The variant picks the action: restart the splash screen, run the
 * go-to-application request chain, open the store page, or re-run flavor setup. Every branch
 * cancels the dialog, and view actions run only while the presenter still has a view attached.
 */
package splash;

import createrequest.ActionDispatcher;

import android.content.DialogInterface;

import app.selratra.ru.selratra.presentation.ui.activities.splash.SplashScreenActivity;

import app.requests.details.MappingLambda;


import calls.UseCaseCallable;

import io.reactivex.Single;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;


import kotlin.jvm.internal.Lambda;

import services.AppVersionPresenter;
import services.ResultMapper;

public final class SplashDialogClickListener extends Lambda implements Function2 {
    public final int variant;
    /**
     * Presenter whose view and use case the branches read.
     */
    public final SplashPresenter presenter;

    public SplashDialogClickListener(SplashPresenter splashPresenter, int variant) {
        super(2);
        this.variant = variant;
        this.presenter = splashPresenter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        SplashPresenter splashPresenter = this.presenter;
        switch (i) {
            // Variant 0 restarts the splash screen if a view is attached, then cancels the dialog.
            case 0:
                DialogInterface dialogInterface = (DialogInterface) obj;
                SplashView view = (SplashView) splashPresenter.getView();
                if (view != null) {
                    ((SplashScreenActivity) view).restartSplashScreen();
                }
                dialogInterface.cancel();
                break;
            case 1:
                DialogInterface dialogInterface2 = (DialogInterface) obj;
                AppVersionPresenter appVersionPresenter = splashPresenter.goToApplicationUseCase;
                // Builds a Single from the use case callable, then adds two flatMap stages through
                // ResultMapper variants 0 and 1; nothing runs until safeSubscribe subscribes.
                final UseCaseCallable useCaseCallable = new UseCaseCallable(2, appVersionPresenter);
                final Single callableSource = Single.fromCallable(useCaseCallable);
                ResultMapper resultMapper = new ResultMapper(appVersionPresenter, 0);
                final ActionDispatcher actionDispatcher = new ActionDispatcher(10, resultMapper);
                final Single observable = callableSource.flatMap(actionDispatcher);
                ResultMapper resultMapper2 = new ResultMapper(appVersionPresenter, 1);
                final ActionDispatcher actionDispatcher2 = new ActionDispatcher(11, resultMapper2);
                // On completion the reference calls navigateNext, and errors go to the presenter's
                // onError reference. The dialog is cancelled right after subscribing, not after
                // the chain finishes.
                splashPresenter.safeSubscribe(observable.flatMapCompletable(actionDispatcher2), new CheckPinCodeReference(0, splashPresenter, SplashPresenter.class, "checkPinCode", "checkPinCode()V", 1), new MappingLambda(1, splashPresenter, SplashPresenter.class, "onError", "onError(Ljava/lang/Throwable;)V", 15));
                dialogInterface2.cancel();
                break;
            case 2:
                DialogInterface dialogInterface3 = (DialogInterface) obj;
                SplashView view2 = (SplashView) splashPresenter.getView();
                if (view2 != null) {
                    ((SplashScreenActivity) view2).openPlayStore();
                }
                dialogInterface3.cancel();
                break;
            default:
                // This branch cancels the dialog first and then re-runs flavor setup, the reverse
                // of the order used by the other branches.
                DialogInterface dialogInterface4 = (DialogInterface) obj;
                dialogInterface4.cancel();
                SplashView view3 = (SplashView) splashPresenter.getView();
                if (view3 != null) {
                    SplashScreenActivity.initFlavor((SplashScreenActivity) view3);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
