/*
 * Holds the Gson-mapped shapes for vote requests and responses: a paged list, one vote with its
 * buttons, per-question results, a fetched form, and a form submission. Each nested data class
 * maps JSON keys to properties through SerializedName, imported as b_2.
 */
package app.selratra.ru.selratra.domain.models.votes

import app.selratra.ru.selratra.domain.models.form_v2.Button
import app.selratra.ru.selratra.domain.models.form_v2.Form
import app.selratra.ru.selratra.domain.models.form_v2.FormError
import com.google.gson.annotations.SerializedName as b_2

class VoteApiModel {
    data class VoteListResponse(@b_2("votes") val votes: List<VoteItem>,
                                @b_2("Pages")val pages: PageApiModel
    )
    data class VoteViewResponse(@b_2("votes") val votes: VoteItem,
                                @b_2("buttons") val buttons: List<Button>
    )
    data class VoteResultResponse(@b_2("voteId") val voteId: String,
                                  @b_2("questions") val questions: List<VoteQuestionResultItem>,
                                  @b_2("theme") val theme: String,
    )

    /**
     * All three fields are nullable, so callers must handle a reply that has no form, no errors or
     * no finish text.
     */
    data class VoteFormResponse(
        @b_2("form") val form: Form?,
        @b_2("errors") val errors: FormError?,
        @b_2("finishText") val finishText: String?)

    /**
     * Pairs the VoteForm identifiers with the list of answers being sent.
     */
    data class VoteFormSaveRequest(
        @b_2("formRequest") val formRequest: VoteForm?,
        @b_2("data") val data: List<VoteAnswer>)

}
