/*
 * Single-argument callback that holds a kind and a MetersPresenter and handles the results of
 * meter loads, refreshes and submissions. Kinds 0, 2, 4 and 6 receive a success value, and kinds
 * 1, 3, 5 and any kind above 6 receive a Throwable. The pairs are used as 0 and 1 for the first
 * load, 2 and 3 for a refresh, 4 and 5 for the reload after a save, and 6 and 7 for the save
 * itself. Success handlers store the model in presenter.details and push it to the view, and error
 * handlers pass the Throwable to onBaseError, most of them after setting a state.
 */
package meters2;

import kotlin.Unit;

import mainscreen.MainActivityAction;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.client.ViewState;
import notifications.AppNotifications;
import app.flavor.MoneyFormatProvider;
import app.selratra.ru.selratra.R;
import app.selratra.ru.selratra.domain.models.meters.Answer;
import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import presentation.model.MetersPresentationModel;

import presenters.RateAppPresenter;

import ru.selratra.sdk.uikit.view.AppNotificationView;

import ru.selratra.sdk.uikit.thememanager.DarkTheme;

public final class MetersCallback extends Lambda implements Function1 {
    public final int kind;
    public final MetersPresenter presenter;

    public MetersCallback(MetersPresenter presenter, int kind) {
        super(1);
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        switch(kind) {
            case 0:
                MetersPresentationModel it = (MetersPresentationModel)value;
                Intrinsics.checkNotNullParameter(it, "it");
                // Kind 0 with meters sets state 4 and shows them. With no meters but some messages
                // it sets state 9 and still shows the model, so the messages appear. With neither
                // it sets state 6 and leaves details as they were.
                boolean empty = it.meters.isEmpty();
                MetersPresenter presenter = this.presenter;
                if (empty) {
                    if (((List)it.messages).isEmpty()) {
                        presenter.setState(6);
                    } else {
                        presenter.setState(9);
                        presenter.details = it;
                        MetersFragment fragment = (MetersFragment)presenter.getView();
                        if (fragment != null) {
                            fragment.showMeters(it);
                        }
                    }
                } else {
                    presenter.details = it;
                    presenter.setState(4);
                    MetersFragment fragment = (MetersFragment)presenter.getView();
                    if (fragment != null) {
                        fragment.showMeters(it);
                    }
                }

                return Unit.INSTANCE;
            case 1:
                // Kind 1: a failed first load shows state 2 and then reports through onBaseError.
                Throwable it2 = (Throwable)value;
                Intrinsics.checkNotNullParameter(it2, "it");
                MetersPresenter presenter2 = this.presenter;
                presenter2.setState(2);
                presenter2.onBaseError(it2);
                return Unit.INSTANCE;
            case 2:
                MetersPresentationModel it3 = (MetersPresentationModel)value;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Kinds 2 and 4 treat an empty meter list as state 6 whether or not there are
                // messages, unlike kind 0, and keep the previous details.
                boolean empty2 = it3.meters.isEmpty();
                MetersPresenter presenter3 = this.presenter;
                if (empty2) {
                    presenter3.setState(6);
                } else {
                    presenter3.details = it3;
                    presenter3.setState(4);
                    MetersFragment fragment = (MetersFragment)presenter3.getView();
                    if (fragment != null) {
                        fragment.showMeters(it3);
                    }
                }

                return Unit.INSTANCE;
            case 3:
                Throwable it4 = (Throwable)value;
                Intrinsics.checkNotNullParameter(it4, "it");
                MetersPresenter presenter4 = this.presenter;
                // Map the current state to the state shown after the error
                switch(presenter4.state) {
                    // For example, a refresh started from state 4 moves to 5, so an error here
                    // returns it to 4; a state other than 3, 5 or 7 is left unchanged.
                    case 3:
                        presenter4.setState(2);
                        break;
                    case 5:
                        presenter4.setState(4);
                        break;
                    case 7:
                        presenter4.setState(6);
                }

                presenter4.onBaseError(it4);
                return Unit.INSTANCE;
            case 4:
                MetersPresentationModel it5 = (MetersPresentationModel)value;
                Intrinsics.checkNotNullParameter(it5, "it");
                boolean empty3 = it5.meters.isEmpty();
                MetersPresenter presenter5 = this.presenter;
                if (empty3) {
                    presenter5.setState(6);
                } else {
                    presenter5.details = it5;
                    presenter5.setState(4);
                    MetersFragment fragment = (MetersFragment)presenter5.getView();
                    if (fragment != null) {
                        fragment.showMeters(it5);
                    }
                }

                return Unit.INSTANCE;
            case 5:
                Throwable it6 = (Throwable)value;
                Intrinsics.checkNotNullParameter(it6, "it");
                // Kind 5 leaves the state alone because kind 6 sets it to 4 when it starts this
                // reload.
                this.presenter.onBaseError(it6);
                return Unit.INSTANCE;
            case 6:
                Answer it7 = (Answer)value;
                Intrinsics.checkNotNullParameter(it7, "it");
                MetersPresenter presenter6 = this.presenter;
                // The saved answer starts a reload handled by kinds 4 and 5, then sets state 4
                // right away without waiting for that reload.
                presenter6.safeSubscribe(presenter6.buildRequest(), new MetersCallback(presenter6, 4), new MetersCallback(presenter6, 5));
                presenter6.setState(4);
                Fragment screen = (MetersFragment)presenter6.getView();
                if (screen != null) {
                    String text = it7.getMessage();
                    Intrinsics.checkNotNullParameter(text, "text");
                    FragmentActivity host = screen.requireActivity();
                    // The confirmation banner appears only when the fragment's host is
                    // MainActivity; otherwise the answer message is not shown.
                    if (host instanceof MainActivity) {
                        MainActivity activity = (MainActivity)host;
                        AppNotificationView notificationView = (AppNotificationView)activity._$_findCachedViewById(R.id.app_notification_view);
                        Intrinsics.checkNotNullExpressionValue(notificationView, "app_notification_view");
                        Integer icon = 2131231251;
                        // The colour id depends on whether the activity's current theme is a
                        // DarkTheme.
                        Integer color = activity.getAppThemeCurrent() instanceof DarkTheme ? 2131099679 : 2131099678;
                        RateAppPresenter rateAppPresenter = activity.rateAppPresenter;
                        // An unset rateAppPresenter throws here, so showNotification is never
                        // reached.
                        if (rateAppPresenter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("rateAppPresenter");
                            throw (RuntimeException)null;
                        }

                        MainActivityAction action = new MainActivityAction(activity, 2);
                        AppNotifications.showNotification(notificationView, icon, text, "counters_values_saved", color, rateAppPresenter, MoneyFormatProvider.unitAction, action);
                    }
                }

                return Unit.INSTANCE;
            default:
                // Every kind above 6 lands here: a failed save goes back to state 4 and reports
                // the error.
                Throwable it8 = (Throwable)value;
                Intrinsics.checkNotNullParameter(it8, "it");
                MetersPresenter presenter8 = this.presenter;
                presenter8.setState(4);
                presenter8.onBaseError(it8);
                return Unit.INSTANCE;
        }
    }
}
