package settings.details;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgHolderBase;
import app.ui.navigation.RequestTask;

import kotlin.jvm.internal.Intrinsics;

import marketplace.fragments.RefreshCallback;

/**
 * Opens the settings details screen: RefreshCallback 26 builds SettingsDetailsFragment with the
 * arguments under "arg_value".
 */
public final class ItemArgsHolder extends ArgHolderBase {
    public static final Parcelable.Creator<ItemArgsHolder> CREATOR = new Parcelable.Creator<ItemArgsHolder>() {
        @Override
        public ItemArgsHolder createFromParcel(Parcel source) {
            return new ItemArgsHolder(ItemArgs.CREATOR.createFromParcel(source));
        }

        @Override
        public ItemArgsHolder[] newArray(int size) {
            return new ItemArgsHolder[size];
        }
    };
    public final ItemArgs arg;

    public ItemArgsHolder(ItemArgs arg) {
        Intrinsics.checkNotNullParameter(arg, "arg");
        this.arg = arg;
    }

    @Override
    public final RequestTask createScreen() {
        return new RequestTask(new RefreshCallback(26, this));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        this.arg.writeToParcel(parcel, flags);
    }
}
