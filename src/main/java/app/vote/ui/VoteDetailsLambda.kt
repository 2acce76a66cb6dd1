/*
 * Packs three fragment callbacks into one function object chosen by kind: 0 reads the VoteArg
 * argument, 1 presses back, and any other value reloads the vote.
 */
package app.vote.ui

class VoteDetailsLambda(private val kind: Int, private val target: VoteDetailsFragment) :
    () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> target.arguments?.getSerializable("arg_value") as VoteArg
        1 -> {
            target.requireActivity().onBackPressed(); Unit
        }
        else -> {
            val presenter = target.presenter
            val id = (target.argsLazy.value as VoteArg).voteItem.id
            val d1 = VotePresenter.DEFAULT_ID
            presenter.loadVote(1, id); Unit
        }
    }
}
