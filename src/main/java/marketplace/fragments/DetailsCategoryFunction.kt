/*
 * Turns a DetailsCategoryFragment and a tag into a no-argument action: tag 0 reads the fragment's
 * DetailsArg, 1 goes back, and any other tag re-requests the details.
 */
package marketplace.fragments

class DetailsCategoryFunction(
    val fragment: DetailsCategoryFragment,
    val tag: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (tag) {
            0 -> {
                // ARGUMENT
                fragment.arguments?.getParcelable<DetailsArg>("arg_value") as DetailsArg
            }
            1 -> {
                // BACK
                fragment.requireActivity().onBackPressed()
                Unit
            }
            else -> {
                // RELOAD
                val presenter = fragment.presenter
                val code = (fragment.argLazy.value as DetailsArg).service.detailsUrl
                // A null detailsUrl becomes an empty string, matching the first request in
                // onActivityCreated.
                val key = if (code == null) "" else code
                presenter.performAction(6, key)
                Unit
            }
        }
    }
}
