/*
 * Parcelable argument that wraps an optional SettingsItem, written as a presence flag followed by
 * the item's own fields.
 */
package settings;

import android.os.Parcel;
import android.os.Parcelable;

import app.args.ArgBase;

import app.selratra.ru.selratra.domain.models.settings.SettingsItem;

import kotlin.jvm.internal.Intrinsics;

import payment.PaymentParcelCreator;

public final class SettingsItemParcel extends ArgBase {
    public static final Parcelable.Creator<SettingsItemParcel> CREATOR = new PaymentParcelCreator(23);
    public final SettingsItem settingsItem;

    public SettingsItemParcel(SettingsItem settingsItem) {
        this.settingsItem = settingsItem;
    }

    @Override // app.args.ArgBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        SettingsItem settingsItem = this.settingsItem;
        // 0 marks a null item with nothing after it, and 1 means the item's data follows, so the
        // reading side must check this int first.
        if (settingsItem == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            settingsItem.writeToParcel(parcel, i);
        }
    }
}
