/*
 * Wraps a nullable, Gson-mapped list of HouseCell entries under the "cells" key.
 */
package app.selratra.ru.selratra.domain.models.house

import com.google.gson.annotations.SerializedName as b_2

data class HouseElement(
    @b_2("cells")
    val cells: List<HouseCell>?,
)
