/*
 * Period holds a mutable selected string, an optional list of Value choices and string params.
 */
package app.selratra.ru.selratra.domain.models.payments

import com.google.gson.annotations.SerializedName as b_2

data class Period(
    @b_2("value")
    var value: String,
    @b_2("values")
    val values: List<Value>?,
    @b_2("params")
    val params: Map<String, String>
)
