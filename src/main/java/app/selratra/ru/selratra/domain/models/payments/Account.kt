/*
 * Gson maps a pair of value and param strings from JSON.
 */
package app.selratra.ru.selratra.domain.models.payments

import com.google.gson.annotations.SerializedName as b_2

data class Account(
    @b_2("value")
    val value: String,
    @b_2("param")
    val param: String
)
