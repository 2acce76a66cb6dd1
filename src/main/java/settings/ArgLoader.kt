/*
 * Returns the settings item stored under "arg_value" when kind is 0, and otherwise presses back on
 * the fragment's activity.
 */
package settings

import kotlin.jvm.internal.Lambda
import settings.SettingsItemParcel as SettingsArg

class ArgLoader(val fragment: SettingsFragment, val kind: Int) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // The cast is to a non-null type, so it throws if the arguments or the key are
            // missing.
            0 -> fragment.arguments?.getParcelable<SettingsArg>("arg_value") as SettingsArg
            else -> fragment.requireActivity().onBackPressed()
        }
    }
}
