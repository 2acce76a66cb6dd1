/*
 * One lambda class with three behaviours chosen by index. Index 0 returns the Arg stored under
 * ARG_VALUE, 1 presses back on the activity, and any other index sets the presenter to state 5 and
 * returns Unit.
 */
package presentation.videocamera

import kotlin.jvm.internal.Lambda

class FragmentArgLambda(
    private val fragment: VideoCameraListFragment,
    private val index: Int,
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        when (this.index) {
            0 -> {
                val argumentSerialized = fragment.arguments?.getSerializable("ARG_VALUE")
                return argumentSerialized as VideoCameraListFragment.Arg
            }

            1 -> {
                fragment.requireActivity().onBackPressed()
                return Unit
            }

            else -> {
                fragment.presenter.setState(5)
                return Unit
            }
        }
    }
}
