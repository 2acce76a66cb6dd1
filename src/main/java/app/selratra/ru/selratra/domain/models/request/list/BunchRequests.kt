/*
 * Gson target for a request list: the items plus an add button that may be null.
 */
package app.selratra.ru.selratra.domain.models.request.list

import app.selratra.ru.selratra.domain.models.request.create_edit.Button
import com.google.gson.annotations.SerializedName as b_2

data class BunchRequests(
    @b_2("data")
    val data: List<Request>,
    @b_2("addButton")
    val addButton: Button?
)
