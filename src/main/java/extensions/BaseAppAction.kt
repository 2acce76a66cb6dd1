/*
 * Casts the target to MultiTypeAdapter and calls its host as a function; a target of another type,
 * or a host that is not a function, throws.
 */
package extensions

import form.MultiTypeAdapter

/**
 * The warning card's tap action (kind 17): a tap on the card of form.MultiTypeAdapter runs the
 * adapter's host action (ViewClickListener 22 invokes it).
 */
class BaseAppAction(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        ((target as MultiTypeAdapter).host as () -> Any?).invoke()
    }
}
