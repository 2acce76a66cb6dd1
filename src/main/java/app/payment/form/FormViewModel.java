/*
 * Gathers the data a payment form needs into one Parcelable value, including nested period,
 * message, insurance and offer objects. The constructor checks the seven required references.
 * cards, insurance and offers stay nullable, and each method below handles them with null-safe
 * calls or a presence flag. The nested objects write themselves into the same Parcel in a fixed
 * sequence, so the reading side must consume fields in exactly the order writeToParcel produces
 * them.
 */
package app.payment.form;

import android.os.Parcel;
import android.os.Parcelable;

import common.Strings;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import payment.PaymentParcelCreator;

import java.util.ArrayList;
import java.util.List;

public final class FormViewModel implements Parcelable {
    public static final Parcelable.Creator<FormViewModel> CREATOR = new PaymentParcelCreator(5);
    /**
     * account, sum and surcharge are kotlin Pairs written with writeSerializable, so whatever they
     * hold must itself be Serializable.
     */
    public final Pair account;
    public final List<String> cards;
    public final double commission;
    public final MessageViewModel message;
    public final List<FormOffer> offers;
    /**
     * period, sum and surcharge are not final. Reassigning one changes equals and hashCode, so do
     * not alter an instance while it sits in a hash-based collection.
     */
    public PeriodViewModel period;
    public final String payer;
    public final boolean showPayBtn;
    public Pair sum;
    public Pair surcharge;
    public final String unit;
    public final FormInsurance insurance;

    public FormViewModel(String payer, Pair account, PeriodViewModel period, Pair sum, Pair surcharge, double commission, boolean showPayBtn, MessageViewModel message, String unit, List<String> cards, FormInsurance insurance, ArrayList<FormOffer> offers) {
        Intrinsics.checkNotNullParameter(payer, "payer");
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(period, "period");
        Intrinsics.checkNotNullParameter(sum, "sum");
        Intrinsics.checkNotNullParameter(surcharge, "surcharge");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.payer = payer;
        this.account = account;
        this.period = period;
        this.sum = sum;
        this.surcharge = surcharge;
        this.commission = commission;
        this.showPayBtn = showPayBtn;
        this.message = message;
        this.unit = unit;
        this.cards = cards;
        this.insurance = insurance;
        this.offers = offers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormViewModel)) {
            return false;
        }
        FormViewModel formViewModel = (FormViewModel) obj;
        // commission is compared with Double.compare, so 0.0 and -0.0 differ and NaN equals NaN.
        // This matches the bit-based hash below.
        return Intrinsics.areEqual(this.payer, formViewModel.payer) && Intrinsics.areEqual(this.account, formViewModel.account) && Intrinsics.areEqual(this.period, formViewModel.period) && Intrinsics.areEqual(this.sum, formViewModel.sum) && Intrinsics.areEqual(this.surcharge, formViewModel.surcharge) && Double.compare(this.commission, formViewModel.commission) == 0 && this.showPayBtn == formViewModel.showPayBtn && Intrinsics.areEqual(this.message, formViewModel.message) && Intrinsics.areEqual(this.unit, formViewModel.unit) && Intrinsics.areEqual(this.cards, formViewModel.cards) && Intrinsics.areEqual(this.insurance, formViewModel.insurance) && Intrinsics.areEqual(this.offers, formViewModel.offers);
    }

    @Override
    public int hashCode() {
        // Fields are chained in constructor order, and each step multiplies the running total by
        // 31 before adding the next field's hash.
        int hashCode = (this.surcharge.hashCode() + ((this.sum.hashCode() + ((this.period.hashCode() + ((this.account.hashCode() + (this.payer.hashCode() * 31)) * 31)) * 31)) * 31)) * 31;
        // doubleToLongBits keeps the hash consistent with Double.compare. 0.0 folds to 0, while
        // -0.0 has only the sign bit set and folds to Integer.MIN_VALUE.
        long doubleToLongBits = Double.doubleToLongBits(this.commission);
        // showPayBtn adds 1 when true and 0 when false.
        int withFlag = ((hashCode + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) + (this.showPayBtn ? 1 : 0);
        int offersHash = 0;
        int withUnit = Strings.hash((this.message.hashCode() + (withFlag * 31)) * 31, 31, this.unit);
        List<String> list = this.cards;
        // Each nullable tail field (cards, insurance, offers) contributes 0 when absent.
        int withCards = (withUnit + (list == null ? 0 : list.hashCode())) * 31;
        FormInsurance formInsurance = this.insurance;
        int withInsurance = (withCards + (formInsurance == null ? 0 : formInsurance.hashCode())) * 31;
        List<FormOffer> offerList = this.offers;
        if (offerList != null) {
            offersHash = offerList.hashCode();
        }
        return withInsurance + offersHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("FormViewModel(payer=");
        sb.append(this.payer);
        sb.append(", account=");
        sb.append(this.account);
        sb.append(", period=");
        sb.append(this.period);
        sb.append(", sum=");
        sb.append(this.sum);
        sb.append(", surcharge=");
        sb.append(this.surcharge);
        sb.append(", commission=");
        sb.append(this.commission);
        sb.append(", showPayBtn=");
        sb.append(this.showPayBtn);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", cards=");
        sb.append(this.cards);
        sb.append(", insurance=");
        sb.append(this.insurance);
        sb.append(", offers=");
        return Strings.finish(sb, this.offers, ')');
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // These writes define the Parcel layout: payer, account, period, sum, surcharge,
        // commission, flag, message, unit, cards, insurance, offers. Reordering or inserting a
        // write breaks the matching read.
        parcel.writeString(this.payer);
        parcel.writeSerializable(this.account);
        this.period.writeToParcel(parcel, flags);
        parcel.writeSerializable(this.sum);
        parcel.writeSerializable(this.surcharge);
        parcel.writeDouble(this.commission);
        // The boolean goes out as an int, 1 for true and 0 for false.
        parcel.writeInt(this.showPayBtn ? 1 : 0);
        this.message.writeToParcel(parcel, flags);
        parcel.writeString(this.unit);
        // writeStringList encodes a null list by itself, so cards needs no presence flag.
        parcel.writeStringList(this.cards);
        // Optional values are preceded by a 0/1 presence flag
        FormInsurance formInsurance = this.insurance;
        if (formInsurance == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            formInsurance.writeToParcel(parcel, flags);
        }
        List<FormOffer> list = this.offers;
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        // After the flag come the count and then each offer, written inline by its own
        // writeToParcel. The elements must be non-null.
        parcel.writeInt(list.size());
        for (FormOffer offer : list) {
            offer.writeToParcel(parcel, flags);
        }
    }
}
