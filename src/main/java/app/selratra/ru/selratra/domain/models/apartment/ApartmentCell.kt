package app.selratra.ru.selratra.domain.models.apartment

import com.google.gson.annotations.SerializedName

/**
 * One row of the apartment card, in the shape of the organization and house cells.
 */
data class ApartmentCell(
    @SerializedName("type") val type: String?,
    @SerializedName("text") var text: String,
    @SerializedName("detailText") var detailText: String?
)
