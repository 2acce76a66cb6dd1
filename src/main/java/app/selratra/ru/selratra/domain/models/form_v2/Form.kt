/*
 * Describes a form as labelled, styled metadata holding an ordered list of groups.
 */
package app.selratra.ru.selratra.domain.models.form_v2

import java.io.Serializable

data class Form(
    val type: String,
    val name: String,
    val label: String,
    val style: String,
    val description: String,
    val groups: List<Group>
) : Serializable
