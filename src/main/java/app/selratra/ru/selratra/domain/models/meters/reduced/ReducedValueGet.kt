/*
 * Received value keyed by bet; only bet is non-null, and the other fields may be absent.
 */
package app.selratra.ru.selratra.domain.models.meters.reduced

import com.google.gson.annotations.SerializedName as b_2

data class ReducedValueGet(
    @b_2("bet")
    val bet:String,
    @b_2("title")
    val title:String?,
    @b_2("value")
    val value:String?,
    @b_2("details")
    val details:String?
)
