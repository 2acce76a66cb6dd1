/*
 * Update pairs a field name with a Double value.
 */
package app.selratra.ru.selratra.domain.models.payments

import com.google.gson.annotations.SerializedName as b_2

data class Update(
    @b_2("field")
    val field: String,
    @b_2("value")
    val value: Double
)
