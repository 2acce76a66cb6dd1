/*
 * Year option from Gson: a display title and its integer number.
 */
package app.selratra.ru.selratra.domain.models.reciepts

import com.google.gson.annotations.SerializedName as b_2

data class Year(
    @b_2("title")
    val title: String,
    @b_2("number")
    val number: Int
)
