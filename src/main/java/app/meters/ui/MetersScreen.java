/*
 * Wraps a MetersArg so the navigation layer can open the tab container. createScreen makes a fresh
 * RequestTask on each call, and the parcel form is just the argument's own fields.
 */
package app.meters.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgHolderBase;
import app.ui.navigation.RequestTask;

import settings.TaskDispatcher;

/**
 * Opens a menu entry's own tab container (house, apartment, organization from the More screen):
 * TaskDispatcher 21 builds the ServiceTabsFragment with arg under "arg_value".
 */
public final class MetersScreen extends ArgHolderBase {
    public static final Parcelable.Creator<MetersScreen> CREATOR = new Parcelable.Creator<MetersScreen>() {
        @Override
        public MetersScreen createFromParcel(Parcel in) {
            // No wrapper data is written, so reading goes straight to MetersArg's creator; the two
            // formats must stay identical.
            return new MetersScreen(MetersArg.CREATOR.createFromParcel(in));
        }

        @Override
        public MetersScreen[] newArray(int size) {
            return new MetersScreen[size];
        }
    };

    public final MetersArg arg;

    public MetersScreen(MetersArg arg) {
        this.arg = arg;
    }

    @Override
    public RequestTask createScreen() {
        return new RequestTask(new TaskDispatcher(21, this));
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        this.arg.writeToParcel(out, flags);
    }
}
