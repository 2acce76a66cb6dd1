/*
 * Same cells key as OrganizationElement, but the list is declared non-null.
 */
package app.selratra.ru.selratra.domain.models.organization

import com.google.gson.annotations.SerializedName

data class OrganizationInformation(
    @SerializedName("cells") val cells: List<OrganizationCell>
)
