/*
 * Gson maps the JSON keys file_name and url onto name and url.
 */
package app.selratra.ru.selratra.domain.models.paid_receipts.details

import com.google.gson.annotations.SerializedName as b_2

data class OfferFile(
    @b_2("file_name") val name: String,
    @b_2("url") val url: String,
)
