/*
 * Pairs a label with its text, both read as non-null strings from JSON.
 */
package app.selratra.ru.selratra.domain.models.request.view

import com.google.gson.annotations.SerializedName as b_2

data class Answer(
    @b_2("label")
    val label: String,
    @b_2("text")
    val text: String
)
