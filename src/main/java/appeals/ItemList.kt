/*
 * A data class whose equality walks items through AppealArgs.equals. writeToParcel writes a count,
 * each row inline, then a 0 or 1 flag before the optional pair.
 */
package appeals

import android.os.Parcel
import android.os.Parcelable
import app.args.ParcelCreator

/**
 * The appeal list screen: its rows and the optional add button.
 */
data class ItemList(
    val items: List<AppealArgs>,
    val pair: ItemPair?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
        // Example: two rows and no pair give the count 2, both rows, then 0.
        if (pair == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pair.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(13) as Parcelable.Creator<ItemList>
    }
}
