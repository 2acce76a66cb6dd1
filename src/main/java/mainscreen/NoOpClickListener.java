/*
 * A click listener where no type changes anything: type 0 only reads the activity's static marker,
 * and other types return at once.
 */
package mainscreen;

import android.view.View;

import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity;

public final class NoOpClickListener implements View.OnClickListener {
    public final int type;

    public NoOpClickListener(int i) {
        this.type = i;
    }

    private final void ignoreClick(View view) {}

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                {
                    int initMarker = MainActivity.initMarker;
                    return;
                }
            default:
                return;
        }
    }
}
