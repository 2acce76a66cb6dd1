/*
 * One Gson-parsed display cell: a main text with secondary detail text.
 */
package app.selratra.ru.selratra.domain.models.reciepts

import com.google.gson.annotations.SerializedName as b_2

data class Cell(
    @b_2("text")
    val text: String,
    @b_2("detailText")
    val detailText: String
)
