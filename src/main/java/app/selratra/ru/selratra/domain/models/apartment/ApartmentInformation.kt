package app.selratra.ru.selratra.domain.models.apartment

import com.google.gson.annotations.SerializedName

/**
 * Answer of GET /2.0/apartment: the rows of the chosen account's apartment.
 */
data class ApartmentInformation(
    @SerializedName("apartment") val apartment: List<ApartmentCell>
)
