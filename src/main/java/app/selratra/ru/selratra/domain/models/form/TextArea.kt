/*
 * Gson-mapped multi-line field with a row count; header, label and value may be null, and value is
 * mutable.
 */
package app.selratra.ru.selratra.domain.models.form

import com.google.gson.annotations.SerializedName as b_2

data class TextArea(
    @b_2("rows")
    val rows: Int,
    @b_2("type")
    val type: String,
    @b_2("name")
    val name: String,
    @b_2("header")
    val header: String?,
    @b_2("placeholder")
    val placeholder: String,
    @b_2("value")
    var value: String?,
    @b_2("label")
    val label: String?,
)
