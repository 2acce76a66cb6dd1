/*
 * A Gson-bound organization cell; text and detailText are var, so they can change after parsing.
 */
package app.selratra.ru.selratra.domain.models.organization

import com.google.gson.annotations.SerializedName

data class OrganizationCell (
    @SerializedName("type") val type: String?,
    @SerializedName("text") var text: String,
    @SerializedName("detailText") var detailText:String?
)
