/*
 * Navigation holder of the vote list. It keeps a VoteListArg, writes it to the parcel as one int,
 * rebuilds it from that int, and on createScreen wraps TaskDispatcher kind 23, with itself, in a
 * RequestTask.
 */
package vote;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgHolderBase;
import app.ui.navigation.RequestTask;

import kotlin.jvm.internal.Intrinsics;

import settings.TaskDispatcher;

/**
 * Screen holder of the vote list (vote/ui/VoteListFragment) opened from the "Other" tab; the
 * dispatcher builds the fragment with the argument under "arg_value".
 */
public final class VoteScreen extends ArgHolderBase {
    public static final Parcelable.Creator<VoteScreen> CREATOR = new Parcelable.Creator<VoteScreen>() {
        @Override
        public VoteScreen createFromParcel(Parcel in) {
            // Any non-zero int reads as true; this pairs with writeToParcel, which writes 1 or 0.
            return new VoteScreen(new VoteListArg(in.readInt() != 0));
        }

        @Override
        public VoteScreen[] newArray(int size) {
            return new VoteScreen[size];
        }
    };

    public final VoteListArg arg;

    public VoteScreen(VoteListArg arg) {
        // A null argument is rejected when the holder is constructed.
        Intrinsics.checkNotNullParameter(arg, "arg");
        this.arg = arg;
    }

    @Override
    public final RequestTask createScreen() {
        return new RequestTask(new TaskDispatcher(23, this));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.arg.canChoosingAccount ? 1 : 0);
    }
}
