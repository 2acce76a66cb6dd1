/*
 * Holds one Gson-mapped text pair; detailText may be null.
 */
package app.selratra.ru.selratra.domain.models.house

import com.google.gson.annotations.SerializedName as b_2

data class HouseCell(
    @b_2("text")
    var text: String,
    @b_2("detailText")
    var detailText: String?,
)
