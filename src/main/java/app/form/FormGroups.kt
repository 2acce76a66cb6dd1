/*
 * Finds a form's groups by exact, case-sensitive name and runs an action on them; whatever the
 * action returns is discarded.
 */
package app.form

import app.selratra.ru.selratra.domain.models.form_v2.Form
import app.selratra.ru.selratra.domain.models.form_v2.Group

/** Lookups of a server-driven form's groups by name (the vote form's footer group "grp_foot"). */
object FormGroups {

    /** Runs [action] on the first group named [name]; nothing runs when the form has none. */
    @JvmStatic
    fun withGroup(form: Form, name: String, action: (Group) -> Any?) {
        form.groups.firstOrNull { it.name == name }?.let { action(it) }
    }

    /** Runs [action] on every group named [name]. */
    @JvmStatic
    fun forEachInGroup(form: Form, name: String, action: (Group) -> Any?) {
        // Runs in the order of form.groups; no match runs nothing.
        form.groups.filter { it.name == name }.forEach { action(it) }
    }
}
