/*
 * Gson-mapped appeals screen: the appeals listed under "data" plus an add button that is null when
 * absent.
 */
package app.selratra.ru.selratra.domain.models.appeals

import app.selratra.ru.selratra.domain.models.appeals.list.Appeal
import com.google.gson.annotations.SerializedName as b_2

data class ScreenAppeals(
    @b_2("data") val data: List<Appeal>,
    @b_2("addButton") val addButton: Button?,
)
