/*
 * Gson wrapper of organization cells; the list may be null.
 */
package app.selratra.ru.selratra.domain.models.organization

import com.google.gson.annotations.SerializedName

data class OrganizationElement(
    @SerializedName("cells") val cells: List<OrganizationCell>?
)
