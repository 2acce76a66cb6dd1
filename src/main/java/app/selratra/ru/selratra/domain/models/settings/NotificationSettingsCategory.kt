/*
 * Holds one notification-settings category with its notifications, filled by Gson from the JSON
 * keys given in the annotations and passed between Android components as a Parcelable. The outer
 * type parcels by delegating to the nested Category and Notification types: first the category's
 * id and title, then the notification count, then each notification's id and title. Reading must
 * follow exactly the order of writing, so a field-order change in any one writeToParcel needs the
 * matching change in its parcel constructor.
 */
package app.selratra.ru.selratra.domain.models.settings

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NotificationSettingsCategory (
    @SerializedName("category")
    val category: Category,

    @SerializedName("notifications")
    val notifications: List<Notification>
) : Parcelable {

    /**
     * Rebuilds the layout produced by writeToParcel: the category's two strings come first, then
     * the count decides how many Notification entries are read, e.g. a count of 2 consumes four
     * more strings.
     */
    constructor(parcel: Parcel) : this(
        Category(parcel),
        arrayListOf<Notification>().apply {
            val count = parcel.readInt()
            repeat(count) {
                add(Notification(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        category.writeToParcel(parcel, flags)
        // This size is what the parcel constructor reads to know how many notifications follow; an
        // empty list writes 0 and reads back as an empty list.
        parcel.writeInt(notifications.size)

        notifications.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    data class Category(
        @SerializedName("categoryId")
        val id: String,

        @SerializedName("categoryTitle")
        val title: String
    ) : Parcelable {
        /**
         * Reads id then title, matching writeToParcel; the !! throws if either string was written
         * as null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
        }

        override fun describeContents(): Int = 0

        /**
         * The companion is named CREATOR so the Android framework can locate it when unparceling
         * this type.
         */
        companion object CREATOR : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                return Category(parcel)
            }

            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }

    }

    data class Notification(
        @SerializedName("notificationsId")
        val id: String,

        @SerializedName("notificationsTitle")
        val title: String
    ) : Parcelable {
        /**
         * Reads id then title in the order writeToParcel writes them; the !! throws on a null
         * string.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Notification> {
            override fun createFromParcel(parcel: Parcel): Notification {
                return Notification(parcel)
            }

            override fun newArray(size: Int): Array<Notification?> = arrayOfNulls(size)
        }
    }



    companion object CREATOR : Parcelable.Creator<NotificationSettingsCategory> {
        override fun createFromParcel(parcel: Parcel): NotificationSettingsCategory {
            return NotificationSettingsCategory(parcel)
        }

        override fun newArray(size: Int): Array<NotificationSettingsCategory?> = arrayOfNulls(size)
    }
}
