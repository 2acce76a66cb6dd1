/*
 * No-argument callback bound to a splash activity whose variant picks one action: finish the
 * activity, run the flag-checked view setting, or ask the activity's presenter to fetch the
 * flavor. It returns Unit in every case.
 */
package splash;

import app.selratra.ru.selratra.presentation.ui.activities.splash.SplashScreenActivity;

import kotlin.Unit;

import ext.ActivityRunner;

import form.ViewSettingAction;

import form.ui.RequiredFlagSetter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

public final class SplashActionsFunction extends Lambda implements Function0 {
    public final int variant;
    public final SplashScreenActivity activity;

    public SplashActionsFunction(SplashScreenActivity splashScreenActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = splashScreenActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        SplashScreenActivity splashScreenActivity = this.activity;
        switch (i) {
            case 0:
                // Exceptions from finish are caught and dropped, so the callback still completes
                // and returns Unit.
                try {
                    splashScreenActivity.finish();
                    break;
                } catch (Exception unused) {
                    break;
                }
            case 1:
                // A new holder is made on each call; the view setting with first argument 0 runs
                // only if the flag is still false after RequiredFlagSetter has run.
                final Ref.BooleanRef flagHolder = new Ref.BooleanRef();
                ActivityRunner.run(splashScreenActivity, new RequiredFlagSetter(flagHolder, 12));
                if (!flagHolder.element) {
                    ActivityRunner.run(splashScreenActivity, new ViewSettingAction(0, 1));
                    break;
                }
                break;
            default:
                // Flavor fetching is handed to the presenter, which builds the version request and
                // subscribes to it.
                SplashPresenter splashPresenter = splashScreenActivity.presenter;
                splashPresenter.fetchFlavor();
                break;
        }
        return Unit.INSTANCE;
    }
}
