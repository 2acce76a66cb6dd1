/*
 * A parcelable navigation argument that holds NewsParams. createScreen returns a task that builds
 * the news fragment with the params serialized under "arg_value", which FragmentCallback kind 0
 * reads back. The params travel through the parcel as one Serializable: writeToParcel writes it
 * and CREATOR reads it back, so the two must stay in step.
 */
package news;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.args.ArgHolderBase;
import app.ui.navigation.RequestTask;

/**
 * Opens the news screen from the More screen's "news" row, with its parameters under "arg_value".
 */
public final class FlagWrapper extends ArgHolderBase {
    public static final Parcelable.Creator<FlagWrapper> CREATOR = new Parcelable.Creator<FlagWrapper>() {
        @Override
        public FlagWrapper createFromParcel(Parcel in) {
            return new FlagWrapper((NewsParams) in.readSerializable());
        }

        @Override
        public FlagWrapper[] newArray(int size) {
            return new FlagWrapper[size];
        }
    };

    public final NewsParams arg;

    public FlagWrapper(NewsParams arg) {
        this.arg = arg;
    }

    @Override
    public RequestTask createScreen() {
        // The fragment is built only when the task invokes this lambda, with a fresh bundle each
        // time; the factory argument is ignored.
        return new RequestTask(factory -> {
            Fragment fragment = new NewsFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("arg_value", this.arg);
            fragment.setArguments(bundle);
            return fragment;
        });
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeSerializable(this.arg);
    }
}
