/*
 * Gson maps a commission from JSON as a single Double value.
 */
package app.selratra.ru.selratra.domain.models.payments

import com.google.gson.annotations.SerializedName as b_2

data class Commission(
    @b_2("value")
    val value: Double
)
