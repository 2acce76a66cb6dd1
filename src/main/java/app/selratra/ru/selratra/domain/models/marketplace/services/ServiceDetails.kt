/*
 * Holds service details read by Gson, each field bound to its JSON key; description and images are
 * nullable, so they may be absent.
 */
package app.selratra.ru.selratra.domain.models.marketplace.services

import com.google.gson.annotations.SerializedName as b_2

data class ServiceDetails(
    @b_2("title") val title: String,
    @b_2("unit") val unit: String,
    @b_2("cost") val cost: String,
    @b_2("description") val description: String?,
    @b_2("images") val images: List<Image>?
) {
    /**
     * Each image arrives as two strings, preview and original.
     */
    data class Image(
        @b_2("preview") val preview: String,
        @b_2("original") val original: String
    )
}
