/*
 * Body serialized by Gson, holding a description, a list of Long file values and four phone
 * strings, each under its snake_case JSON key.
 */
package app.selratra.ru.selratra.domain.models.request.create_edit

import com.google.gson.annotations.SerializedName as b_2

data class RequestCreateEdit(
    @b_2("description")
    val description: String,
    @b_2("files")
    val files: List<Long>,
    @b_2("mobile_phone")
    val mobilePhone: String,
    @b_2("cell_phone")
    val cellPhone: String,
    @b_2("home_phone")
    val homePhone: String,
    @b_2("work_phone")
    val workPhone: String,
)
