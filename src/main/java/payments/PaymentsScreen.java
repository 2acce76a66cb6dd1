/*
 * A navigation entry holding a PaymentsArg, whose parcel form is exactly the arg's. createScreen
 * hands RequestTask a factory that builds the payment history fragment and its arguments.
 */
package payments;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.args.ArgHolderBase;
import app.ui.navigation.RequestTask;

import paymentshistory.PaymentsHistoryFragment;

/**
 * Opens the payment history screen from the More screen's "payments_history" row, with arg under
 * "arg_value".
 */
public final class PaymentsScreen extends ArgHolderBase {
    public static final Parcelable.Creator<PaymentsScreen> CREATOR = new Parcelable.Creator<PaymentsScreen>() {
        @Override
        public PaymentsScreen createFromParcel(Parcel in) {
            // Reads the arg's single int directly, because writeToParcel writes nothing else;
            // changing either side breaks restoring.
            return new PaymentsScreen(PaymentsArg.CREATOR.createFromParcel(in));
        }

        @Override
        public PaymentsScreen[] newArray(int size) {
            return new PaymentsScreen[size];
        }
    };

    public final PaymentsArg arg;

    public PaymentsScreen(PaymentsArg arg) {
        this.arg = arg;
    }

    @Override
    public RequestTask createScreen() {
        return new RequestTask(factory -> {
            Fragment fragment = new PaymentsHistoryFragment();
            Bundle bundle = new Bundle();
            // Copies the boolean into a Serializable PaymentsHistoryParams under "ARG_VALUE", the
            // key that PaymentsHistoryLambda kind 0 reads back. Each call of the factory makes a
            // new fragment and a new bundle.
            bundle.putSerializable("ARG_VALUE", new paymentshistory.PaymentsHistoryParams(this.arg.canChoosingAccount));
            fragment.setArguments(bundle);
            return fragment;
        });
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        this.arg.writeToParcel(out, flags);
    }
}
