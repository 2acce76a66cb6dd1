/*
 * A one-argument callback bound to the main activity, where the type picks how the argument is
 * read. Type 0 takes a rating comment and forwards it to the rate-app presenter. Any other type
 * takes a push-handling action and applies it to the activity: it reopens the app, finishes the
 * activity, or passes the action's menu item index to the bottom navigation as the item id to
 * select. Every branch returns Unit.
 */
package mainscreen;

import app.selratra.ru.selratra.fcm.PushHandlingActivity;
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import presenters.RateAppPresenter;

public final class MainActivityCallback extends Lambda implements Function1 {
    public final int type;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int i) {
        super(1);
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                {
                    String comment = (String) obj;
                    // A null comment throws here, before the presenter is read.
                    Intrinsics.checkNotNullParameter(comment, "comment");
                    RateAppPresenter rateAppPresenter = mainActivity.rateAppPresenter;
                    // The presenter is assigned after the activity is built; if it is read before
                    // that, an uninitialized-property exception is thrown instead of anything
                    // being sent.
                    if (rateAppPresenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rateAppPresenter");
                        throw null;
                    }
                    rateAppPresenter.sendComment(comment);
                    return unit;
                }
            default:
                {
                    // A null action throws at the check below; if it is not a Subscriber.Action,
                    // the cast throws.
                    PushHandlingActivity.Subscriber.Action action = (PushHandlingActivity.Subscriber.Action) obj;
                    Intrinsics.checkNotNullParameter(action, "action");
                    // Reopen takes priority over close, close over a tab to show; an action asking
                    // for none leaves the activity untouched.
                    if (action.isRequireReopenApp()) {
                        int initMarker = MainActivity.initMarker;
                        mainActivity.reopenApp();
                    } else if (action.isRequireCloseApp()) {
                        mainActivity.finish();
                    } else if (action.getMenuItemIndex() != null) {
                        ((com.google.android.material.bottomnavigation.BottomNavigationView) mainActivity.findViewById(app.selratra.ru.selratra.R.id.main_bottom_navigation_view)).setSelectedItemId(action.getMenuItemIndex());
                    }
                    return unit;
                }
        }
    }
}
