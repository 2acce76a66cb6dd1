/*
 * Pairs a VoteItem with its buttons; Java serialization needs both to be serializable.
 */
package app.selratra.ru.selratra.domain.models.votes

import app.selratra.ru.selratra.domain.models.form_v2.Button
import java.io.Serializable

data class VoteView(val voteItem: VoteItem, val buttons: List<Button>) : Serializable
