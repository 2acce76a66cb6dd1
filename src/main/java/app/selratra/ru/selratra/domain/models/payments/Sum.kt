/*
 * Sum holds a mutable Double amount and the param name it belongs to.
 */
package app.selratra.ru.selratra.domain.models.payments

import com.google.gson.annotations.SerializedName as b_2

data class Sum(
    @b_2("value")
    var value: Double,
    @b_2("param")
    val param: String
)
