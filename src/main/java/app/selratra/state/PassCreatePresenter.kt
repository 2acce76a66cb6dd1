/*
 * Keeps the pass form's server data (actions, formValues) and the saved transports in lists the
 * presenter owns, and pages through three suggestion endpoints. Every load goes through loadPage.
 * It chooses the API call by option, maps the response to texts, subscribes through safeSubscribe
 * and updates the Page's pagination flag. Only the LARGE option writes presenter state; the other
 * lists reach the screen only through the callback. loadSuggests and loadTransports are entry
 * points that choose the page and the callback.
 */
package app.selratra.state

import Y0.BasePresenter
import app.selratra.ru.selratra.domain.models.Page
import app.selratra.ru.selratra.domain.models.pass.PassAction
import app.selratra.ru.selratra.domain.models.pass.PassKeyValue
import io.reactivex.Single
import services.OrganizationPresenter

/**
 * Transport pass form: the form and actions the server sends (GET /3.0/pass/create), the saved
 * transports and the suggestion lists; the fragment sends the pass (POST /3.0/pass/create)
 * through [repository], the pass use case.
 */
class PassCreatePresenter(val repository: OrganizationPresenter) : BasePresenter() {

    val actions = ArrayList<PassAction>()
    val formValues = ArrayList<PassKeyValue>()
    private val transports = ArrayList<SuggestItemSource>()

    /**
     * The saved transport chosen in the form, sent as transports_id.
     */
    var selectedTransportId: String? = null

    /**
     * getTransports and currentOptions both return the live list, not a copy, so a caller holding
     * it sees later loads clear and refill it.
     */
    fun getTransports(): List<SuggestItemSource> = transports

    fun currentOptions(): List<SuggestItemSource> = transports

    // 1: sending or loading, 2: error, 3: empty form, 4: form shown, 5: reloading
    fun setState(state: Int) {
        (view as PassTransportCreateFragment?)?.onPageChanged(state)
    }

    /**
     * Same effect as setState. When view is null nothing is shown; a view of any type other than
     * PassTransportCreateFragment makes the cast throw.
     */
    fun changeState(state: Int) {
        setState(state)
    }

    companion object {

        /**
         * Loads the first page of a suggestion list; the saved transports fill the choice of the
         * form.
         */
        @JvmStatic
        fun loadSuggests(presenter: PassCreatePresenter, query: String?, option: ListenableOption, mask: Int) {
            // The page is taken from PageDefaults by option; its state, not a parameter, decides
            // which offset is requested.
            val page = when (option) {
                ListenableOption.LARGE -> PageDefaults.pageLarge
                ListenableOption.SMALL -> PageDefaults.pageSmall
                ListenableOption.COMPACT -> PageDefaults.pageCompact
            }
            // The callback is empty, so results are kept only where loadPage stores them, which is
            // presenter.transports for LARGE.
            page.onAvailable { loadPage(presenter, page, query, option) { } }
        }

        /**
         * Searches the saved transports by the typed text and shows them as variants of the
         * transport input.
         */
        @JvmStatic
        fun loadTransports(presenter: PassCreatePresenter, search: String?, onLoaded: Any?, mask: Int) {
            val page = PageDefaults.pageLarge
            // Runs before loadPage so the isFirst() check there sees the reset page. When that
            // check holds, a new search replaces the transports instead of adding to them.
            page.reset(size = page.limit)
            // onLoaded gets the whole presenter.transports list, not this page's titles. If it is
            // not a one-argument function, the as? cast yields null and it is skipped. The titles
            // are still returned as the callback's result.
            loadPage(presenter, page, search, ListenableOption.LARGE) { titles ->
                @Suppress("UNCHECKED_CAST")
                (onLoaded as? (Any?) -> Any?)?.invoke(presenter.transports)
                titles
            }
        }

        /**
         * Requests one page for the option; saved transports are kept in the presenter, the
         * texts of every list go to the callback.
         */
        @JvmStatic
        fun loadPage(presenter: PassCreatePresenter, page: Page, query: String?, option: ListenableOption, callback: (List<String>) -> Any?) {
            // Cleared for the whole request and set back only on an error or a full page, so a
            // short page leaves it off.
            page.isPaginationAvailable = false
            val useCase = presenter.repository
            val api = useCase.repository.api
            // A null query is sent as an empty search.
            val search = query ?: ""
            // Read before subscribing, so the clear decision reflects the page as it was
            // requested, not the page after the success handler has called page.increment().
            val first = page.isFirst()
            val request: Single<List<String>> = when (option) {
                // A null label becomes an empty title. The first page clears transports and later
                // pages append: with a limit of 20, a full first page leaves 20 entries and a full
                // second page 40.
                ListenableOption.LARGE -> api.searchTransports(search, page.limit, page.offset).map { response ->
                    val loaded = response.notes.map { SuggestItemSource(it.value.id, it.label ?: "", it.value.brand, it.value.plateNumber) }
                    if (first) presenter.transports.clear()
                    presenter.transports.addAll(loaded)
                    loaded.map { it.title }
                }
                // mapNotNull drops entries without a value, and the full-page check counts texts
                // after that. For example, 20 notes with one null value give 19 texts, which with
                // a limit of 20 ends pagination.
                ListenableOption.SMALL -> api.searchTransportBrands(search, page.limit, page.offset).map { response ->
                    response.notes.mapNotNull { it.value }
                }
                ListenableOption.COMPACT -> api.getPassNotes(search, page.limit, page.offset).map { response ->
                    response.notes.mapNotNull { it.value }
                }
            }
            // The result is cast back to List<String>, which every branch above produces.
            presenter.safeSubscribe(
                useCase.wrapStream(useCase.createCachedStream(request)),
                { result: Any? ->
                    @Suppress("UNCHECKED_CAST")
                    val texts = result as List<String>
                    // A full page means more may follow.
                    if (texts.size >= page.limit) {
                        // With a limit of 20, 20 texts advance the page and reopen pagination,
                        // while 7 texts leave it closed.
                        page.increment()
                        page.isPaginationAvailable = true
                    }
                    callback(texts)
                },
                { error: Any? ->
                    page.isPaginationAvailable = true
                    // Pagination is reopened on error so the same page can be asked for again. The
                    // error must be a Throwable for the cast.
                    presenter.onBaseError(error as Throwable)
                }
            )
        }
    }
}
