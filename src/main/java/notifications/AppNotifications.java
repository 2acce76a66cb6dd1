/*
 * A single static entry point binds a CardItem to the view. It reads the next-prompt time from the
 * rate-app presenter's stored preferences and adds the rating question only once that time has
 * come. It then wires the like or dislike click to the presenter together with the tag, and
 * finally binds both button callbacks.
 */
package notifications;

import app.flavor.DispatchLambda;
import app.ui.CardItem;
import app.ui.RateByLikesValue;

import com.google.android.gms.internal.measurement.f1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import presenters.RateAppPresenter;

import ru.selratra.sdk.uikit.view.AppNotificationView;

/**
 * The card a form screen shows once what it sent was saved ("appeal created", "request created"):
 * icon, text and colour, onSecondAction and onAction on its buttons. While the rate-app prompt is
 * due (RATE_APP_NEXT_DATE passed or never set) the card also asks for a like or dislike, which
 * goes to the server with the tag (DispatchLambda kind 0).
 */
public final class AppNotifications {
    private AppNotifications() {
    }

    public static void showNotification(AppNotificationView view, Integer icon, String text, String tag, Integer color,
                                        RateAppPresenter rateAppPresenter, Function0 onSecondAction, Function0 onAction) {
        // A missing key reads as 0, which any current time has passed, so the prompt appears until
        // a later next date is stored.
        long nextDate = rateAppPresenter.storage.getPreferences().getLong("RATE_APP_NEXT_DATE", 0L);
        // A null rating leaves the card without a rating question.
        RateByLikesValue rating = System.currentTimeMillis() >= nextDate
                ? new RateByLikesValue(view.getContext().getString(app.selratra.ru.selratra.R.string.rate_app_question), color)
                : null;
        // Mask 12 leaves the action and second-action titles unset, so the view shows its default
        // action text.
        CardItem item = new CardItem(icon, text, null, null, rating, color, 12);
        view.setOnClickActionRateByLikes((Function1) new DispatchLambda(0, rateAppPresenter, tag));
        view.bind(item, onSecondAction, onAction);
        f1_2.j0(view, true, false, 4);
    }
}
