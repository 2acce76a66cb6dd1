/*
 * Rebuilds parcelable argument and model objects from a Parcel and allocates typed arrays for
 * them, with the int kind choosing which type one instance serves. Each branch of createFromParcel
 * reads fields in a fixed order. Wrapper types read their one nested value through the nested
 * type's own CREATOR, so a holder's parcel data is exactly its content's parcel data. Nullable
 * numbers are stored as an int presence flag, followed by the value only when the flag is
 * non-zero, and booleans are stored as an int where any non-zero value means true. newArray and
 * createFromParcel use the same numbering, so a kind names the same type in both.
 */
package app.requests.details;

import android.os.Parcel;
import android.os.Parcelable;

import account.settings.ParcelableFlag;
import account.settings.ParcelableFlagHolder;
import app.account.arg.ArgHolder;
import app.account.arg.ChoosingAccountArg;
import app.selratra.biometric.BiometricEmptyParcelable;
import app.selratra.biometric.BiometricEmptyWrapper;
import app.selratra.biometric.FingerprintModeParcel;
import app.selratra.biometric.FingerprintModeWrapper;
import app.selratra.flow.ConstantParcelable;
import app.selratra.flow.WrappedParcelable;
import app.selratra.ru.selratra.domain.models.payments.PaymentLink;
import app.selratra.ru.selratra.fcm.Push;
import app.profile.FlagParcelable;
import app.selratra.ru.selratra.domain.models.appeals.AppealDetailModel;
import marketplace.models.ServiceModel;
import marketplace.models.CategoryModel;
import marketplace.fragments.DetailsArg;
import marketplace.fragments.ServiceRoute;
import marketplace.fragments.MainCategoryArg;
import marketplace.fragments.MainCategoryRoute;
import app.selratra.ru.selratra.domain.models.marketplace.services.IconTextModel;
// import options.FragmentArg;
// import options.FragmentArgHolder;
// import paymentlist.PaymentItem;
import presentation.models.StatusPresentationModel;
import receipts2.PushReceiptParams;
import realestate.AccountChoiceArgs;
import realestate.AccountChoiceFragmentArgs;
import app.status.StatusViewModel;
import webpage.PaymentLinkArg;
import webpage.PaymentLinkScreen;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed per instance, so a CREATOR built with one kind can rebuild only that one type.
     */
    public final int kind;

    public ParcelCreator(int i) {
        this.kind = i;
    }

    /**
     * Returns an array of i null entries of the kind's element type, and a negative i throws
     * NegativeArraySizeException. Every kind without its own case gets a PushReceiptParams array.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new RequestArg[i];
            case 1:
                return new RequestSessionArg[i];
            case 2:
                return new PaymentLinkArg[i];
            case 3:
                return new PaymentLinkScreen[i];
            /* Left out of the build: types 4, 5 and 26 (options.FragmentArg/FragmentArgHolder, paymentlist.PaymentItem) exist nowhere and nothing uses these types.
            case 4:
                return new FragmentArg[i];
            case 5:
                return new FragmentArgHolder[i];
            */
            case 6:
                return new StatusPresentationModel[i];
            case 7:
                return new ConstantParcelable[i];
            case 8:
                return new WrappedParcelable[i];
            case 9:
                return new FingerprintModeParcel[i];
            case 10:
                return new FingerprintModeWrapper[i];
            case 11:
                return new BiometricEmptyParcelable[i];
            case 12:
                return new BiometricEmptyWrapper[i];
            case 13:
                return new ParcelableFlag[i];
            case 14:
                return new ParcelableFlagHolder[i];
            case 15:
                return new ChoosingAccountArg[i];
            case 16:
                return new ArgHolder[i];
            case 17:
                return new FlagParcelable[i];
            case 18:
                return new app.profile.WrappedParcelable[i];
            case 19:
                return new AccountChoiceArgs[i];
            case 20:
                return new AccountChoiceFragmentArgs[i];
            case 21:
                return new MainCategoryArg[i];
            case 22:
                return new MainCategoryRoute[i];
            case 23:
                return new DetailsArg[i];
            case 24:
                return new ServiceRoute[i];
            case 25:
                return new StatusViewModel[i];
            /* Left out of the build: type 26, see above.
            case 26:
                return new PaymentItem[i];
            */
            case 27:
                return new CategoryModel[i];
            case 28:
                return new ServiceModel[i];
            default:
                return new PushReceiptParams[i];
        }
    }

    /**
     * Reads must follow the exact order and types in which the object was written, since a Parcel
     * carries no field names. One extra or missing read shifts every later field.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Declared once at the top; each is assigned and used inside only one branch.
        int mode;
        Long optionalId;
        Long orgId;
        Integer optionalNumber;
        boolean flag;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The AppealDetailModel comes first and is read by its own CREATOR, which must
                // consume exactly its own fields before the ids.
                AppealDetailModel appealDetailModel = AppealDetailModel.CREATOR.createFromParcel(parcel);
                // If the presence flag is 0, the id is null and no long follows; otherwise a long
                // follows. For example, the values 1 and 42 give orgId 42, while a lone 0 gives
                // null and the next read starts at the account flag.
                if (parcel.readInt() == 0) {
                    orgId = null;
                } else {
                    orgId = Long.valueOf(parcel.readLong());
                }
                Long accountId = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                // The notification string is read last, after both ids. The constructor takes the
                // ids first, then the string, then the model, which differs from the read order.
                return new RequestArg(orgId, accountId, parcel.readString(), appealDetailModel);
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new RequestSessionArg(RequestArg.CREATOR.createFromParcel(parcel));
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PaymentLinkArg(PaymentLink.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PaymentLinkScreen(PaymentLinkArg.CREATOR.createFromParcel(parcel));
            /* Left out of the build: types 4 and 5 (options.FragmentArg/FragmentArgHolder) exist nowhere and nothing uses these types.
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new FragmentArg(parcel.readInt() != 0);
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new FragmentArgHolder(FragmentArg.CREATOR.createFromParcel(parcel));
            */
            case 6:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so these inline reads take a long, then
                // a string, then an int.
                return new StatusPresentationModel(parcel.readLong(), parcel.readString(), parcel.readInt());
            case 7:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The int is read and discarded only to move past it. The no-argument constructor
                // takes nothing from it, but skipping this read would misalign anything read after
                // it.
                parcel.readInt();
                return new ConstantParcelable();
            case 8:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new WrappedParcelable(ConstantParcelable.CREATOR.createFromParcel(parcel));
            case 9:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String modeName = parcel.readString();
                if (modeName == null) {
                    // A null name is rejected with NullPointerException before any matching.
                    throw new NullPointerException("Name is null");
                }
                // Maps the name to a number: "TURN_ON" gives 1, "TURN_OFF" gives 2 and "CHANGE"
                // gives 3. Matching is exact and case-sensitive, and any other name throws
                // IllegalArgumentException carrying that name.
                if (modeName.equals("TURN_ON")) {
                    mode = 1;
                } else if (modeName.equals("TURN_OFF")) {
                    mode = 2;
                } else {
                    if (!modeName.equals("CHANGE")) {
                        throw new IllegalArgumentException("No enum constant ru.selratra.sdk.uikit.pinpad.fragment.InputPinCodeFragment.PinCodeMode.".concat(modeName));
                    }
                    mode = 3;
                }
                // A second string is read after the mode name.
                return new FingerprintModeParcel(mode, parcel.readString());
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new FingerprintModeWrapper(FingerprintModeParcel.CREATOR.createFromParcel(parcel));
            case 11:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Skips a single int, as kind 7 does.
                parcel.readInt();
                return new BiometricEmptyParcelable();
            case 12:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new BiometricEmptyWrapper(BiometricEmptyParcelable.CREATOR.createFromParcel(parcel));
            case 13:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Skips a single int, as kind 7 does.
                parcel.readInt();
                return new ParcelableFlag();
            case 14:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ParcelableFlagHolder(ParcelableFlag.CREATOR.createFromParcel(parcel));
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The boolean is stored as an int, so any non-zero value, such as 1 or -1, gives
                // true.
                return new ChoosingAccountArg(parcel.readInt() != 0);
            case 16:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ArgHolder(ChoosingAccountArg.CREATOR.createFromParcel(parcel));
            case 17:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Skips a single int, as kind 7 does.
                parcel.readInt();
                return new FlagParcelable();
            case 18:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new app.profile.WrappedParcelable(FlagParcelable.CREATOR.createFromParcel(parcel));
            case 19:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AccountChoiceArgs(parcel.readInt() != 0);
            case 20:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new AccountChoiceFragmentArgs(AccountChoiceArgs.CREATOR.createFromParcel(parcel));
            case 21:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new MainCategoryArg(IconTextModel.CREATOR.createFromParcel(parcel));
            case 22:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new MainCategoryRoute(MainCategoryArg.CREATOR.createFromParcel(parcel));
            case 23:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // The string comes before the nested ServiceModel, so the ServiceModel's fields
                // start right after it.
                return new DetailsArg(parcel.readString(), ServiceModel.CREATOR.createFromParcel(parcel));
            case 24:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ServiceRoute(DetailsArg.CREATOR.createFromParcel(parcel));
            case 25:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String valueName = parcel.readString();
                // If the flag is 0, the number is null and nothing more is read; otherwise the
                // next int is the value.
                if (parcel.readInt() == 0) {
                    optionalNumber = null;
                } else {
                    optionalNumber = Integer.valueOf(parcel.readInt());
                }
                return new StatusViewModel(valueName, optionalNumber);
            /* Left out of the build: type 26 (paymentlist.PaymentItem) exists nowhere and nothing uses it.
            case 26:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Field order is long, two strings, a nested NamedValue, then a string.
                return new PaymentItem(parcel.readLong(), parcel.readString(), parcel.readString(), StatusViewModel.CREATOR.createFromParcel(parcel), parcel.readString());
            */
            case 27:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String categoryTitle = parcel.readString();
                // Two ints follow the title, then the element count, then that many ServiceModel
                // records, each read by ServiceModel's CREATOR.
                int firstCount = parcel.readInt();
                int secondCount = parcel.readInt();
                int size = parcel.readInt();
                // A negative size makes the ArrayList constructor throw IllegalArgumentException
                // before any element is read, and 0 gives an empty list. A size of 2 reads exactly
                // two ServiceModel records.
                ArrayList arrayList = new ArrayList(size);
                for (int index = 0; index != size; index++) {
                    arrayList.add(ServiceModel.CREATOR.createFromParcel(parcel));
                }
                return new CategoryModel(categoryTitle, firstCount, secondCount, arrayList);
            case 28:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads in argument order: a long, three strings, an int used as a boolean, then a
                // string.
                return new ServiceModel(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString());
            // Every kind without its own case rebuilds a PushReceiptParams.
            default:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int firstValue = parcel.readInt();
                int secondValue = parcel.readInt();
                if (parcel.readInt() != 0) {
                    flag = true;
                } else {
                    flag = false;
                }
                // The two optional Longs use the same flag-then-value rule; the second is decoded
                // inline in the constructor call, after the first.
                if (parcel.readInt() == 0) {
                    optionalId = null;
                } else {
                    optionalId = Long.valueOf(parcel.readLong());
                }
                // The last field is a Java-serialized value cast to Push, so a value of any other
                // class fails with ClassCastException.
                return new PushReceiptParams(firstValue, secondValue, flag, optionalId, parcel.readInt() != 0 ? Long.valueOf(parcel.readLong()) : null, (Push) parcel.readSerializable());
        }
    }
}
