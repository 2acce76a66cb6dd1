/*
 * A function object that reads the fragment's Parcelable argument again on every call, with no
 * caching.
 */
package utils

import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * Reads a screen's parameters: kind 26 gives the Parcelable under "arg_value", or null when the
 * screen was opened without one.
 */
class FragmentLambda<T>(private val kind: Int, private val fragment: Fragment, private val required: Boolean) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val value = fragment.arguments?.getParcelable<Parcelable>("arg_value")
        // Only a required reader throws. Otherwise null is returned, and because the cast is
        // unchecked, a wrong type fails only where the caller uses the value.
        if (required && value == null) throw IllegalStateException("No arguments for kind $kind")
        return value as T
    }
}
