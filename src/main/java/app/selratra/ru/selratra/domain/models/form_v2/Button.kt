/*
 * Serializable form button; its action is read from the JSON key "do", and visible can change
 * after parsing.
 */
package app.selratra.ru.selratra.domain.models.form_v2

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

data class Button(
    val type: String,
    val name: String,
    val label: String,
    val style: String,
    @b_2("do")
    val action: Action,
    var visible: Boolean,
    val lock: Boolean,
    val destName: String
) : Serializable
