/*
 * A click listener bound to the main activity. Type 0 opens the accounts screen as a dialog
 * through the activity, and any other type acts like a back press. The back-press path checks that
 * the activity is non-null and throws if it is not.
 */
package mainscreen;

import android.view.View;

import app.selratra.ru.selratra.presentation.ui.activities.main.MainActivity;

import accounts.AccountsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                {
                    int initMarker = MainActivity.initMarker;
                    // A new AccountsFragment is created on each click.
                    mainActivity.showDialog(new AccountsFragment());
                    return;
                }
            default:
                {
                    int initMarker = MainActivity.initMarker;
                    Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                    mainActivity.onBackPressed();
                    return;
                }
        }
    }
}
