/*
 * Gson-mapped text field; value is mutable so entered text can be stored, while label may be
 * absent.
 */
package app.selratra.ru.selratra.domain.models.form

import com.google.gson.annotations.SerializedName as b_2

data class Text(
    @b_2("type")
    val type: String,
    @b_2("name")
    val name: String,
    @b_2("header")
    val header: String,
    @b_2("value")
    var value: String?,
    @b_2("placeholder")
    val placeholder: String,
    @b_2("label")
    val label: String?,
)
