/*
 * Gson model of one vote answer as a name and value string pair.
 */
package app.selratra.ru.selratra.domain.models.votes

import com.google.gson.annotations.SerializedName

data class VoteAnswer(
    @SerializedName("name")
    val name: String,

    @SerializedName("value")
    val value: String
)
