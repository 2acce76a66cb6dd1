package account.settings;

import android.os.Parcel;
import android.os.Parcelable;

import app.requests.details.DelegatingCallback;
import app.requests.details.ParcelCreator;

import args.ArgHolderBase;

import l7.i_2;

/**
 * Holds one flag and delegates its parcel writing to that flag.
 */
public final class ParcelableFlagHolder extends ArgHolderBase {

    public static final Parcelable.Creator<ParcelableFlagHolder> CREATOR = new ParcelCreator(14);

    public final ParcelableFlag flag;

    public ParcelableFlagHolder(ParcelableFlag parcelableFlag) {
        super();
        i_2.f(parcelableFlag, "arg");
        this.flag = parcelableFlag;
    }

    @Override
    public final b4.c_2 toSource() {
        DelegatingCallback delegatingCallback = new DelegatingCallback(16, this);
        return new b4.c_2(delegatingCallback);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        i_2.f(parcel, "out");
        // The holder writes nothing of its own, so its parcel layout is exactly the flag's layout.
        this.flag.writeToParcel(parcel, i);
    }
}
