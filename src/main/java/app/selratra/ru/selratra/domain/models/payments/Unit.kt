/*
 * Unit is a Gson model that holds one string read from the "value" key.
 */
package app.selratra.ru.selratra.domain.models.payments

import com.google.gson.annotations.SerializedName as b_2

data class Unit(
    @b_2("value")
    val value: String
)
