/*
 * Holds the Gson-mapped result of one vote question: a QuestionResult with totals, links and
 * attached files, plus one Option entry per answer choice. The withoutAnswersResults flag is
 * derived only from QuestionResult.type, so a null type gives false and per-option results are
 * then expected.
 */
package app.selratra.ru.selratra.domain.models.votes

import com.google.gson.annotations.SerializedName

data class VoteQuestionResultItem(
    @SerializedName("questionResult") val questionResult: QuestionResult,
    @SerializedName("options") val options: List<Option>
) {
    /**
     * Vote counts arrive as strings while area totals are floats; urls and type are nullable, but
     * files is not.
     */
    data class QuestionResult(
        @SerializedName("questionId") val questionId: String,
        @SerializedName("question") val question: String,
        @SerializedName("totalCounts") val totalCounts: String,
        @SerializedName("totalSquare") val totalSquare: Float,
        @SerializedName("urls") val urls: List<String>?,
        @SerializedName("files") val files: List<File>,
        @SerializedName("type") val type: String?
    )

    /**
     * Each option repeats its questionId; isMyAnswer is a nullable Boolean, so callers must handle
     * null separately from false.
     */
    data class Option(
        @SerializedName("questionId") val questionId: String,
        @SerializedName("optionId") val optionId: String,
        @SerializedName("percent") val percent: Double,
        @SerializedName("option") val option: String,
        @SerializedName("optImage") val optImage: String,
        @SerializedName("counts") val counts: String,
        @SerializedName("squares") val squares: Float,
        @SerializedName("isMyAnswer") val isMyAnswer: Boolean?
    )

    /**
     * Attachment metadata; size and extensions are both kept as strings.
     */
    data class File(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("size") val size: String,
        @SerializedName("extensions") val extensions: String,
        @SerializedName("url") val url: String
    )

    // Free-text and date questions have no per-option results
    val withoutAnswersResults: Boolean
        get() = questionResult.type in listOf("textarea", "date")
}
