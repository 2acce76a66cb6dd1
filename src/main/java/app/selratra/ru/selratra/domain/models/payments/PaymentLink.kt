/*
 * PaymentLink holds a payment URL, its HTTP method string, optional form fields and an
 * own-acquiring flag, read from JSON. It also implements Parcelable so it can cross Android
 * component boundaries. writeToParcel and Creator.createFromParcel must use the same field order:
 * url, method, a null flag, the map size and its pairs, then the flag.
 */
package app.selratra.ru.selratra.domain.models.payments

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class PaymentLink(
    @b_2("url")
    val url: String,
    @b_2("method")
    val method: String,
    @b_2("formData")
    val formData: Map<String, String>?,
    @b_2("isOwnAcquiring")
    val isOwnAcquiring: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(method)
        // A null map writes only 0. For {"a":"1"} the parcel gets 1, 1, "a", "1".
        if (formData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(formData.size)
            for ((key, value) in formData) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
        parcel.writeInt(if (isOwnAcquiring) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<PaymentLink> {
        override fun createFromParcel(parcel: Parcel): PaymentLink {
            // readString()!! throws if a null string was stored.
            val url = parcel.readString()!!
            val method = parcel.readString()!!
            val formDataNull = parcel.readInt() == 0
            val formData: Map<String, String>? = if (formDataNull) {
                null
            } else {
                val size = parcel.readInt()
                // The LinkedHashMap keeps pairs in parcel order, which is the order they were
                // written.
                val map = LinkedHashMap<String?, String?>(size)
                repeat(size) {
                    val k = parcel.readString()
                    val v = parcel.readString()
                    map[k] = v
                }
                @Suppress("UNCHECKED_CAST")
                map as Map<String, String>
            }
            // The flag is written as 1 or 0, so any nonzero int reads back as true.
            val isOwnAcquiring = parcel.readInt() != 0
            return PaymentLink(
                url = url,
                method = method,
                formData = formData,
                isOwnAcquiring = isOwnAcquiring
            )
        }

        override fun newArray(size: Int): Array<PaymentLink?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentLink> = Creator()
    }
}
