/*
 * Parcelable screen argument that wraps a FlagParcelable. writeToParcel delegates to it, so both
 * write the same parcel form, and createScreen returns a RequestTask whose DelegatingCallback,
 * built with 23, holds this holder. Its CREATOR is a ParcelCreator built with 18.
 */
package app.profile;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgHolderBase;
import kotlin.jvm.internal.Intrinsics;
import app.ui.navigation.RequestTask;
import app.requests.details.DelegatingCallback;
import app.requests.details.ParcelCreator;

public final class WrappedParcelable extends ArgHolderBase {
   public static final Parcelable.Creator<WrappedParcelable> CREATOR = new ParcelCreator(18);
   public final FlagParcelable wrapped;

   public WrappedParcelable(FlagParcelable arg) {
      Intrinsics.checkNotNullParameter(arg, "arg");
      this.wrapped = arg;
   }

   @Override
   public RequestTask createScreen() {
      DelegatingCallback callback = new DelegatingCallback(23, this);
      return new RequestTask(callback);
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      this.wrapped.writeToParcel(out, flags);
   }
}
