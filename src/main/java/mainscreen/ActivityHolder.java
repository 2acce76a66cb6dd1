package mainscreen;

import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity;

import listeners.ActivityCallback;
import listeners.ActivityListener;

/**
 * Holds the activity as both an ActivityListener and an ActivityCallback; it declares no behaviour
 * of its own.
 */
public final class ActivityHolder implements ActivityListener, ActivityCallback {
    public final MainActivity activity;

    public ActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
