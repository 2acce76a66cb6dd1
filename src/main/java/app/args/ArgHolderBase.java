/*
 * Subclasses supply the parcel writing and the screen factory; describeContents returns 0, so no
 * file descriptors are declared.
 */
package app.args;

import android.os.Parcelable;

import app.ui.navigation.RequestTask;

/**
 * The arguments of a screen that can be opened from anywhere (BaseActivity, a tab's container):
 * createScreen gives the task that builds the screen's fragment.
 */
public abstract class ArgHolderBase implements Parcelable {

    public abstract RequestTask createScreen();

    @Override
    public int describeContents() {
        return 0;
    }
}
