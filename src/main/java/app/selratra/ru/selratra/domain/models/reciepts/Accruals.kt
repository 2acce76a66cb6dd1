/*
 * Holds an accruals table parsed by Gson: an optional header above its cells.
 */
package app.selratra.ru.selratra.domain.models.reciepts

import com.google.gson.annotations.SerializedName as b_2

data class Accruals(
    @b_2("header")
    val header: String?,
    @b_2("cells")
    val cells: List<Cell>
)
