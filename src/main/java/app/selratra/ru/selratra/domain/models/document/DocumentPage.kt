/*
 * One page of documents from JSON; both fields are nullable, so missing keys give null.
 */
package app.selratra.ru.selratra.domain.models.document

import com.google.gson.annotations.SerializedName

data class DocumentPage(
        @SerializedName("documents") val items: List<Document>?,
        @SerializedName("total_pages") val totalPages: Int?
)
