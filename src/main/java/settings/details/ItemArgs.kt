package settings.details

import android.os.Parcel
import android.os.Parcelable
import app.selratra.ru.selratra.domain.models.settings.SettingsItem
import app.selratra.ru.selratra.domain.models.settings.SettingsNotificationCategory

/**
 * Arguments of the settings details screen: a settings item (paper receipts refusal) or a
 * notification of a category (notification settings).
 */
data class ItemArgs(
    val item: SettingsItem? = null,
    val category: SettingsNotificationCategory? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(item, flags)
        out.writeParcelable(category, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemArgs> {
            override fun createFromParcel(source: Parcel) = ItemArgs(
                source.readParcelable(SettingsItem::class.java.classLoader),
                source.readParcelable(SettingsNotificationCategory::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<ItemArgs>(size)
        }
    }
}
