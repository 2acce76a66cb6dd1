package tracking;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.internal.measurement.f1_2;

/**
 * The app's news event bus: an event posted here (a news item read or changed) reaches the
 * receivers registered for "action_news_details" (the news list and the main screen's badges).
 */
public final class Tracker {
    public static final String ACTION_NEWS_DETAILS = "action_news_details";

    public Tracker(int kind) {
    }

    public static void post(Object event) {
        // The event goes with the broadcast under "extra_value", as the receivers read it.
        LocalBroadcastManager.getInstance(f1_2.u()).sendBroadcast(new Intent(ACTION_NEWS_DETAILS).putExtra("extra_value", (java.io.Serializable) event));
    }

    public static void publish(Object event) {
        post(event);
    }
}
