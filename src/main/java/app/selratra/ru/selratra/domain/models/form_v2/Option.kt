/*
 * Holds one selectable value with its Label and mutable selection state.
 */
package app.selratra.ru.selratra.domain.models.form_v2

import java.io.Serializable

data class Option(
    val value: String,
    val label: Label,
) : Serializable {
    /**
     * Body properties start false and are left out of equals and hashCode.
     */
    var isChecked: Boolean = false
    var isDisabled: Boolean = false

}
