/*
 * Gson model of one profile row: main text plus detail text.
 */
package app.selratra.ru.selratra.domain.models.profile

import com.google.gson.annotations.SerializedName as b_2

class ProfileCell(
    @b_2("text") val text: String,
    @b_2("detailText") val detailText: String
)
