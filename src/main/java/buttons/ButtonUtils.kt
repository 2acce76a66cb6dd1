package buttons

import app.form.FormGroups
import app.selratra.ru.selratra.domain.models.form_v2.Button
import app.selratra.ru.selratra.domain.models.form_v2.Form
import app.selratra.ru.selratra.domain.models.form_v2.Group

/** Lookups of the buttons of the server-driven vote forms and vote views. */
object ButtonUtils {

    /** The button named [name] among [buttons], or null. */
    @JvmStatic
    fun findButton(name: String, buttons: List<Button>?): Button? = buttons?.firstOrNull { it.name == name }

    /** Runs [action] on the group named [groupName] of [form], if the form has one. */
    @JvmStatic
    fun observeGroup(form: Form, groupName: String, action: (Group) -> Any?) = FormGroups.withGroup(form, groupName, action)
}
