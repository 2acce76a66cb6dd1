/*
 * Gson-mapped meter as received: ID, type, number, unit, lock flag, nullable footer and its list
 * of ReducedValueGet entries.
 */
package app.selratra.ru.selratra.domain.models.meters.reduced

import com.google.gson.annotations.SerializedName as b_2

data class ReducedMeterGet (
    @b_2("ID")
    val ID:String,
    @b_2("type")
    val type:String,
    @b_2("number")
    val number:String,
    @b_2("unit")
    val unit:String,
    @b_2("lock")
    val lock:Boolean,
    @b_2("footer")
    val footer:String?,
    @b_2("values")
    val values:List<ReducedValueGet>
)
