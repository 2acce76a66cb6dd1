package app.selratra.biometric;

import android.os.Parcel;
import android.os.Parcelable;

import app.requests.details.ParcelCreator;

import common.Strings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Carries the fingerprint screen mode (1..3) and an optional text argument.
 */
public final class FingerprintModeParcel implements Parcelable {
    public static final Parcelable.Creator<FingerprintModeParcel> CREATOR = new ParcelCreator(9);
    public final String modeArg;
    public final int modeKind;
    public final String modeArgText;
    public final int mode;

    public FingerprintModeParcel(int i, String str) {
        // The mode is checked under both parameter names before it is stored.
        Strings.checkParameter(i, "_mode");
        Strings.checkParameter(i, "mode");
        this.modeKind = i;
        this.modeArg = str;
        this.mode = i;
        this.modeArgText = str;
    }

    /**
     * The step the PIN screen is at: checking the current PIN to switch the lock off, entering a
     * new one, or confirming the one entered first (modeArg).
     */
    public final PinOp getOperation() {
        if (this.modeKind == PinMode.LOGIN) {
            return PinOp.CHECK;
        }
        return this.modeArg == null || this.modeArg.isEmpty() ? PinOp.ENTER : PinOp.CONFIRM;
    }

    @Override
    public final int describeContents() {
        // Returns -1 rather than the usual 0.
        return -1;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        String string;
        // the mode is written by its name; any value outside 1..3 fails
        switch (this.mode) {
            case 1:
                string = "TURN_ON";
                break;
            case 2:
                string = "TURN_OFF";
                break;
            case 3:
                string = "CHANGE";
                break;
            default:
                throw null;
        }
        out.writeString(string);
        // The text is written after the mode name, so a reader must take them in that order; it
        // may be null.
        out.writeString(this.modeArgText);
    }
}
