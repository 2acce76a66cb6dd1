/*
 * Carries no data: writeToParcel writes nothing and the creator builds a new instance without
 * reading, so the two sides stay in step.
 */
package policy

import android.os.Parcel
import android.os.Parcelable
import app.args.ArgBase

/**
 * Arguments of the privacy policy screen; it takes none.
 */
class PolicyScreenArgs : ArgBase() {
    override fun writeToParcel(out: Parcel, flags: Int) {}

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PolicyScreenArgs> {
            override fun createFromParcel(source: Parcel) = PolicyScreenArgs()
            override fun newArray(size: Int) = arrayOfNulls<PolicyScreenArgs>(size)
        }
    }
}
