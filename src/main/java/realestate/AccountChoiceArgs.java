/*
 * A Parcelable screen argument that carries one flag saying whether an account may be chosen. It
 * is written to a parcel as a single int and compared by value.
 */
package realestate;

import android.os.Parcel;
import android.os.Parcelable;

import app.requests.details.ParcelCreator;

import app.args.ArgBase;

import kotlin.jvm.internal.Intrinsics;

public final class AccountChoiceArgs extends ArgBase {
    public static final Parcelable.Creator<AccountChoiceArgs> CREATOR = new ParcelCreator(19);
    public final boolean canChoosingAccount;

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The flag is written as 1 for true and 0 for false, so the parcel holds exactly one int.
        out.writeInt((int)(this.canChoosingAccount ? 1 : 0));
    }

    public AccountChoiceArgs(boolean canChoosingAccount) {
        this.canChoosingAccount = canChoosingAccount;
    }

   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof AccountChoiceArgs)) {
            return false;
         }

         AccountChoiceArgs args = (AccountChoiceArgs)other;
         if(this.canChoosingAccount != args.canChoosingAccount) {
            return false;
         }
      }

      return true;
   }

   /**
    * The hash is 1 for true and 0 for false, consistent with equals, which compares only the flag.
    */
   public int hashCode() {
      byte hash;
      if(!this.canChoosingAccount) {
         hash = 0;
      } else {
         hash = 1;
      }

      return hash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Arg(canChoosingAccount=");
      builder.append(this.canChoosingAccount);
      builder.append(')');
      return builder.toString();
   }

}
