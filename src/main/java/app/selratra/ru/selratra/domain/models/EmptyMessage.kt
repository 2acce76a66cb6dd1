package app.selratra.ru.selratra.domain.models

import com.google.gson.annotations.SerializedName

/**
 * The "empty_message" of a list answer (cameras, passes): what to show when the list is empty;
 * every field may be missing from the JSON.
 */
data class EmptyMessage(
    @SerializedName("title")
    val title: String?,

    @SerializedName("subtitle")
    val description: String?,

    @SerializedName("type")
    val type: String?,
)
