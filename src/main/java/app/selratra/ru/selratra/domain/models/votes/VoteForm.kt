/*
 * Identifies the user, organisation, account and vote that a submitted vote form belongs to.
 */
package app.selratra.ru.selratra.domain.models.votes

import com.google.gson.annotations.SerializedName as b_2

data class VoteForm(

    @b_2("lkUserId") val lkUserId: Long,
    @b_2("OrgId") val orgId: Long,
    @b_2("AccountId") val accountId: Long,
    @b_2("VoteId") val voteId: Int)
