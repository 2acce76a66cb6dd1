/*
 * A no-argument action bound to the main activity, where the type fixed at construction picks what
 * invoke does. Types 0 and 1 both hand push-unavailability handling to the push presenter along
 * with the current theme. Type 2 opens the rate-app dialogs, and any other type flips a shared
 * toggle controller. Every branch returns Unit.
 */
package mainscreen;

import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity;

import controls.ToggleController;

import dialogs.RateAppDialogs;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityAction extends Lambda implements Function0 {
    public final int type;
    public final MainActivity activity;

    public MainActivityAction(MainActivity mainActivity, int i) {
        super(0);
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                mainActivity.getPushPresenter().handlePushNotAvailable(mainActivity, mainActivity.getAppThemeCurrent());
                return unit;
            case 1:
                mainActivity.getPushPresenter().handlePushNotAvailable(mainActivity, mainActivity.getAppThemeCurrent());
                return unit;
            case 2:
                {
                    // A type-0 callback passes whatever comment the dialog returns to the
                    // activity's rate-app presenter.
                    MainActivityCallback commentCallback = new MainActivityCallback(mainActivity, 0);
                    FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                    RateAppDialogs.show(mainActivity, supportFragmentManager, commentCallback);
                    return unit;
                }
            default:
                try {
                    ToggleController controller = com.bumptech.glide.c_2.a;
                    // A null controller makes this branch do nothing; otherwise its active state
                    // is inverted.
                    if (controller != null) {
                        if (controller.isActive()) {
                            controller.deactivate();
                        } else {
                            controller.activate();
                        }
                    }
                } catch (Exception e) {
                    // Any exception from the toggle is reported as a long toast showing its
                    // message instead of propagating.
                    Toast.makeText(mainActivity, e.getMessage(), 1).show();
                }
                return unit;
        }
    }
}
