/*
 * A navigation entry that builds no screen of its own. createScreen wraps the policy address in a
 * TokenInfo, passes it to a TokenWrapper, and returns that wrapper's screen task.
 */
package policy

import android.os.Parcel
import android.os.Parcelable
import app.args.ArgHolderBase
import app.selratra.ru.selratra.R
import app.ui.navigation.RequestTask
import com.google.android.gms.internal.measurement.f1_2
import web.TokenInfo
import web.TokenWrapper

/**
 * The privacy policy from the profile screen: the policy page (R.string.policy_url) in the app's
 * web page screen.
 */
class PolicyScreen(val arg: PolicyScreenArgs) : ArgHolderBase() {

    /**
     * The address string resource is resolved each time the screen is created; the other TokenInfo
     * arguments are null, null and false.
     */
    override fun createScreen(): RequestTask =
        TokenWrapper(TokenInfo(f1_2.u().getString(R.string.policy_url), null, null, false)).createScreen()

    override fun writeToParcel(out: Parcel, flags: Int) {
        arg.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PolicyScreen> {
            // Reads nothing back, matching PolicyScreenArgs, which writes nothing, so a fresh
            // empty args object is made.
            override fun createFromParcel(source: Parcel) = PolicyScreen(PolicyScreenArgs())
            override fun newArray(size: Int) = arrayOfNulls<PolicyScreen>(size)
        }
    }
}
