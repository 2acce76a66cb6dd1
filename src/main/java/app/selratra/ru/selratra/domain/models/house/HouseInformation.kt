/*
 * Same shape as HouseElement: a nullable, Gson-mapped list of HouseCell entries.
 */
package app.selratra.ru.selratra.domain.models.house

import com.google.gson.annotations.SerializedName as b_2

data class HouseInformation(
    @b_2("cells")
    val cells: List<HouseCell>?,
)
