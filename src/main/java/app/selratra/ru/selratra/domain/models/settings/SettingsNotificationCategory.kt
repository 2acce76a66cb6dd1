/*
 * Notification category that passes through Android Parcels as three strings; writeToParcel and
 * createFromParcel share the order code, title, categoryCode, so the two must change together.
 */
package app.selratra.ru.selratra.domain.models.settings

import android.os.Parcel
import android.os.Parcelable

data class SettingsNotificationCategory(
    val code: String,
    val title: String,
    val categoryCode: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(categoryCode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SettingsNotificationCategory> {
        override fun createFromParcel(parcel: Parcel): SettingsNotificationCategory {
            val code = parcel.readString()
            val title = parcel.readString()
            val categoryCode = parcel.readString()
            // Each !! throws NullPointerException if the parcel holds null at that position, which
            // a parcel written by writeToParcel cannot.
            return SettingsNotificationCategory(code!!, title!!, categoryCode!!)
        }

        override fun newArray(size: Int): Array<SettingsNotificationCategory?> {
            return arrayOfNulls(size)
        }
    }
}
