/*
 * Meter entry for posting, pairing a meter ID with ReducedValuePost values.
 */
package app.selratra.ru.selratra.domain.models.meters.reduced

import com.google.gson.annotations.SerializedName as b_2

data class ReducedMeterPost(
    @b_2("ID")
    val ID:String,
    @b_2("values")
    val values:List<ReducedValuePost>
)
