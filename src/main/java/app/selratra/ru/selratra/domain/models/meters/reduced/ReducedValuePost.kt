/*
 * Posted value keyed by bet, with a nullable Double newValue.
 */
package app.selratra.ru.selratra.domain.models.meters.reduced

import com.google.gson.annotations.SerializedName as b_2

data class ReducedValuePost (
    @b_2("bet")
    val bet:String,
    @b_2("newValue") //(double)
    val newValue:Double?
)
