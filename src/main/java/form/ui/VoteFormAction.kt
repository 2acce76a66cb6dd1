package form.ui

import app.client.ViewState

class VoteFormAction(private val fragment: VoteFormFragment, private val action: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (action) {
            // Throws if the "arg_value" argument is missing or not a VoteArgs, so the fragment
            // must always be created with it.
            0 -> (fragment.arguments?.getSerializable("arg_value")) as VoteArgs
            1 -> {
                fragment.requireActivity().onBackPressed()
                Unit
            }
            2 -> {
                // Once the vote is completed the retry does nothing, so a finished form is not
                // reloaded over the result.
                if (!fragment.voteCompleted) {
                    fragment.voteCode?.let { fragment.presenter.loadForm(1, it) }
                }
                Unit
            }
            3 -> {
                fragment.activity?.onBackPressed()
                Unit
            }
            else -> {
                // Every code other than 0 to 3 ends up here: the notice's action opens the rate-app
                // comment dialog, whose comment the rate presenter sends (VoteFormActions 9).
                dialogs.RateAppDialogs.show(fragment.requireActivity() as ru.selratra.sdk.uikit.thememanager.ui.ThemeActivity, fragment.childFragmentManager, VoteFormActions(fragment, 9) as (String) -> Unit)
                Unit
            }
        }
    }
}
