/*
 * Drives the marketplace's main category screen. load requests the list, maps it through
 * MarketplaceResponseMapper with kind 1, and runs it through the use case's cached and wrapped
 * stream before showing the rows. The categories are also stored in the interactor's
 * mainCategories. Every view call goes through fragment(), which gives null when no view is
 * attached, and such calls are skipped then.
 */
package marketplace

import Y0.BaseMainFragment
import Y0.BasePresenter
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.marketplace.services.IconTextModel
import app.selratra.ru.selratra.domain.models.marketplace.services.MainCategory
import interactors.MainCategoriesInteractor
import marketplace.fragments.MainCategoryArg
import marketplace.fragments.MainCategoryRoute
import repository.MarketplaceResponseMapper
import services.ServicesSelector

/**
 * Presenter of the marketplace's main categories: loads GET /2.0/marketplace/list through the
 * marketplace use case (the store keeps the parsed marketplace for the next screens) and opens a
 * main category's services.
 */
class MainCategoriesPresenter(
    val useCase: ServicesSelector,
    val interactor: MainCategoriesInteractor
) : BasePresenter() {

    /**
     * showProgress shows the progress bar instead of the list while loading (the first load); the
     * route has no pages, so page only tells the first request from later ones.
     */
    fun load(showProgress: Boolean, page: Int?) {
        fragment()?.visible(swipeVisible = !showProgress, progressVisible = showProgress)
        val store = useCase.store
        val source = store.api.getMarketplaceList().map(MarketplaceResponseMapper(store, 1)::invoke)
        safeSubscribe(
            useCase.wrapStream(useCase.createCachedStream(source)),
            { result ->
                val categories = (result as List<*>).filterIsInstance<MainCategory>().map {
                    IconTextModel(it.title, R.drawable.ic_marketplace_category, it.subCategoryKey)
                }
                interactor.mainCategories.value = categories
                fragment()?.run {
                    // An empty result shows the empty state instead of the list. The swipe layout
                    // is made visible on both success and error.
                    visible(swipeVisible = true, recyclerVisible = categories.isNotEmpty(), emptyVisible = categories.isEmpty())
                    showMainCategories(categories)
                }
                Unit
            },
            { error ->
                fragment()?.visible(swipeVisible = true)
                // The cast assumes the stream fails with a Throwable, which the base presenter
                // then handles.
                onBaseError(error as Throwable)
                Unit
            }
        )
    }

    /**
     * Opens the services of the tapped main category in their own activity, which a sent order finishes.
     */
    fun openDetailsService(model: IconTextModel) {
        // Does nothing when no view is attached.
        val fragment = fragment() ?: return
        BaseMainFragment.showArgHolder(fragment, MainCategoryRoute(MainCategoryArg(model)))
    }

    private fun fragment(): MainCategoriesFragment? = view as MainCategoriesFragment?
}
