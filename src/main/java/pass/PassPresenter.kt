/*
 * Keeps one list of pass rows, filled first from the screen arguments and then by server
 * responses. loadPass reads the pass id from that list, so the rows must be added before
 * loadVisitorType, or the load ends in state 3. The stored type is reused by every later swipe
 * reload. Each load shows a state code, then either replaces the rows with the response, or
 * reports the error and keeps the rows it had.
 */
package pass

import android.content.Context
import Y0.BasePresenter
import app.selratra.ru.selratra.domain.models.pass.PassKeyValue
import app.selratra.ru.selratra.domain.models.pass.api.PassApiModel
import app.selratra.ru.selratra.domain.models.pass.convertToPassKeyValue
import app.selratra.ru.selratra.domain.models.pass.getValue
import services.OrganizationPresenter

/**
 * Pass details: holds the key values of the opened pass and reloads them from
 * GET /3.0/pass/{id}?type through the pass use case.
 */
class PassPresenter(val passUseCase: OrganizationPresenter) : BasePresenter() {

    /**
     * Filled from the screen arguments first, then replaced by the details the server sends.
     */
    val passKeyValues = ArrayList<PassKeyValue>()

    /**
     * Null until loadVisitorType runs, so an updatePassList call before that shows state 3 and
     * sends no request.
     */
    private var type: String? = null

    /**
     * Loads the details of the pass for the pass type read from the arguments.
     */
    fun loadVisitorType(context: Context, type: String) {
        this.type = type
        loadPass(1)
    }

    /**
     * Reloads the shown pass after a swipe.
     */
    fun updatePassList() {
        // Sends the same id and type request as the first load, but announces it with state 5
        // instead of 1.
        loadPass(5)
    }

    private fun loadPass(state: Int) {
        // The view may be detached and null; every call on it is then skipped.
        val view = view as IPassView?
        val type = type
        // The id comes from the "id" entry; without an id or a type there is nothing to load.
        val id = passKeyValues.getValue("id").toLongOrNull()
        if (id == null || type == null) {
            view?.showState(3)
            return
        }
        view?.showState(state)
        val details = passUseCase.repository.api.getPassDetails(id, type)
        // The callbacks run later, so each one looks up the view again, because it may have
        // detached since the request started. On failure the old rows stay, so state 2 is shown
        // only when the list is empty; otherwise state 4 keeps the old rows on screen.
        safeSubscribe(
            passUseCase.wrapStream(passUseCase.createCachedStream(details)),
            { response: PassApiModel.PassDetailsResponse ->
                val keyValues = response.pass.map { it.convertToPassKeyValue() }
                // Clearing first replaces the rows rather than appending to them. The argument
                // rows are dropped once details arrive, and an empty response leaves the list
                // empty.
                passKeyValues.clear()
                passKeyValues.addAll(keyValues)
                val attached = this.view as IPassView?
                attached?.showPassKeyValues(passKeyValues)
                // State 4 when the response held key values, 3 when it held none.
                attached?.showState(if (keyValues.isEmpty()) 3 else 4)
            },
            { error: Throwable ->
                onBaseError(error)
                (this.view as IPassView?)?.showState(if (passKeyValues.isEmpty()) 2 else 4)
            }
        )
    }
}
