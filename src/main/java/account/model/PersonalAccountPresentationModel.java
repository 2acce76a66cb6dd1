/*
 * Holds one personal account for display and passes it between Android components as a Parcelable.
 * Its five strings are fixed at construction, while the selection and menu-loading flags can be
 * changed afterwards. equals and hashCode compare the same seven values that writeToParcel writes.
 * accountId is left out of all three because it always holds the same value as id.
 */
package account.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import parcel.ParcelCreator;

public final class PersonalAccountPresentationModel implements Parcelable {
    public static final Parcelable.Creator<PersonalAccountPresentationModel> CREATOR = new ParcelCreator(24);
    public final String id;
    /** The account's id under the name the account choice reads. */
    public final String accountId;
    public final String account;
    public final String organization;
    public final String organizationId;
    public final String address;
    /**
     * Mutable but part of equals and hashCode, so toggling it changes the hash of an instance
     * already stored in a hash-based collection.
     */
    public boolean isSelected;
    public boolean isLoadingMenu;

    public PersonalAccountPresentationModel(String id, String account, String organization, String organizationId,
            String address, boolean isSelected, boolean isLoadingMenu) {
        this.id = id;
        // Copies id on purpose, so the two fields can never differ.
        this.accountId = id;
        this.account = account;
        this.organization = organization;
        this.organizationId = organizationId;
        this.address = address;
        this.isSelected = isSelected;
        this.isLoadingMenu = isLoadingMenu;
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonalAccountPresentationModel)) {
            return false;
        }
        PersonalAccountPresentationModel model = (PersonalAccountPresentationModel) other;
        return Objects.equals(id, model.id)
                && Objects.equals(account, model.account)
                && Objects.equals(organization, model.organization)
                && Objects.equals(organizationId, model.organizationId)
                && Objects.equals(address, model.address)
                && isSelected == model.isSelected
                && isLoadingMenu == model.isLoadingMenu;
    }

    @Override
    public final int hashCode() {
        // Only organization is guarded against null; a null id, account, organizationId or address
        // throws NullPointerException here, although equals accepts nulls.
        int result = id.hashCode();
        result = result * 31 + account.hashCode();
        result = result * 31 + (organization == null ? 0 : organization.hashCode());
        result = result * 31 + organizationId.hashCode();
        result = result * 31 + address.hashCode();
        // Each flag adds 1 or 0 before the next multiply, so two models differing only in
        // isSelected get hashes that differ by exactly 31.
        result = result * 31 + (isSelected ? 1 : 0);
        return result * 31 + (isLoadingMenu ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("PersonalAccountPresentationModel(id=").append(id).append(", account=").append(account)
                .append(", organization=").append(organization).append(", organizationId=").append(organizationId)
                .append(", address=").append(address).append(", isSelected=").append(isSelected)
                .append(", isLoadingMenu=").append(isLoadingMenu).append(')').toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Order is fixed: five strings, then the two flags. Whatever reads the parcel must take
        // the values in the same order, and accountId is not written.
        out.writeString(id);
        out.writeString(account);
        out.writeString(organization);
        out.writeString(organizationId);
        out.writeString(address);
        // Booleans go out as the int 1 or 0.
        out.writeInt(isSelected ? 1 : 0);
        out.writeInt(isLoadingMenu ? 1 : 0);
    }
}
