/*
 * Wraps a Kotlin function so it can pass as a one-argument Lambda; each invoke hands the removed
 * item straight to onRemoved.
 */
package form

import app.ui.OrganizationItem
import kotlin.jvm.internal.Lambda

/** Told which picked item the user removed from a removable list (form.MultiTypeAdapter kind 9). */
class ItemRemovedCallback(private val onRemoved: (OrganizationItem) -> Unit) : Lambda<Unit>(1), (OrganizationItem) -> Unit {
    override fun invoke(item: OrganizationItem) = onRemoved(item)
}
