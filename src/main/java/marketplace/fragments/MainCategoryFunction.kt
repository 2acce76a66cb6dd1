/*
 * Serves MainCategoriesFragment both as a no-argument action chosen by tag and as a
 * service-selection callback.
 */
package marketplace.fragments

import marketplace.models.ServiceModel
import app.selratra.ru.selratra.domain.models.marketplace.services.IconTextModel

class MainCategoryFunction private constructor(
    val tag: Int,
    val fragment: MainCategoriesFragment,
) : () -> Any,
    (ServiceModel, Boolean) -> Any {

    /**
     * Uses tag 0; this is the form handed to the adapter as its selection callback.
     */
    constructor(fragment: MainCategoriesFragment) : this(
        0,
        fragment,
    )

    constructor(fragment: MainCategoriesFragment, tag: Int) : this(
        tag,
        fragment,
    )

    /**
     * Tag 1 goes back; every other tag, 0 and 2 included, returns the "MAIN_CATEGORY"
     * IconTextModel, and the cast throws if it is missing.
     */
    override fun invoke(): Any {
        return when (tag) {
            1 -> {
                // BACK
                fragment.requireActivity().onBackPressed()
                Unit
            }
            else -> {
                // ARGUMENT
                fragment.arguments?.getParcelable<IconTextModel>("MAIN_CATEGORY") as IconTextModel
            }
        }
    }

    /**
     * Ignores the tag: records the selection for the service's id under the current
     * subCategoryKey, then reloads that key.
     */
    override fun invoke(service: ServiceModel, selected: Boolean): Any {
        val presenter = fragment.presenter
        val subCategoryKey = fragment.mainCategory.subCategoryKey
        presenter.useCase.setServiceSelected(service.id, subCategoryKey, selected)
        presenter.reload(subCategoryKey)
        return Unit
    }
}
