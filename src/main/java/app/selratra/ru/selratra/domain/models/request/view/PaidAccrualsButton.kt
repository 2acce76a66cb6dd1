/*
 * A request's payments button; b_2 is Gson's SerializedName, so each field reads the JSON key
 * named above it.
 */
package app.selratra.ru.selratra.domain.models.request.view

import com.google.gson.annotations.SerializedName as b_2

/**
 * Its status is this package's Status, which includes a colour.
 */
data class PaidAccrualsButton(
    @b_2("title")
    val title: String,
    @b_2("id")
    val id: Long,
    @b_2("number")
    val number: Long,
    @b_2("sum")
    val sum: Double,
    @b_2("status")
    val status: Status,
)
