/*
 * A Parcelable argument with no fields whose parcel form is the single int 1; its CREATOR is a
 * ParcelCreator built with 17.
 */
package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgBase;
import kotlin.jvm.internal.Intrinsics;
import app.requests.details.ParcelCreator;

public final class FlagParcelable extends ArgBase {
   public static final Parcelable.Creator<FlagParcelable> CREATOR = new ParcelCreator(17);

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      out.writeInt(1);
   }
}
