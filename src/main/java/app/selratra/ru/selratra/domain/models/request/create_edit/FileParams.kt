/*
 * Upload limits and target for a file field, filled by Gson from the nested "params" object; the
 * key annotations must match exactly, hyphens and underscores included.
 */
package app.selratra.ru.selratra.domain.models.request.create_edit

import com.google.gson.annotations.SerializedName as b_2

data class FileParams(
    @b_2("multiple")
    val multiple: Boolean,
    @b_2("max_count")
    val maxCount: Int,
    @b_2("storage_url")
    val storageUrl: String,
    @b_2("names")
    val names: String,
    @b_2("mime-types")
    val mimeTypes: List<String>
)
