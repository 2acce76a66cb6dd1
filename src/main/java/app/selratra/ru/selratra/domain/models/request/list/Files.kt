/*
 * Wraps the list of detail files found under the JSON key "data".
 */
package app.selratra.ru.selratra.domain.models.request.list

import app.selratra.ru.selratra.domain.models.request.view.DetailsFile
import com.google.gson.annotations.SerializedName as b_2

data class Files(
    @b_2("data")
    val data: List<DetailsFile>
)
