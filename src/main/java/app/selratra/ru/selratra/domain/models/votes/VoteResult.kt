/*
 * Groups a vote's per-question result items with its id and theme string.
 */
package app.selratra.ru.selratra.domain.models.votes

data class VoteResult(val voteId: String,
                      val questions: List<VoteQuestionResultItem>,
                      val theme: String)
