/*
 * Settings entry that passes through Android Parcels as id then title; createFromParcel reads them
 * back in that same order, so the two methods must change together.
 */
package app.selratra.ru.selratra.domain.models.settings

import android.os.Parcel
import android.os.Parcelable
import app.selratra.ru.selratra.domain.models.form_v2.Field

data class SettingsItem(
    val id: String,
    val title: String
) : Parcelable {
    /**
     * Declared outside the constructor, so field and propertyId are left out of equals, hashCode,
     * copy and the parcel, and come back null after unparceling.
     */
    var field: Field? = null
    var propertyId: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SettingsItem> {
        override fun createFromParcel(parcel: Parcel): SettingsItem {
            val id = parcel.readString()
            val title = parcel.readString()
            return SettingsItem(id!!, title!!)
        }

        override fun newArray(size: Int): Array<SettingsItem?> {
            return arrayOfNulls(size)
        }
    }
}
