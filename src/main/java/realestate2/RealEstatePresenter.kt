/*
 * Asks for one account's details, builds info rows from them, and puts the rows into the
 * fragment's column view. All view work goes through fragment(), which is null while no view is
 * attached, so a response arriving after that changes nothing. Visibility is switched through the
 * fragment's companion setContentVisibility: the loader on a first load, then the list or the
 * empty text.
 */
package realestate2

import Y0.BasePresenter
import android.widget.TextView
import app.selratra.ru.selratra.R
import app.selratra.ru.selratra.domain.models.realestate.RealEstateAccountDetails
import app.selratra.ru.selratra.presentation.ui.view.RealEstateColumnView
import form.ListItemValue
import services.RealEstateService

/**
 * Presenter of RealEstateDetailsFragment: loads GET /2.0/accounts/{id} through the real estate use
 * case and lists its info rows (the account's own, then object characteristics and service
 * organization).
 */
class RealEstatePresenter(private val real_estateService: RealEstateService) : BasePresenter() {

    /**
     * The first load and pull-to-refresh both ask for page 1; the route has no pages.
     */
    fun load(page: Int, id: String) {
        // Only page 1 turns the loading view on; any other page passes false for it.
        fragment()?.run { RealEstateDetailsFragment.run { setContentVisibility(pbLoadingListView = page == 1) } }
        val useCase = real_estateService
        safeSubscribe(
            useCase.wrapStream(useCase.createCachedStream(useCase.repository.api.getAccountDetails(id))),
            { details -> show(details as RealEstateAccountDetails); Unit },
            { error ->
                fragment()?.run { RealEstateDetailsFragment.run { setContentVisibility(swipeRefreshLayout = true) } }
                // The content has already been switched to the swipe layout before the shared
                // error handling runs.
                onBaseError(error as Throwable)
                Unit
            }
        )
    }

    private fun show(details: RealEstateAccountDetails) {
        val fragment = fragment() ?: return
        // This concatenation fixes the row order: the account's own list, then the
        // characteristics, then the service organization. For example, 2 + 3 + 1 infos give 6 rows
        // in that order.
        val infos = details.list + details.details.objectCharacteristics + details.details.serviceOrganization
        // Every row gets the same icon, the same trailing false and 0, and the fragment's current
        // theme.
        val items = infos.map { info ->
            ListItemValue(info.type, info.title, info.value, R.drawable.ic_real_estate_item, false, 0).also { it.theme = fragment.theme }
        }
        // The empty listener means a tap on a row does nothing here.
        fragment.requireView().findViewById<RealEstateColumnView>(R.id.realEstateColumnView).setItems(items) {}
        fragment.requireView().findViewById<TextView>(R.id.emptyData).setText(R.string.real_estate_empty)
        fragment.run {
            RealEstateDetailsFragment.run {
                // Exactly one of the list and the empty text is turned on: 0 rows turn on the
                // empty text, and any row turns on the list.
                setContentVisibility(swipeRefreshLayout = true, realEstateColumnView = items.isNotEmpty(), textViewEmpty = items.isEmpty())
            }
        }
    }

    /**
     * The presenter's view is this fragment or null; a view of another type throws at the cast.
     */
    private fun fragment(): RealEstateDetailsFragment? = view as RealEstateDetailsFragment?
}
